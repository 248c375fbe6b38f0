/*
 * Loads and shows a full-screen Domob splash ad, then reports the outcome to the inherited core
 * listener. handle resolves the config interface, its activity and the config center. It then
 * reads the ids from the ration key, starts the splash timer, builds the ad and attaches a
 * listener. Success, failure, dismissal, timeout and exceptions all report through that shared
 * listener field. The field is nulled after every terminal event except success, so later
 * callbacks do nothing.
 */
package com.sellalia.android.adp.sdk;

import android.app.Activity;

import cn.domob.android.ads.DomobSplashAd;
import cn.domob.android.ads.DomobSplashAdListener;

import com.sellalia.android.adp.AndroidAdapter;
import com.sellalia.android.controller.adsmogoconfigsource.AndroidConfigCenter;
import com.sellalia.android.itl.AndroidConfigInterface;
import com.sellalia.android.model.obj.Ration;
import com.sellalia.android.util.L;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class DomobSplashAdapter extends AndroidAdapter {

    private AndroidConfigInterface adsMogoConfigInterface;
    private Activity activity;
    private DomobSplashAd splashAd;
    private AndroidConfigCenter configCenter;

    @Override
    public void finish() {
        // Only the listener reference is dropped here; the ad and its Domob listener stay
        // attached, so a later callback finds a null listener and reports nothing.
        L.d("AdsMOGO SDK", "DomobSplash finish");
        if (adsMogoCoreListener != null) {
            adsMogoCoreListener = null;
        }
    }

    public DomobSplashAdapter(AndroidConfigInterface adsMogoInterface, Ration ration) {
        super(adsMogoInterface, ration);
    }

    @Override
    public void handle() {
        L.d("AdsMOGO SDK", "domob splash handle");
        try {
            // Each lookup in this chain returns quietly on null, before the timer starts, so the
            // core listener is never told.
            adsMogoConfigInterface = (AndroidConfigInterface) adsMogoConfigInterfaceReference.get();
            if (adsMogoConfigInterface == null) {
                return;

            }
            WeakReference reference = adsMogoConfigInterface.getActivityReference();
            if (reference == null) {
                return;
            }
            activity = (Activity) reference.get();
            if (activity == null) {
                return;
            }
            configCenter = adsMogoConfigInterface.getAndroidConfigCenter();
            if(configCenter == null) {
                return;
            }
            // The ration key must be a JSON object holding both PublisherId and PlacementId
            // strings; a missing one makes getString throw, which the catch below reports as a
            // failed request.
            JSONObject jsonObject = new JSONObject(getRation().key);
            String publisherId = jsonObject.getString("PublisherId");
            String placementId = jsonObject.getString("PlacementId");
            // The timer starts before the ad is built, so the catch block and sendResult both stop
            // it.
            startSplashTimer();
            splashAd = new DomobSplashAd(
                    activity, publisherId, placementId,
                    DomobSplashAd.DomobSplashMode.DomobSplashModeFullScreen);
            splashAd.setSplashAdListener(new DomobSplashAdListener() {
                @Override
                public void onSplashDismiss() {
                    L.d("AdsMOGO SDK", "domob splash onSplashDismiss");
                    if (adsMogoCoreListener != null) {
                        adsMogoCoreListener.playEnd();
                        adsMogoCoreListener = null;
                    }
                }

                @Override
                public void onSplashLoadFailed() {
                    L.e("AdsMOGO SDK", "domob splash onSplashLoadFailed");
                    sendResult(false);
                }

                @Override
                public void onSplashPresent() {
                    L.d_developer("AdsMOGO SDK", "domob splash onSplashPresent");
                    sendResult(true);
                }
            });
            // A splash that is not ready right away is reported as a failure at once, with no wait
            // for a later load callback.
            if (splashAd.isSplashAdReady()) {
                splashAd.splash(activity, configCenter.getView());
            } else {
                L.e("AdsMOGO SDK", "domob isSplashAdReady == false");
                sendResult(false);
            }
        } catch (Exception e) {
            L.e("AdsMOGO SDK", "domob splash err" + e);
            shoutdownTimer();
            if (adsMogoCoreListener != null) {
                adsMogoCoreListener.requestAdFail(null);
            }
            adsMogoCoreListener = null;
        }
    }

    @Override
    public void requestTimeOut() {
        super.requestTimeOut();
        L.e("AdsMOGO SDK", "domob splash Time out");
        try {
            if (adsMogoCoreListener != null) {
                adsMogoCoreListener.ErrorPlayEnd();
            }
            // Detaching the listener means no Domob callback can report after the timeout has
            // already been signalled.
            if (splashAd != null) {
                splashAd.setSplashAdListener(null);
            }
        } catch (Exception e) {
            L.e("AdsMOGO SDK", "domob splash " + e.getMessage());
        }
        adsMogoCoreListener = null;
    }


    public void sendResult(final boolean isSuccess) {
        shoutdownTimer();
        if (adsMogoCoreListener != null) {
            // On success the listener is kept so onSplashDismiss can still call playEnd; on
            // failure it is cleared so nothing else is reported.
            if (isSuccess)
                adsMogoCoreListener.requestAdSuccess(null, 29);
            else {
                adsMogoCoreListener.requestAdFail(null);
                adsMogoCoreListener = null;
            }
        }
    }

    @Override
    public Ration click() {
        return null;
    }
}
