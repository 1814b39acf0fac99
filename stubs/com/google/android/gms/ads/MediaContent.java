// Stand-in for the ads SDK (no ad network here): a native ad's media.
package com.google.android.gms.ads;

public class MediaContent {
}
