// Stand-in for the ad mediation SDK's ration: one ad network's entry, whose key the adapter reads.
package com.sellalia.android.model.obj;

public class Ration {
    public String key;
}
