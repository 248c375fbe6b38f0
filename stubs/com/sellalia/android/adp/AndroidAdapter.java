// Stand-in for the ad mediation SDK's adapter base class, with only what DomobSplashAdapter uses.
package com.sellalia.android.adp;

import android.os.Handler;
import android.os.Looper;

import com.sellalia.android.itl.AndroidConfigInterface;
import com.sellalia.android.itl.AndroidCoreListener;
import com.sellalia.android.model.obj.Ration;

import java.lang.ref.WeakReference;

/**
 * The stub's requestTimeOut only cancels the fixed 5000 ms splash timer and tells no listener;
 * subclasses that override it get that call on the main looper.
 */
public abstract class AndroidAdapter {
    private static final long SPLASH_TIMEOUT_MILLIS = 5000;

    protected WeakReference<AndroidConfigInterface> adsMogoConfigInterfaceReference;
    protected AndroidCoreListener adsMogoCoreListener;
    private final Ration ration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            requestTimeOut();
        }
    };

    public AndroidAdapter(AndroidConfigInterface configInterface, Ration ration) {
        this.adsMogoConfigInterfaceReference = new WeakReference<>(configInterface);
        this.ration = ration;
    }

    public void setAdsMogoCoreListener(AndroidCoreListener listener) {
        adsMogoCoreListener = listener;
    }

    public Ration getRation() {
        return ration;
    }

    public abstract void handle();

    public abstract void finish();

    public abstract Ration click();

    protected void startSplashTimer() {
        handler.postDelayed(timeout, SPLASH_TIMEOUT_MILLIS);
    }

    protected void shoutdownTimer() {
        handler.removeCallbacks(timeout);
    }

    public void requestTimeOut() {
        shoutdownTimer();
    }
}
