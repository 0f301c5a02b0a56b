/*
 * Reads a reciter number and a Sura array from the intent, then starts one DownloadFile task for
 * each sura whose MP3 is not already in the local MP3 folder. Each task reports back through
 * downloadprogress, which updates the bar and label, and through downloadDone, which closes the
 * dialog. Taps on the dialog layout show a hint the first time and cancel on any later tap.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.eldatix.mos7afmoratal.databinding.ActivityDownloadDialogBinding;

import java.io.File;

/**
 * Downloads every missing MP3 of the passed suras and closes with result 2 when a download
 * finishes or the user cancels; a failed download closes it with no result and a message.
 */
public class DownloadDialog extends Activity implements DownloadFile.IDownloadFile,View.OnClickListener {


    interface IDialogDownload
    {
        void done();
    }


    ActivityDownloadDialogBinding b;

    public int reciter;
    public Sura[] suras;
    /**
     * Counts taps on the dialog layout and is never reset, so every tap after the first cancels.
     */
    int clicks=0;

    @Override
    public void onClick(View v) {
        clicks++;
        if(clicks==1)
        {
            b.lblTabagain.setVisibility(View.VISIBLE);
        }
        else {
            // Nothing in this class sets the static flag back to false, so it stays true after the
            // dialog closes.
            ApplicationDelegate.stopDownload=true;
            setResult(2);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this,R.layout.activity_download_dialog);

        b.dialogLayout.setOnClickListener(this);
        b.dialogLayout.getBackground().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colordarkblue), PorterDuff.Mode.SRC_IN));

        // Both extras are required: with no extras bundle, getExtras() returns null and this line
        // throws; with no "suraslist" extra, suras is null and the loop throws.
        reciter =  getIntent().getExtras().getInt(C.reciter);
        suras = (Sura[])getIntent().getExtras().getSerializable("suraslist");

        for(int i=0;i<suras.length;i++) {

            // Example: reciter 3 and sura id 18 give "3_18.mp3" inside the folder from
            // Operations.getLocalMP3Path.
            String mp3name = reciter + "_" + suras[i].id + ".mp3";
            String mp3path = Operations.getLocalMP3Path(this) + File.separator + mp3name;

            if(!Operations.isFileExist(mp3path)) {
                DownloadFile dd = new DownloadFile(this, reciter, suras[i].id, this);
                dd.context=this;
                dd.execute(suras);
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        Operations.showfullscreen(this);
    }




    @Override
    public void downloadprogress(int value,String surah) {
        b.progressBar.setProgress(value);
        b.lblSuraname.setText("سورة "+surah);
    }

    @Override
    public void downloadDone(int result) {
        // The cancel path uses the same result 2, so the caller cannot tell completion from
        // cancellation by the result code.
        setResult(2);
        finish();
    }
}
