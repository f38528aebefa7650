package com.taldelia.zenvito.utils.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database.DaoMaster;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.util.LoginUtil;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stored user through login, the next start and logout, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StoredUserTest {

    @Test
    public void userIsSavedAtLoginReadAtStartAndClearedAtLogout() {
        // MyApplication.onCreate has run FilePath.init, which read the user: nobody is stored yet.
        assertEquals(-1, GreenDaoManager.getUserInfo().getId());
        assertFalse(LoginUtil.isLogin());

        // Login, as LoginActivity.loginSuccess stores the response.
        GreenDaoManager.cleanUserInfo();
        UserTable user = GreenDaoManager.getUserInfo();
        user.setId(42);
        user.setName("Lin");
        user.setToken("token-42");
        GreenDaoManager.updateUserInfo();
        GreenDaoUserManager.reset();
        assertTrue(LoginUtil.isLogin());
        // The profile screen changes the same user and stores it again.
        GreenDaoManager.getUserInfo().setPhone("13800000000");
        GreenDaoManager.updateUserInfo();

        // The next start reads the one stored row, and the user's own database lies where
        // FilePath.init renames it.
        List<UserTable> stored = storedUsers();
        assertEquals(1, stored.size());
        assertEquals(42, stored.get(0).getId());
        assertEquals("token-42", stored.get(0).getToken());
        assertEquals("13800000000", stored.get(0).getPhone());
        File databases = new File(MyApplication.myApplication.getExternalFilesDir(null), "database");
        assertTrue(new File(databases, "zenviToGreenDao_-1.db").isFile());

        // Logout, as SettingActivity does.
        GreenDaoManager.cleanUserInfo();
        GreenDaoUserManager.reset();
        assertEquals(-1, GreenDaoManager.getUserInfo().getId());
        assertFalse(LoginUtil.isLogin());
        assertTrue(storedUsers().isEmpty());
    }

    private static List<UserTable> storedUsers() {
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(new GreenDaoContext(), "zenviToGreenDao.db");
        try {
            return new DaoMaster(helper.getReadableDatabase()).newSession().getUserTableDao().loadAll();
        } finally {
            helper.close();
        }
    }
}
