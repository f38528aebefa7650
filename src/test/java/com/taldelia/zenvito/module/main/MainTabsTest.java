package com.taldelia.zenvito.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.main.ui.fragment.FoundFragment;
import com.taldelia.zenvito.module.map.view.fragment.MapFragment;
import com.taldelia.zenvito.module.message.ui.fragment.MessageFragment;
import com.taldelia.zenvito.module.mine.fragment.MyFragment;
import com.taldelia.zenvito.module.store.view.StoreFragment;
import com.taldelia.zenvito.net.ApiTest;
import com.taldelia.zenvito.net.RequestManager;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.request.FTSendMsgRequest;
import com.zenvito.api.frontend.response.FTResponse;

import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** MainActivity's five tabs, each opened by its button and showing what the stand-in answers. */
public class MainTabsTest extends ApiTest {

    @Test
    public void eachTabShowsItsContent() {
        // The discover page has an ad, and a friend follows the user and writes to them.
        ((ArrayNode) server.data("foundHomepage").path("ads")).addObject().put("title", "秋季徒步").put("img", "ad.png");
        long me = StartTest.storeUser(true);
        storeToken(signIn("林").getToken());
        FTFollowRequest follow = new FTFollowRequest();
        follow.setUid(me);
        follow.setFollow(true);
        new Recorder<ApiResponse<FTResponse>, FTResponse>() {{
            call(callback -> RequestManager.follow(follow, callback));
        }};
        FTSendMsgRequest message = new FTSendMsgRequest();
        message.setToUid(me);
        message.setContentType(1);
        message.setContent("明天一起爬山");
        new Recorder<ApiResponse<FTResponse>, FTResponse>() {{
            call(callback -> RequestManager.sendMsg(message, callback));
        }};
        storeToken(server.user(me).path("token").asText());

        MyApplication.init();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.startInstance(app, MainActivity.TAB_MAP);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();

        open(main, R.id.rb_faxian, FoundFragment.class, v -> v instanceof ViewPager && ((ViewPager) v).getAdapter() != null
                && ((ViewPager) v).getAdapter().getCount() == 1);
        open(main, R.id.rb_store, StoreFragment.class, text("充电头灯"));
        open(main, R.id.rb_message, MessageFragment.class, text("明天一起爬山"));
        open(main, R.id.rb_mine, MyFragment.class, v -> v.getId() == R.id.tv_my_fans && text("1").test(v));
        open(main, R.id.rb_explore, MapFragment.class, MapView.class::isInstance);
        // Each tab's fragment was added once.
        assertEquals(5, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_main_content).count());
    }

    /** Taps the tab's button and lets its fragment load until it shows a view that is wanted. */
    private static void open(MainActivity main, int button, Class<?> fragment, Predicate<View> wanted) {
        touch(main.findViewById(button));
        StartTest.run(main, 20);
        assertTrue(fragment.isInstance(StartTest.tab(main)));
        await(() -> {
            if (find(StartTest.tab(main).getView(), wanted)) return true;
            StartTest.run(main, 1);
            return false;
        });
    }

    private static Predicate<View> text(String text) {
        return v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text);
    }

    private static boolean find(View view, Predicate<View> wanted) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (wanted.test(view)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), wanted)) return true;
            }
        }
        return false;
    }
}
