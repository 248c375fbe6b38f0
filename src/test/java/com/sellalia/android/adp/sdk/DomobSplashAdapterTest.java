/*
 * Drives DomobSplashAdapter under Robolectric and logs each core callback in order. A key with
 * both ids shows one view in the container and reports success with ad type 29; tapping that view
 * removes it and reports playEnd. Keys whose PlacementId is missing or empty report failure and
 * leave no timeout pending. After a timeout only ErrorPlayEnd is reported, even when the view is
 * tapped.
 */
package com.sellalia.android.adp.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sellalia.android.controller.adsmogoconfigsource.AndroidConfigCenter;
import com.sellalia.android.itl.AndroidConfigInterface;
import com.sellalia.android.itl.AndroidCoreListener;
import com.sellalia.android.model.obj.Ration;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the mediation core: it builds the adapter over a splash container and records what it hears. */
@RunWith(RobolectricTestRunner.class)
public class DomobSplashAdapterTest {
    /**
     * Both ids are present and non-empty.
     */
    private static final String GOOD_KEY = "{\"PublisherId\":\"publisher\",\"PlacementId\":\"placement\"}";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    /**
     * Each call makes new wrappers around the same activity and container, so the adapter always
     * draws into the container the tests inspect.
     */
    private final AndroidConfigInterface config = new AndroidConfigInterface() {
        @Override
        public WeakReference<Activity> getActivityReference() {
            return new WeakReference<>(activity);
        }

        @Override
        public AndroidConfigCenter getAndroidConfigCenter() {
            return new AndroidConfigCenter(container);
        }
    };
    private final List<String> heard = new ArrayList<>();

    private DomobSplashAdapter handle(String key) {
        Ration ration = new Ration();
        ration.key = key;
        // Logs timer and then runs the adapter's own timeout handling, whether the base class's
        // 5000 ms runnable calls it or a test does.
        DomobSplashAdapter adapter = new DomobSplashAdapter(config, ration) {
            @Override
            public void requestTimeOut() {
                heard.add("timer");
                super.requestTimeOut();
            }
        };
        // The listener must be set before handle(), which reports success or failure before it
        // returns.
        adapter.setAdsMogoCoreListener(new AndroidCoreListener() {
            @Override
            public void requestAdSuccess(ViewGroup view, int adType) {
                // String concatenation prints a null view as null, as in success null 29.
                heard.add("success " + view + " " + adType);
            }

            @Override
            public void requestAdFail(ViewGroup view) {
                heard.add("fail " + view);
            }

            @Override
            public void playEnd() {
                heard.add("playEnd");
            }

            @Override
            public void ErrorPlayEnd() {
                heard.add("ErrorPlayEnd");
            }
        });
        adapter.handle();
        return adapter;
    }

    @Test
    public void goodKeyShowsSplashAndTapEndsItOnce() {
        handle(GOOD_KEY);
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("success null 29"), heard);

        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("success null 29", "playEnd"), heard);
    }

    @Test
    public void badKeysFailWithNoTimerLeft() {
        handle("{\"PublisherId\":\"publisher\"}");
        handle("{\"PublisherId\":\"publisher\",\"PlacementId\":\"\"}");
        // Runs every main-looper task due within 30 s, well past the 5000 ms timeout, so a timer
        // still pending would add timer to the log.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(List.of("fail null", "fail null"), heard);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void timeOutEndsWithErrorAndLateTapReachesNobody() {
        DomobSplashAdapter adapter = handle(GOOD_KEY);
        adapter.requestTimeOut();
        // The timeout leaves the view in the container, so it can still be tapped.
        container.getChildAt(0).performClick();
        assertEquals(List.of("success null 29", "timer", "ErrorPlayEnd"), heard);
    }
}
