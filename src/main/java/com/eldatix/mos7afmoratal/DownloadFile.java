/*
 * Downloads the mp3 for each given Sura of one reciter, one after another on a background thread,
 * into the app's private audio folder, skipping any file already there. Each chunk reports a
 * percentage to AsyncTask progress and, through runOnUiThread, to the delegate together with the
 * Sura name. Bytes go to a ".part" file that is renamed after its stream ends. onPostExecute then
 * either passes the reciter to the delegate or shows a failure dialog and finishes the activity.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFile extends AsyncTask<Sura, Integer, String> {
    private static final String TAG = "DownloadFile";
    Activity context;
    IDownloadFile delegate;
    /**
     * Reciter id, used in the remote path and as the prefix of local names; reciter 5 and Sura 2
     * give "5_2.mp3".
     */
    int reciter;

    public static interface IDownloadFile {
        public void downloadDone(int reciter);
        public  void downloadprogress(int value, String name);
    }

    public DownloadFile(Activity context, int reciter, int selectedsura,  IDownloadFile delegate) {
        this.context = context;
        this.reciter = reciter;
        this.delegate = delegate;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Sura... files) {
        try {
            for(int i=0; i<files.length; i++) {
                // Checked once per file, so a stop request lets the current file finish and only
                // prevents later ones.
                if(ApplicationDelegate.stopDownload)
                    break;

                if(Operations.isFileExist(Operations.getLocalMP3Path(context) + File.separator + reciter + "_" + files[i].id + ".mp3")) {
                    continue;
                }
                URL url = new URL("http://www.files-host.example/QuranV2/" + reciter + "/" + files[i].id + ".mp3");

                URLConnection connection = url.openConnection();
                connection.connect();

                // Divisor for the percentage; for example 500 of 2000 bytes gives (500*100)/2000 =
                // 25.
                final int lenghtOfFile = connection.getContentLength();
                // download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);



                // Output stream
                String outfile = context.getDir(C.mp3FolderName, Context.MODE_PRIVATE).getAbsolutePath() + File.separator + reciter + "_" + files[i].id + ".mp3";
                Log.d(TAG, "doInBackground: outfile" + outfile);
                // Written under a temporary name and renamed once complete, so a broken-off
                // download leaves no file under the final name.
                OutputStream output = new FileOutputStream(outfile + ".part");

                byte data[] = new byte[1024];
                long finalTotal = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    finalTotal += count;
                    // publishing the progress....
                    publishProgress((int) ((finalTotal * 100) / lenghtOfFile));
                    // Effectively final copies, so the UI-thread Runnable sees this iteration's
                    // total and index.
                    final long finalTotal2 = finalTotal;
                    final int finali = i;
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            delegate.downloadprogress((int) ((finalTotal2 * 100) / lenghtOfFile), files[finali].name);
                        }
                    });

                    output.write(data, 0, count);

                }

                output.flush();

                // closing streams
                output.close();
                input.close();
                new File(outfile + ".part").renameTo(new File(outfile));

            }




        } catch (Exception e) {
            // The first exception ends the whole batch with "failed", while files finished before
            // it stay on disk.
            Log.e("Error: ", e.toString());
            return "failed";
        }

        return "done";
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // "done" is returned both after every file is handled and after a stop request breaks the
        // loop.
        if (s.equals("done")) {
            delegate.downloadDone(reciter);
        } else {
            Operations.showInformationDialog(context, context.getString(R.string.downloadfailed));
            context.finish();
        }
    }
}
