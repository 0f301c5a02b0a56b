package com.eldatix.mos7afmoratal;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Read-only helper over a prebuilt database file opened straight from DB_PATH + DB_NAME rather
 * than through the helper's own create path.
 */
public class DB_Mos7af extends SQLiteOpenHelper{

    //Folder path of the local database, taken from Operations.getLocalDBPath.
    private static String DB_PATH  ;

    private static String DB_NAME = C.databaseFileName;
 
    private SQLiteDatabase myDataBase; 
 
    private final Context myContext;
 
    /**
     * Constructor
     * Keeps a reference of the passed context.
     * @param context
     */
    public DB_Mos7af(Context context) {
 
    	super(context, DB_NAME, null, 1);
        this.myContext = context;
        // Must be set before openDataBase, which concatenates it with DB_NAME; the path is
        // expected to end with a separator.
        this.DB_PATH = Operations.getLocalDBPath(context);
    }	
 
  

    /**
     * Opens the database
     * @throws SQLException	if the database cannot be opened
     */
    public void openDataBase() throws SQLException{
         
        //Open the database
    	String myPath = DB_PATH + DB_NAME;
		// Opened read-only, so writes through myDataBase fail; a missing file throws SQLException
		// here.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,SQLiteDatabase.OPEN_READONLY);
 
    }
 
    @Override
    public synchronized void close() {
 
    	    // Guard covers close() before openDataBase was ever called.
    	    if(myDataBase != null)
    		    myDataBase.close();
 
    	    super.close();
 
	}

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("mturky","on create database");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
