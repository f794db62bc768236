// Stand-in for Google Mobile Ads' AdError: a failed ad.
package com.google.android.gms.ads;

public class AdError {
}
