package com.taldelia.zenvito.module.main;

import static org.junit.Assert.assertEquals;

import com.taldelia.zenvito.module.login.activity.BindPhoneActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.net.ApiTest;

import org.junit.Test;

/**
 * Where SplashActivity sends a start: the consent on the first start only, and for a stored user
 * the user info check, to MainActivity, or to BindPhoneActivity for a user without a phone. One
 * test, since the consent and the stored user stay for the next start.
 */
public class SplashTest extends ApiTest {

    @Test
    public void consentOnFirstStartOnlyAndStoredUserIsChecked() {
        assertEquals(MainActivity.class, StartTest.launch().getClass());
        assertEquals(1, StartTest.consents);
        assertEquals(MainActivity.class, StartTest.launch().getClass());
        assertEquals(1, StartTest.consents);

        long id = StartTest.storeUser(true);
        assertEquals(MainActivity.class, StartTest.launch().getClass());
        server.user(id).remove("phone");
        assertEquals(BindPhoneActivity.class, StartTest.launch().getClass());
    }
}
