// Stand-in for the Google Mobile Ads SDK: only what this app calls.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
