/*
 * Downloads one video through a DownloadVideo task started in onCreate and shows its progress on a
 * bar. The video number comes from the "file" intent extra and is 0 when the extra is absent. When
 * the task reports completion, the dialog saves activeimage as "0" and activevideo as that number,
 * then closes with result 2.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.eldatix.mos7afmoratal.databinding.ActivityDownloadvideoDialogBinding;

public class DownloadDialogVideo extends Activity implements DownloadFile.IDownloadFile,View.OnClickListener,DownloadVideo.IDownloadFile {




    interface IDialogDownload
    {
        void done();
    }


    ActivityDownloadvideoDialogBinding b;

    int videofile;
    int clicks=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this,R.layout.activity_downloadvideo_dialog);


        videofile =  getIntent().getIntExtra("file",0);

        b.dialogLayout.setOnClickListener(this);

        DownloadVideo dd = new DownloadVideo(this,videofile,this);
        dd.execute();


    }


    @Override
    protected void onResume() {
        super.onResume();
        Operations.showfullscreen(this);
    }


    /**
     * The surah argument is ignored here; only the progress bar changes.
     */
    @Override
    public void downloadprogress(int value,String surah) {
        b.progressBar.setProgress(value);
    }

    @Override
    public void downloadDone(int result) {

        // Both preferences are stored as strings, so the video number is converted with
        // String.valueOf before it is saved.
        Operations.savePreference(this,C.activeimage,"0");
        Operations.savePreference(this,C.activevideo,String.valueOf(videofile));
        setResult(2);
        finish();
    }


    @Override
    public void onClick(View v) {

    }
}
