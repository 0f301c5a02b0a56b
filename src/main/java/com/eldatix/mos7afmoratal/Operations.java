/*
 * Static helpers shared across the app: private folder paths and folder creation for audio, video
 * and the database, one-time copies of bundled assets into those folders, list loading from the
 * bundled database, string preferences, an immersive full-screen mode and small utilities. Audio
 * names follow "<reciter>_<suraId>.mp3", the same pattern the download code writes, so loadSuras
 * can mark which Suras are on disk. All preferences live in one private file and read back "0" for
 * a missing key, which callers treat as unset.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

public class Operations {

    /**
     * Name of the single preferences file used by savePreference and readPreferences.
     */
    private static final String sharedprefs = "PREFS";


    /* get local paths for media directories*/

    public static String getLocalMP3Path(Context context) {
        // getDir creates the folder if it is absent, so the returned path can be written to at
        // once.
        File directory = context.getDir(C.mp3FolderName, Context.MODE_PRIVATE);
        return directory.getAbsolutePath();
    }

    public static String getLocalVideoPath(Context context) {
        File directory = context.getDir(C.mp4FolderName, Context.MODE_PRIVATE);
        return directory.getAbsolutePath();
    }


    public static String getLocalDBPath(Context context) {
        String dbpath = context.getFilesDir().getAbsolutePath();/* your app data path */
        // Derives the databases folder by replacing every "files" in the path;
        // "/data/user/0/app/files" becomes "/data/user/0/app/databases".
        dbpath = dbpath.replace("files", "databases");
        return new File(dbpath).getAbsolutePath();

    }


    public static boolean isNoAdsPurchased(Context context) {
        // Any stored value other than the default "0" counts as purchased, so an unset key means
        // not purchased.
        return !Operations.readPreferences(context, C.purchasedadsid).equals("0");
    }

    public static void showInformationDialog(Context context, String message) {
        // Shows the text in a separate activity, passed under the "message" extra.
        Intent intent = new Intent(context, Dialog_information.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    public static boolean isFileExist(String path) {
        File file=new File(path);
        return  file.exists();
    }
    public static void createMP3Folder(Context context) {
        File file = context.getDir(C.mp3FolderName, Context.MODE_PRIVATE);
        // getDir already creates the folder, so this branch runs only if that creation did not
        // happen.
        if(!file.exists()) {
            file.mkdirs();
        }
    }
    public static void createMP4Folder(Context context) {
        File file = context.getDir(C.mp4FolderName, Context.MODE_PRIVATE);
        if(!file.exists()) {
            file.mkdirs();
        }
    }

    public static void createDatabaseFolder(Context context) {
        String dbpath = context.getFilesDir().getAbsolutePath();/* your app data path */
        dbpath = dbpath.replace("files", "databases");
        File dir = new File(dbpath);
        // Must run before copyDatabasFile, which writes into this folder without creating it.
        if(!dir.exists()) {
            dir.mkdirs();
        }

    }

    public static void copyDatabasFile(Context context) {
        String dbfilepath = getLocalDBPath(context) + File.separator + C.databaseFileName;
        // The copy runs only once, so a database changed later on the device is not replaced by
        // the asset.
        if(Operations.isFileExist(dbfilepath)) {
            return;
        }

        InputStream myInput = null;
        try {
            myInput = context.getAssets().open("database/" + C.databaseFileName);

            //Open the empty db as the output stream
            OutputStream myOutput = new FileOutputStream(dbfilepath);

            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read reports the end of the asset.
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }

            //Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy would pass the existence check above on the next start.
            new File(dbfilepath).delete();
        }

    }


    /**
     * Copies the bundled "mp3/<filename>" asset into the private audio folder unless a file of
     * that name is already there, in the same way as the database copy.
     */
    public static void copyFathaFiles(Context context, String filename) {
        String mp3filepath = getLocalMP3Path(context) + File.separator + filename;
        if(Operations.isFileExist(mp3filepath)) {
            return;
        }

        InputStream myInput = null;
        try {
            myInput = context.getAssets().open("mp3/" + filename);

            //Open the mp3 file as the output stream
            OutputStream myOutput = new FileOutputStream(mp3filepath);

            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }

            //Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy would pass the existence check above on the next start.
            new File(mp3filepath).delete();
        }

    }

    public static void showfullscreen(Activity activity) {

        // ---------- Make the UI really Full Screen ---------------
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav
                            // bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status
                            // bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);


            // react on system bar changes
            final View decorView = activity.getWindow().getDecorView();
            decorView
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                        public void onSystemUiVisibilityChange(int visibility) {
                            // When the bars come back, which clears the fullscreen flag, the same
                            // flags are applied again so the bars hide once more.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide
                                                // nav bar
                                                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide
                                                // status
                                                // bar
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                            }
                        }
                    });

        }

    }

    /**
     * Reads every row of the suras table and sets downloaded by checking for that reciter's file,
     * so the flag reflects what is on disk when this is called.
     */
    public static ArrayList<Sura> loadSuras(Context context, int reciter) {
        ArrayList<Sura> list = new ArrayList<>();
        Mos7af_Database_Operations op = new Mos7af_Database_Operations(context);
        op.open();
        Cursor cursor = op.getData("select * from suras");
        // On an empty table the cursor is already after the last row, so the loop is skipped and
        // the list is empty.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {
            Sura sura = new Sura();
            sura.id = cursor.getInt(cursor.getColumnIndex("id"));
            sura.name = cursor.getString(cursor.getColumnIndex("name"));
            sura.landing = cursor.getString(cursor.getColumnIndex("landing"));
            sura.ayat = cursor.getInt(cursor.getColumnIndex("ayat"));
            sura.downloaded = isFileExist(getLocalMP3Path(context)  + File.separator + reciter + "_"+ sura.id+".mp3");
            list.add(sura);
            cursor.moveToNext();
        }
        cursor.close();
        op.close();
        return list;
    }

    public static ArrayList<Reciter> loadReciters(Context context) {
        ArrayList<Reciter> list = new ArrayList<>();
        Mos7af_Database_Operations op = new Mos7af_Database_Operations(context);
        op.open();
        Cursor cursor = op.getData("select * from reciter");
        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {
            Reciter reciter = new Reciter();
            reciter.id = cursor.getInt(cursor.getColumnIndex("id"));
            reciter.name = cursor.getString(cursor.getColumnIndex("name"));
            // Drawable names come from the id; id 3 gives "reciter_3" and "reciter_3_thumb", for
            // lookup with getDrawableByName.
            reciter.img= "reciter_" + reciter.id;
            reciter.thumb= "reciter_" + reciter.id + "_thumb";
            list.add(reciter);
            cursor.moveToNext();
        }
        cursor.close();
        op.close();
        return list;
    }

    public static int getDrawableByName(Context context, String name) {
        String myPackage = context.getPackageName();
        // The name is lowercased before lookup, and getIdentifier returns 0 when no drawable has
        // that name.
        return context.getResources().getIdentifier( name.toLowerCase(), "drawable", myPackage); // via resource id

    }

    public static void savePreference(Context context, String key, String value) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(sharedprefs, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            // apply writes in the background, and any exception is swallowed, so a failed save
            // goes unnoticed.
            editor.apply();
        } catch (Exception e) {

        }
    }

    public static String readPreferences(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedprefs, Context.MODE_PRIVATE);
        // A missing key returns "0", the value callers compare against to detect unset entries.
        String value = sharedPreferences.getString(key, "0");
        return value;
    }

    public static int getRandom(int min, int max) {
        // The upper bound is exclusive, so getRandom(1, 4) returns 1, 2 or 3; it throws unless min
        // is below max.
        return ThreadLocalRandom.current().nextInt(min, max);
    }

    public static boolean isInternetAvailable() throws InterruptedException, IOException {
        // Runs a single system ping and treats exit status 0 as online; waitFor blocks the calling
        // thread until ping ends.
        String command = "ping -c 1 google.com";
        return (Runtime.getRuntime().exec(command).waitFor() == 0);
    }

}
