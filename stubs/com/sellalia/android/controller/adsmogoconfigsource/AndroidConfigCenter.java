// Stand-in for the ad mediation SDK's config center: it holds the view the splash is shown in.
package com.sellalia.android.controller.adsmogoconfigsource;

import android.view.ViewGroup;

public class AndroidConfigCenter {
    private final ViewGroup view;

    public AndroidConfigCenter(ViewGroup view) {
        this.view = view;
    }

    public ViewGroup getView() {
        return view;
    }
}
