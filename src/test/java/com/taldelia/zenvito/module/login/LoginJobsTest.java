package com.taldelia.zenvito.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.login.activity.BindPhoneActivity;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.login.activity.ResetPasswordActivity;
import com.taldelia.zenvito.module.login.fragment.PhoneLoginFragment;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.mine.activity.AgreementActivity;
import com.taldelia.zenvito.module.mine.activity.ProfileActivity;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.zenvito.api.frontend.response.FTSignInResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The account screens: log in, register, forgotten and changed passwords, phone binding, agreement. */
public class LoginJobsTest extends ScreenTest {

    private static Fragment fragment(LoginActivity login) {
        return login.getSupportFragmentManager().findFragmentById(R.id.phone_login_fragment);
    }

    private static View page(LoginActivity login) {
        return fragment(login).requireView();
    }

    /** Logged in: the user is stored and the map tab is opened. */
    private static void assertLoggedIn(LoginActivity login, FTSignInResponse account) {
        await(login::isFinishing);
        assertEquals(account.getId().longValue(), GreenDaoManager.getUserInfo().getId());
        assertEquals(2, started(MainActivity.class).getIntExtra("toPageType", -1));
    }

    private static void agree(LoginActivity login) {
        tap(login.getSupportFragmentManager().findFragmentByTag("protocol_dialog").requireView()
                .findViewById(R.id.tv_agree_login));
    }

    /** Logs in on the phone page, with the agreement ticked. */
    private static LoginActivity passwordLogin(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        tap(page(login).findViewById(R.id.login_switch_phone));
        type(page(login), R.id.et_login_cellphone, phone);
        typePassword(page(login), R.id.et_login_password, password);
        tap(login.findViewById(R.id.iv_register_agreement));
        tap(page(login).findViewById(R.id.login_commit));
        return login;
    }

    /** Types a password, which the field hides as it is typed. */
    private static void typePassword(View form, int id, String password) {
        type(form, id, password);
        assertTrue(((TextView) form.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void passwordLogin() {
        FTSignInResponse account = signIn("Lin");
        assertLoggedIn(passwordLogin(account.getPhone(), "secret1"), account);
    }

    @Test
    public void wrongPasswordLeavesTheLoginOpen() {
        LoginActivity login = passwordLogin(signIn("Ren").getPhone(), "wrong1");
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.pDialog.isShowing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void codeLoginAfterAgreeingInTheDialog() {
        FTSignInResponse account = signIn("Mei");
        LoginActivity login = open(LoginActivity.class);
        tap(page(login).findViewById(R.id.login_switch_phone));
        tap(page(login).findViewById(R.id.login_by_code));
        type(page(login), R.id.et_login_cellphone, account.getPhone());
        tap(page(login).findViewById(R.id.tv_login_getcode));
        type(page(login), R.id.et_login_verifycode, code(account.getPhone()));
        tap(page(login).findViewById(R.id.login_commit));
        agree(login);
        assertLoggedIn(login, account);
    }

    @Test
    public void weChatIsAskedOnlyAfterAgreement() {
        LoginActivity login = open(LoginActivity.class);
        tap(page(login).findViewById(R.id.login_wx));
        agree(login);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败 "));
    }

    @Test
    public void registerLogsTheNewUserIn() {
        LoginActivity login = open(LoginActivity.class);
        tap(page(login).findViewById(R.id.login_switch_register));
        View form = page(login);
        type(form, R.id.et_register_nickname, "Tao");
        type(form, R.id.et_register_cellphone, "13712345678");
        assertEquals("137-1234-5678", ((TextView) form.findViewById(R.id.et_register_cellphone)).getText().toString());
        tap(form.findViewById(R.id.tv_register_getcode));
        type(form, R.id.et_register_verifycode, code("13712345678"));
        typePassword(form, R.id.et_register_password, "secret2");
        typePassword(form, R.id.et_register_password_confirm, "secret2");
        tap(login.findViewById(R.id.iv_register_agreement));
        tap(form.findViewById(R.id.tv_register_submit));
        await(login::isFinishing);
        assertEquals("Tao", GreenDaoManager.getUserInfo().getName());
        assertEquals("13712345678", server.row("user", row -> row.path("name").asText().equals("Tao")).path("phone").asText());
    }

    @Test
    public void forgottenPasswordIsResetAndThePhonePageComesBack() {
        FTSignInResponse account = signIn("Bo");
        LoginActivity login = open(LoginActivity.class);
        tap(page(login).findViewById(R.id.login_switch_phone));
        tap(page(login).findViewById(R.id.forgetPassword));
        View form = page(login);
        type(form, R.id.et_forget_cellphone, account.getPhone());
        tap(form.findViewById(R.id.tv_forget_getcode));
        type(form, R.id.et_forget_verifycode, code(account.getPhone()));
        typePassword(form, R.id.et_forget_password, "newpass");
        typePassword(form, R.id.et_forget_password_confirm, "newpass");
        tap(form.findViewById(R.id.tv_forget_submit));
        await(() -> fragment(login) instanceof PhoneLoginFragment);
        assertEquals("newpass", server.user(account.getId()).path("password").asText());
    }

    @Test
    public void userWithoutPhoneBindsOne() {
        long id = server.nextId();
        server.table("user").addObject().put("id", id).put("name", "Wx").put("token", "wx-token");
        GreenDaoManager.getUserInfo().setId(id);
        storeToken("wx-token");
        // As SplashActivity starts it for a user without a phone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class);
        intent.putExtra(BindPhoneActivity.FLAG_FROM, BindPhoneActivity.FLAG_FROM_BIND);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        type(bind.getWindow().getDecorView(), R.id.bind_phone, "13612345678");
        tap(bind.findViewById(R.id.bind_getVcode));
        type(bind.getWindow().getDecorView(), R.id.bind_Vcode, code("13612345678"));
        tap(bind.findViewById(R.id.bind_setting));
        await(bind::isFinishing);
        assertEquals("13612345678", server.user(id).path("phone").asText());
        assertEquals("13612345678", GreenDaoManager.getUserInfo().getPhone());
        started(MainActivity.class);
    }

    @Test
    public void passwordIsChangedFromTheProfile() {
        FTSignInResponse account = loggedIn("Yu");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        tap(profile.findViewById(R.id.modify_password));
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        View form = reset.getWindow().getDecorView();
        assertEquals(account.getPhone(), ((TextView) form.findViewById(R.id.et_register_cellphone)).getText().toString());
        tap(form.findViewById(R.id.tv_register_getcode));
        type(form, R.id.et_register_verifycode, code(account.getPhone()));
        typePassword(form, R.id.et_register_password, "changed");
        typePassword(form, R.id.et_register_password_confirm, "changed");
        tap(form.findViewById(R.id.tv_register_register));
        await(reset::isFinishing);
        assertEquals("changed", server.user(account.getId()).path("password").asText());
    }

    /** In the start's graphics mode, where the text, and so its links, are measured as drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = open(LoginActivity.class);
        TextView links = login.findViewById(R.id.tv_register_agreement);
        tapLink(links, 1);
        AgreementActivity privacy = next(AgreementActivity.class);
        assertEquals("file:///android_asset/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.webview_agreement)).getLastLoadedUrl());
        tapLink(links, 0);
        TextView title = next(AgreementActivity.class).findViewById(R.id.toolbarTitle);
        assertEquals("服务协议", title.getText().toString());
    }
}
