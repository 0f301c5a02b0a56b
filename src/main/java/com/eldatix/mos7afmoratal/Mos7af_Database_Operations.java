/*
 * Wraps the app's SQLite helper so callers can open a writable database, run inserts, statements
 * and raw queries, and then close it. open() must be called first, because every other call uses
 * the database field that it sets.
 */
package com.eldatix.mos7afmoratal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

//  Database Operations to run all queries

public class Mos7af_Database_Operations {
    DB_Mos7af db;
    Context context;
    SQLiteDatabase database;

    public Mos7af_Database_Operations(Context context) {
        db = new DB_Mos7af(context);
        this.context = context;
    }

    public void open() throws SQLException {
        try {

            database = db.getWritableDatabase();

        } catch (Exception e) {
            // After a first failure the helper is closed and opening is tried once more; a second
            // failure is not caught.
            db.close();
            database = db.getWritableDatabase();
        }
    }

    public void close() throws SQLException {
        db.close();
    }

    public long insertData(String _table, ContentValues _cv) {
        return database.insert(_table, null, _cv);
    }

    public void executeQuery(String query) {
        database.execSQL(query);
    }

    public Cursor getData(String query) {
        Log.d("SQL", query);
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, null);
        } catch (Exception e) {
            Log.d("mturky", e.getMessage());
        }
        // Is null when rawQuery throws, so callers must check it before use.
        return cursor;
    }

    public int getVersion(){
        return database.getVersion();
    }
}
