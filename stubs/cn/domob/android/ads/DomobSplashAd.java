// Stand-in for the Domob ad SDK's splash ad: no network and no real ads. It shows a plain
// placeholder that fills the container; tapping it dismisses the splash.
package cn.domob.android.ads;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * In this stub, readiness only checks that both ids are non-empty, the activity and mode arguments
 * are ignored, and splash never fails, so onSplashLoadFailed is never called.
 */
public class DomobSplashAd {
    public enum DomobSplashMode {
        DomobSplashModeFullScreen
    }

    private final String publisherId;
    private final String placementId;
    private DomobSplashAdListener listener;

    public DomobSplashAd(Activity activity, String publisherId, String placementId, DomobSplashMode mode) {
        this.publisherId = publisherId;
        this.placementId = placementId;
    }

    public void setSplashAdListener(DomobSplashAdListener listener) {
        this.listener = listener;
    }

    public boolean isSplashAdReady() {
        return !TextUtils.isEmpty(publisherId) && !TextUtils.isEmpty(placementId);
    }

    public void splash(Activity activity, final ViewGroup container) {
        final TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.removeView(ad);
                if (listener != null) {
                    listener.onSplashDismiss();
                }
            }
        });
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onSplashPresent();
        }
    }
}
