package com.taldelia.zenvito.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.taldelia.zenvito.base.OnPermissionListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * requestPermission: a permission already held is reported at once; otherwise it is asked for
 * under the request code and the user's answer reaches onGranted or onDenied.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityPermissionTest {
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    public static class PlainActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private final List<String> answers = new ArrayList<>();
    private final OnPermissionListener listener = new OnPermissionListener() {
        @Override
        public void onGranted(String permission) {
            answers.add("granted " + permission);
        }

        @Override
        public void onDenied(String permission) {
            answers.add("denied " + permission);
        }
    };
    private PlainActivity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
    }

    @Test
    public void heldPermissionIsGrantedWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        activity.requestPermission(listener, 10001);
        assertEquals(List.of("granted " + LOCATION), answers);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void refusalReachesOnDenied() {
        activity.requestPermission(listener, 10001);
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("denied " + LOCATION), answers);
    }

    @Test
    public void grantAfterAskingReachesOnGranted() {
        activity.requestPermission(listener, 10001);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of("granted " + LOCATION), answers);
    }

    /** Answers the request the activity made, which must be for location under code 10001. */
    private void answer(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10001, request.requestCode);
        assertEquals(List.of(LOCATION), List.of(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }
}
