// Stand-in for the Google Mobile Ads SDK's internal logger zzccn: zzg logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzccn {
    private zzccn() {
    }

    public static void zzg(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
