// Stand-in for the ad mediation SDK's config interface, which the host gives each adapter.
package com.sellalia.android.itl;

import android.app.Activity;

import com.sellalia.android.controller.adsmogoconfigsource.AndroidConfigCenter;

import java.lang.ref.WeakReference;

public interface AndroidConfigInterface {
    WeakReference<Activity> getActivityReference();

    AndroidConfigCenter getAndroidConfigCenter();
}
