package com.taldelia.zenvito.module.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.net.ApiTest;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.zenvito.api.frontend.response.FTSignInResponse;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Predicate;

/** Screens against the API stand-in: who is signed in, which screen opens next, and what it shows. */
public abstract class ScreenTest extends ApiTest {

    /** Makes the signed-in account the stored user, as the login screen does. */
    protected static void become(FTSignInResponse account) {
        UserTable user = GreenDaoManager.getUserInfo();
        user.setId(account.getId());
        user.setName(account.getName());
        user.setGender(account.getGender());
        user.setIsVip(account.getIsVip());
        storeToken(account.getToken());
    }

    /** A team led by the first account with the others as members. */
    protected static long teamOf(FTSignInResponse leader, FTSignInResponse... members) {
        long teamId = server.nextId();
        server.table("team").addObject().put("id", teamId).put("name", leader.getName() + "的队伍").put("leaderUid", leader.getId())
                .put("status", 1).put("teamCode", "1" + teamId).put("createTime", 1L).put("isOpenWxShare", 1)
                .put("isOpenTeamCode", 1).put("isOpenLeaderVerify", 0).put("isOpenMemberInvite", 1);
        server.table("teamMember").addObject().put("teamId", teamId).put("uid", leader.getId()).put("status", 1).put("role", 1).put("arriveStatus", 0);
        for (FTSignInResponse member : members) {
            server.table("teamMember").addObject().put("teamId", teamId).put("uid", member.getId()).put("status", 1).put("role", 0).put("arriveStatus", 0);
        }
        return teamId;
    }

    protected static MyApplication app() {
        return MyApplication.myApplication;
    }

    /** Starts the screen that the intent names, as the system would. */
    protected static <T extends Activity> ActivityController<T> launch(Intent intent) {
        shadowOf(app()).clearNextStartedActivities();
        try {
            @SuppressWarnings("unchecked")
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A finger's tap on the drawn screen, and the main looper run after it, as a device would:
     * ButterKnife's click handlers take no further tap until a message that they post has run.
     */
    protected static void click(View view) {
        touch(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on the tab of that title, and the frames that a device draws after it, which turn its
     * pager to the tab's page: the pager's scroll goes on as it is drawn.
     */
    protected static void tab(View screen, String title) {
        click(find(screen, TextView.class, v -> v.getText().toString().startsWith(title)));
        frames(screen);
    }

    /** A plain screen, for views and starts that need an activity. */
    protected static Activity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    protected static Activity open(Intent intent) {
        return launch(intent).get();
    }

    /** The next screen that was started, which must be the given one. */
    protected static Intent next(Class<? extends Activity> screen) {
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The newest showing dialog that holds the view, once one does. */
    protected static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, v -> true);
    }

    protected static <T extends View> T find(View root, Class<T> type, Predicate<T> which) {
        if (type.isInstance(root) && which.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, which);
                if (found != null) return found;
            }
        }
        return null;
    }
}
