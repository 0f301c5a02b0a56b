/*
 * Gathers shared constants: integer yes and no flags, the database file and folder names, the
 * media folder names, and string keys. DownloadDialogVideo uses activeimage and activevideo as
 * preference keys, and DownloadDialog uses reciter as an intent extra key. The String fields are
 * not final, so any class can reassign them at runtime.
 */
package com.eldatix.mos7afmoratal;

public class C {


    public static final int yes=1;
    public static final int no =0;


    /**
     * DB_Mos7af takes its database file name from this value.
     */
    public static String databaseFileName = "mos7af.db";
    public static String databaseFolderName="database";

    public static String mp3FolderName="mos7af";
    public static String mp4FolderName="mos7afvids";



    public static String purchasedadsid="PURCHASEDADSID";
    public static String sura="sura";
    public static String  suraposition="position";

    public static String reciter="reciter";

    public static String lastad="lastad";

    public static String playmode="playmode";
    public static String activeimage="activeimage";
    public static String activevideo="activevideo";
    public static String purchasedpremiumid="PURCHASEDPREMIUMID";


}
