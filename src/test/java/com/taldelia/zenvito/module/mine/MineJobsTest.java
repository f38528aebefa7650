package com.taldelia.zenvito.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.taldelia.zenvito.module.found.ScreenTest.upload;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.module.login.ScreenTest;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.login.activity.SplashActivity;
import com.taldelia.zenvito.module.main.StartTest;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.mine.activity.AboutActivity;
import com.taldelia.zenvito.module.mine.activity.DataRetrievalActivity;
import com.taldelia.zenvito.module.mine.activity.FeedbackActivity;
import com.taldelia.zenvito.module.mine.activity.ProfileActivity;
import com.taldelia.zenvito.module.mine.activity.ReportActivity;
import com.taldelia.zenvito.module.mine.activity.SettingActivity;
import com.taldelia.zenvito.module.mine.activity.SettingPhoneActivity;
import com.taldelia.zenvito.module.mine.fragment.MyFragment;
import com.taldelia.zenvito.module.mine.activity.ShippingAddressBindActivity;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The mine tab, settings, profile, phone, address, feedback and the help page. */
public class MineJobsTest extends ScreenTest {

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void mineTabShowsTheServersProfileAndOpensProfileAndSettings() {
        FTSignInResponse account = loggedIn("Lin");
        upload("ridge walk");
        server.user(account.getId()).put("name", "Lin Feng").put("disNum", 12000);
        MainActivity.startInstance(RuntimeEnvironment.getApplication(), MainActivity.TAB_MINE);
        MainActivity main = next(MainActivity.class);
        View mine = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content).requireView();
        TextView name = mine.findViewById(R.id.tv_my_name);
        await(() -> "Lin Feng".equals(name.getText().toString()));
        // The header shows the map of the places been to, China's, and the toolbar's button turns it to the world's.
        ImageView map = mine.findViewById(R.id.iv_my_background);
        await(() -> loaded(map));
        Drawable china = map.getDrawable();
        Toolbar toolbar = mine.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        await(() -> loaded(map) && map.getDrawable() != china);
        assertEquals("12", ((TextView) mine.findViewById(R.id.tv_my_distance)).getText().toString());
        assertEquals("Lin Feng", GreenDaoManager.getUserInfo().getName());
        ArrayList<View> tracksTab = new ArrayList<>();
        await(() -> {
            mine.findViewsWithText(tracksTab, "轨迹(1)", View.FIND_VIEWS_WITH_TEXT);
            return !tracksTab.isEmpty();
        });

        tap(mine.findViewById(R.id.riv_my_headimage));
        started(ProfileActivity.class);
        tap(mine.findViewById(R.id.menu_setting));
        started(SettingActivity.class);
    }

    /** Signed out, the mine tab shows its sign-in header, which opens the login screen. */
    @Test
    public void signedOutMineTabOpensTheLogin() {
        loggedIn("Hui");
        tap(open(SettingActivity.class).findViewById(R.id.tv_logout));
        MainActivity main = next(MainActivity.class);
        // The map tab, where the app lands, shows its first-run guide over the bar: tapped away.
        StartTest.run(main, 10);
        tap(main.findViewById(R.id.rb_mine));
        // The tab's fetch of the user's offline data, refused signed out, opens no login screen over it
        // once it is answered.
        StartTest.run(main, 20);
        await(() -> callsAnswered());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextView name = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content).requireView().findViewById(R.id.tv_my_name);
        assertEquals("点击登录", name.getText().toString());
        tap(name);
        started(LoginActivity.class);
    }

    /** A picture from the stand-in, which Glide crops to the view's width; the placeholder keeps its own size. */
    private static boolean loaded(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == view.getWidth();
    }

    @Test
    public void settingsShowAboutAndLogOut() {
        loggedIn("Mei");
        SettingActivity settings = open(SettingActivity.class);
        tap(settings.findViewById(R.id.rl_setting_about));
        AboutActivity about = next(AboutActivity.class);
        assertEquals("关于", text(about, R.id.toolbarTitle));
        assertTrue(text(about, R.id.tv_about_version).startsWith("版本 "));

        tap(settings.findViewById(R.id.tv_logout));
        assertFalse(LoginUtil.isLogin());
        assertEquals(2, started(MainActivity.class).getIntExtra("toPageType", -1));
    }

    @Test
    public void deletedAccountIsGoneAndTheAppStartsAgain() {
        FTSignInResponse account = loggedIn("Bo");
        SettingActivity settings = open(SettingActivity.class);
        tap(settings.findViewById(R.id.rl_setting_delete));
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("delete_user");
        assertEquals("确定注销账号吗？", ((TextView) confirm.requireView().findViewById(R.id.tv_title)).getText().toString());
        tap(confirm.requireView().findViewById(R.id.tv_send));
        await(settings::isFinishing);
        assertNull(server.user(account.getId()));
        started(SplashActivity.class);
    }

    @Test
    public void profileDeletesTheAccountAfterTwoConfirmations() {
        FTSignInResponse account = loggedIn("Ning");
        ProfileActivity profile = open(ProfileActivity.class);
        tap(profile.findViewById(R.id.tv_delete_account));
        tap(dialog().findViewById(R.id.tv_delete));
        assertEquals("再次确认注销", ((TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        tap(dialog().findViewById(R.id.tv_delete));
        await(profile::isFinishing);
        assertNull(server.user(account.getId()));
        assertFalse(LoginUtil.isLogin());
        started(SplashActivity.class);
    }

    @Test
    public void profileRenamesTheUser() {
        FTSignInResponse account = loggedIn("Tao");
        ProfileActivity profile = open(ProfileActivity.class);
        tap(profile.findViewById(R.id.rl_profile_nickname));
        type(dialog().getWindow().getDecorView(), R.id.et_name, "Tao Yu");
        tap(dialog().findViewById(R.id.tv_confirm));
        await(() -> "Tao Yu".equals(text(profile, R.id.tv_profile_nickname)));
        assertEquals("Tao Yu", server.user(account.getId()).path("name").asText());
        assertEquals("Tao Yu", GreenDaoManager.getUserInfo().getName());
    }

    @Test
    public void avatarFromTheGalleryIsCroppedUploadedAndStored() throws IOException {
        FTSignInResponse account = loggedIn("Kai");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // A device has shared storage, where Environment.isExternalStorageManager looks.
        ShadowEnvironment.addExternalDir("sdcard");
        ProfileActivity profile = open(ProfileActivity.class);
        tap(profile.findViewById(R.id.rl_profile_headimg));
        tap(dialog().findViewById(R.id.ll_gallery));
        File picture = new File(profile.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(profile);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> server.user(account.getId()).has("head"));
        String head = server.user(account.getId()).path("head").asText();
        assertTrue(head, head.startsWith("2_") && head.endsWith(".jpg"));
        await(() -> head.equals(GreenDaoManager.getUserInfo().getHead()));
    }

    @Test
    public void phoneIsChangedFromTheProfile() {
        FTSignInResponse account = loggedIn("Yu");
        ProfileActivity profile = open(ProfileActivity.class);
        tap(profile.findViewById(R.id.phone_bind));
        SettingPhoneActivity phone = next(SettingPhoneActivity.class);
        type(phone.getWindow().getDecorView(), R.id.bind_phone, "13512345678");
        tap(phone.findViewById(R.id.bind_getVcode));
        type(phone.getWindow().getDecorView(), R.id.bind_Vcode, code("13512345678"));
        tap(phone.findViewById(R.id.bind_setting));
        await(phone::isFinishing);
        assertEquals("13512345678", server.user(account.getId()).path("phone").asText());
        assertEquals("13512345678", GreenDaoManager.getUserInfo().getPhone());
    }

    @Test
    public void shippingAddressIsStored() {
        FTSignInResponse account = loggedIn("Wen");
        ProfileActivity profile = open(ProfileActivity.class);
        tap(profile.findViewById(R.id.shippingAddress_bind));
        ShippingAddressBindActivity address = next(ShippingAddressBindActivity.class);
        type(address.getWindow().getDecorView(), R.id.shipping_edit_name, "Wen Li");
        type(address.getWindow().getDecorView(), R.id.shipping_edit_phone, "13412345678");
        type(address.getWindow().getDecorView(), R.id.shipping_edit_location, "Shaanxi Xi'an");
        type(address.getWindow().getDecorView(), R.id.shipping_edit_address, "1 Bell Tower Rd");
        tap(address.findViewById(R.id.bind_setting));
        await(() -> GreenDaoManager.getUserInfo().getBindAddr());
        ObjectNode user = server.user(account.getId());
        assertEquals("Wen Li", user.path("addrName").asText());
        assertEquals("1 Bell Tower Rd", user.path("addrStreet").asText());
    }

    @Test
    public void feedbackIsSentAndTheHelpPageCopiesTheAddress() {
        loggedIn("Su");
        SettingActivity settings = open(SettingActivity.class);
        tap(settings.findViewById(R.id.rl_setting_feedback));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        type(feedback.getWindow().getDecorView(), R.id.et_idea, "The map is slow");
        tap(feedback.findViewById(R.id.tv_upload));
        await(feedback::isFinishing);
        assertNotNull(server.row("feedback", row -> row.path("content").asText().equals("The map is slow")));

        tap(feedback.findViewById(R.id.tv_data_find));
        DataRetrievalActivity help = next(DataRetrievalActivity.class);
        tap(help.findViewById(R.id.iv_email_content));
        ClipboardManager clipboard = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("contact@retrieval.example", clipboard.getText().toString());
    }

    /** A dot kept on the device whose picture is gone still goes up from its upload button on the mine tab. */
    @Test
    public void dotWhosePictureIsGoneIsSyncedFromItsUploadButton() {
        FTSignInResponse account = loggedIn("Dora");
        String gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath();
        GreenDaoUserManager.getSession().getSingleDotTableDao().insert(new SingleDotTable(null, 104.1, 30.5, 500.0, 1000L, gone, null, "Spring", "", null));
        // The tab's fetch of the offline data draws the tab titles anew when it answers: held until
        // the title shows, let through, and the title tapped is the one drawn after its answer.
        Semaphore offline = hold("getOfflineData");
        MainActivity.startInstance(RuntimeEnvironment.getApplication(), MainActivity.TAB_MINE);
        MainActivity main = next(MainActivity.class);
        View mine = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content).requireView();
        ArrayList<View> dotsTab = new ArrayList<>();
        await(() -> {
            mine.findViewsWithText(dotsTab, "打点(1)", View.FIND_VIEWS_WITH_TEXT);
            return !dotsTab.isEmpty();
        });
        offline.release();
        await(() -> !dotsTab.get(0).isShown());
        dotsTab.clear();
        mine.findViewsWithText(dotsTab, "打点(1)", View.FIND_VIEWS_WITH_TEXT);
        tap(dotsTab.get(0));
        frames(mine);
        tap(mine.findViewById(R.id.iv_upload));
        await(() -> GreenDaoUserManager.getSession().getSingleDotTableDao().count() == 0);
        assertEquals("Spring", server.row("point", row -> row.path("uid").asLong() == account.getId()).path("name").asText());
        // The mine tab loads again only 10 s (its profile) and 10 min (its lists) after its last
        // load, timed in static fields: the next test's tab loads as a fresh start's does.
        MyFragment.lastRequestMineData = 0;
        MyFragment.lastRequestTime = 0;
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void reportSendsItsCategoryPictureAndDatabase() throws IOException {
        loggedIn("Jun");
        SettingActivity settings = open(SettingActivity.class);
        tap(settings.findViewById(R.id.rl_setting_report));
        ReportActivity report = next(ReportActivity.class);
        tap(report.findViewById(R.id.rb_3));
        type(report.getWindow().getDecorView(), R.id.et_idea, "A fake point");
        tap(report.findViewById(R.id.iv_image));
        File picture = new File(report.getCacheDir(), "shot.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ShadowActivity shadow = shadowOf(report);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals("1/4", text(report, R.id.tv_picNum));
        tap(report.findViewById(R.id.tv_upload));
        await(report::isFinishing);
        ObjectNode sent = server.rows("feedback", row -> row.path("type").asInt() == 2).get(0);
        assertEquals(3, sent.path("category").asInt());
        JsonNode data = new ObjectMapper().readTree(sent.path("data").asText());
        assertTrue(data.path("imageKeys").get(0).asText().endsWith(".jpg"));
        assertTrue(data.path("databaseKey").asText().endsWith(".db"));
    }
}
