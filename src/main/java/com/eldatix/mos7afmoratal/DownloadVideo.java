/*
 * Downloads one numbered video into the app's private mp4 folder on a background thread, returning
 * at once if "video_<n>.mp4" already exists. Bytes go to a ".part" file that is renamed after the
 * stream ends. Each 1024-byte chunk reports a percentage to the delegate on the UI thread, with
 * empty text. onPostExecute passes the number back on success, or shows a failure dialog and
 * finishes the activity.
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

public class DownloadVideo extends AsyncTask<Void, Integer, String> {
    private static final String TAG = "DownloadFile";
    private Activity context;
    /**
     * Remote folder; "video_<n>.mp4" is appended to it.
     */
    private String urlpath = "http://www.files-host.example/QuranV2/AllInOneQuranVideos/";
    IDownloadFile delegate;
    int mfile;

    public static interface IDownloadFile {
        public void downloadDone(int file);
        public  void downloadprogress(int value, String text);
    }

    public DownloadVideo(Activity context, int mfile, IDownloadFile delegate) {
        this.context = context;
        this.delegate = delegate;
        this.mfile = mfile;
    }



    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... files) {
        try {
            if(Operations.isFileExist(Operations.getLocalVideoPath(context) + File.separator + "video_" + mfile + ".mp4")) {
                // Returning "done" here still triggers downloadDone, so the delegate sees a
                // skipped download the same way as a fresh one.
                return "done";
            }
            URL url = new URL(urlpath + "video_" + mfile + ".mp4");

            URLConnection connection = url.openConnection();
            connection.connect();

            // Divisor for the percentage; 3000 of 12000 bytes gives (3000*100)/12000 = 25.
            final int lenghtOfFile = connection.getContentLength();
            // download the file
            InputStream input = new BufferedInputStream(url.openStream(), 8192);



            // Output stream
            String outfile = context.getDir(C.mp4FolderName, Context.MODE_PRIVATE).getAbsolutePath() + File.separator + "video_" + mfile + ".mp4";
            Log.d(TAG, "doInBackground: outfile" + outfile);
            // Written under a temporary name and renamed once complete, so a broken-off download
            // leaves no file under the final name.
            OutputStream output = new FileOutputStream(outfile + ".part");

            byte data[] = new byte[1024];
            long finalTotal = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                finalTotal += count;
                // publishing the progress....
                publishProgress((int) ((finalTotal * 100) / lenghtOfFile));
                // Effectively final copy, so the UI-thread Runnable sees this chunk's total.
                final long finalTotal2 = finalTotal;
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        delegate.downloadprogress((int) ((finalTotal2 * 100) / lenghtOfFile), "");
                    }
                });

                output.write(data, 0, count);

            }

            output.flush();

            // closing streams
            output.close();
            input.close();
            // The final name is what the existence check above looks for on later runs.
            new File(outfile + ".part").renameTo(new File(outfile));






        } catch (Exception e) {
            Log.e("Error: ", e.toString());
            return "failed";
        }

        return "done";
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        if (s.equals("done")) {
            delegate.downloadDone(mfile);
        } else {
            Operations.showInformationDialog(context, context.getString(R.string.downloadfailed));
            context.finish();
        }
    }
}
