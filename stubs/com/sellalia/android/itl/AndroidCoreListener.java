// Stand-in for the ad mediation SDK's core listener, which the core hands to each adapter.
package com.sellalia.android.itl;

import android.view.ViewGroup;

public interface AndroidCoreListener {
    void requestAdSuccess(ViewGroup view, int adType);

    void requestAdFail(ViewGroup view);

    void playEnd();

    void ErrorPlayEnd();
}
