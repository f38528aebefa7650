package com.taldelia.zenvito.app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Global dialogs open on the top activity; logging out finishes every screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleManagerTest {
    private final ActivityLifecycleManager manager = ActivityLifecycleManager.getInstance();

    @Before
    public void register() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(manager);
    }

    @After
    public void unregister() {
        manager.finishAllActivity();
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(manager);
    }

    @Test
    public void topActivityFollowsResumeAndDestroy() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), manager.getTopActivity());

        second.pause();
        first.resume();
        assertSame(first.get(), manager.getTopActivity());

        first.pause().stop().destroy();
        assertSame(second.get(), manager.getTopActivity());
    }

    @Test
    public void finishAllActivityFinishesEveryScreen() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();

        manager.finishAllActivity();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertNull(manager.getTopActivity());
    }
}
