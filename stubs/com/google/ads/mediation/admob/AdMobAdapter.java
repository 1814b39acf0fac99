// Stand-in for the ads SDK (no ad network here): the AdMob mediation adapter that network extras are keyed by.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
