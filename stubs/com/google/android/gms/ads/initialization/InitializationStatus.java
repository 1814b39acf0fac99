// Stand-in for the ads SDK (no ad network here): the status of initialisation.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
