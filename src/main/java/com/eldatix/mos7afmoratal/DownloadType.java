/*
 * Lists the two kinds of media the app can download.
 */
package com.eldatix.mos7afmoratal;

public enum DownloadType {
    AUDIO,
    VIDEO
}
