package com.taldelia.zenvito.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.chrisbanes.photoview.PhotoView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.MessageToRouterDialogActivity;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.LiveShareDialog;
import com.taldelia.zenvito.module.map.activity.FullScreenChatActivity;
import com.taldelia.zenvito.module.map.activity.SearchResultActivity;
import com.taldelia.zenvito.module.message.ui.activity.MessageActivity;
import com.taldelia.zenvito.module.message.ui.activity.MessageSearchActivity;
import com.taldelia.zenvito.module.message.ui.activity.MyMessageActivity;
import com.taldelia.zenvito.module.mine.activity.ChatActivity;
import com.taldelia.zenvito.module.mine.activity.MessageNotificationActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.mine.activity.ShareRouterActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.module.store.view.GoodsDetailActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.request.FTSendMsgRequest;
import com.taldelia.zenvito.module.store.ScreenTest;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class MessageJobsTest extends ScreenTest {

    /**
     * The chat hub lists a fan, who can be followed back, and the chats of Tencent IM; a
     * message that the fan sends meanwhile shows, and its chat opens the IM chat screen.
     */
    @Test
    public void hubListsFansAndTheChatThatAFanStarts() {
        FTSignInResponse ben = signIn("Ben");
        long ann = login("Ann").getId();
        server.table("follow").addObject().put("uid", ben.getId()).put("followUid", ann);
        MessageActivity.startInstance(host());
        MessageActivity hub = next(MessageActivity.class);
        View pages = hub.findViewById(R.id.view_pager);
        text(pages, "暂无聊天记录");
        imSend(ben.getId(), ann, "在吗");
        click(row(text(pages, "在吗")));
        assertEquals(String.valueOf(ben.getId()), started(FullScreenChatActivity.class).getStringExtra(FullScreenChatActivity.TARGET_ID));
        click(text(hub.findViewById(R.id.magic_indicator), "粉丝"));
        await(() -> pages.findViewById(R.id.iv_follow) != null);
        click(pages.findViewById(R.id.iv_follow));
        await(() -> server.row("follow", f -> f.path("uid").asLong() == ann) != null);
    }

    /** A name typed into the search lists that user, who is followed from the list and whose picture opens their page. */
    @Test
    public void searchFindsAUserToFollowAndOpenTheirPage() {
        long cyd = signIn("Cyd").getId();
        long ann = login("Ann").getId();
        MessageActivity.startInstance(host());
        click(next(MessageActivity.class).findViewById(R.id.tv_search));
        MessageSearchActivity search = next(MessageSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("Cyd");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View row = row(text(search.findViewById(R.id.swipe_target), "Cyd"));
        click(row.findViewById(R.id.iv_follow));
        await(() -> server.row("follow", f -> f.path("uid").asLong() == ann && f.path("followUid").asLong() == cyd) != null);
        click(row(text(search.findViewById(R.id.swipe_target), "Cyd")).findViewById(R.id.riv_avatar));
        assertEquals(cyd, started(PersonCenterActivity.class).getLongExtra("user_id", 0));
    }

    /** The conversations list a message's chat with its last words; it opens the chat's history and is deleted by a long press. */
    @Test
    public void conversationOpensItsHistoryAndIsDeleted() {
        FTSignInResponse eli = signIn("Eli");
        FTSignInResponse fay = login("Fay");
        sendAs(eli, fay.getId(), "下午出发");
        MyMessageActivity.startInstance(host());
        MyMessageActivity chats = next(MyMessageActivity.class);
        View row = row(text(chats.findViewById(R.id.swipe_target), "下午出发"));
        text(row, "Eli");
        click(row);
        text(next(ChatActivity.class).findViewById(R.id.swipe_target), "下午出发");
        row.performLongClick();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> find(chats.findViewById(R.id.swipe_target), v -> v instanceof TextView && "Eli".contentEquals(((TextView) v).getText())) == null);
    }

    /** The goods' customer service opens a chat, which sends what is typed and shows it, and a picture from the gallery. */
    @Test
    public void customerServiceChatSendsTheTypedTextAndAPicture() {
        long gus = login("Gus").getId();
        GoodsDetailActivity.startInstance(host(), 101);
        GoodsDetailActivity goods = next(GoodsDetailActivity.class);
        text(goods.getWindow().getDecorView(), "充电头灯");
        click(goods.findViewById(R.id.ll_OnlineService));
        ChatActivity chat = next(ChatActivity.class);
        text(chat.findViewById(R.id.toolbarTitle), "客服");
        ((EditText) chat.findViewById(R.id.send_edt)).setText("有货吗");
        click(chat.findViewById(R.id.plus_iv));
        text(chat.findViewById(R.id.swipe_target), "有货吗");
        ObjectNode message = server.row("message", m -> m.path("fromUid").asLong() == gus);
        assertEquals(10000, message.path("toUid").asLong());
        assertEquals("有货吗", message.path("content").asText());

        click(chat.findViewById(R.id.img_input_more));
        click(chat.findViewById(R.id.iv_picture));
        ShadowActivity shadow = shadowOf(chat);
        File picture = new File("src/main/res/drawable/icon_search.png").getAbsoluteFile();
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> server.row("message", m -> m.path("fromUid").asLong() == gus && m.path("contentType").asInt() == 2) != null);
    }

    /** A picture that fails to go up, at its upload or at asking where it goes, closes the sending dialog. */
    @Test
    public void failedPictureUploadClosesTheSendingDialog() {
        login("Oda");
        ChatActivity.startInstance(host(), 10000L, null, "客服");
        ChatActivity chat = next(ChatActivity.class);
        click(chat.findViewById(R.id.img_input_more));
        ShadowActivity shadow = shadowOf(chat);
        Uri picture = Uri.fromFile(new File("src/main/res/drawable/icon_search.png").getAbsoluteFile());
        for (String address : new String[]{"qiniu.upload.url", "zenvito.api.url"}) {
            unreachable(address, () -> {
                click(chat.findViewById(R.id.iv_picture));
                shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
                Dialog sending = ShadowDialog.getLatestDialog();
                assertTrue(sending.isShowing());
                await(() -> !sending.isShowing());
                return null;
            });
        }
    }

    /** A chat whose history fails to come stops its spinner, and the next pull-down brings the newest messages. */
    @Test
    public void failedHistoryComesWithTheNextPull() {
        FTSignInResponse rae = signIn("Rae");
        FTSignInResponse sid = login("Sid");
        sendAs(rae, sid.getId(), "到了吗");
        ChatActivity chat = unreachable("zenvito.api.url", () -> {
            ChatActivity.startInstance(host(), rae.getId(), null, "Rae");
            ChatActivity shown = next(ChatActivity.class);
            SwipeToLoadLayout swipe = shown.findViewById(R.id.swipeToLoadLayout);
            await(() -> !swipe.isRefreshing());
            return shown;
        });
        drag(chat.findViewById(R.id.swipe_target), 0, 400);
        text(chat.findViewById(R.id.swipe_target), "到了吗");
    }

    /** A long press on a GIF that the chat sent, enlarged, leaves it shown. */
    @Test
    public void longPressOnAnEnlargedGifKeepsIt() {
        login("Pia");
        ChatActivity.startInstance(host(), 10000L, null, "客服");
        ChatActivity chat = next(ChatActivity.class);
        click(chat.findViewById(R.id.img_input_more));
        click(chat.findViewById(R.id.iv_picture));
        ShadowActivity shadow = shadowOf(chat);
        Uri gif = Uri.fromFile(new File("src/main/res/raw/add_like.gif").getAbsoluteFile());
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(gif));
        View list = chat.findViewById(R.id.swipe_target);
        await(() -> find(list, v -> v.getId() == R.id.iv_my_image) != null);
        click(list.findViewById(R.id.iv_my_image));
        PhotoView photo = chat.findViewById(R.id.photoView);
        await(() -> photo.getDrawable() != null);
        longPress(photo);
        settle();
        assertTrue(photo.isShown());
    }

    /** A new fan's notice shows under the notices, whose row opens the fans list. */
    @Test
    public void newFanIsNoticedAndTheNoticeOpensTheFans() {
        FTSignInResponse hal = signIn("Hal");
        FTSignInResponse ida = login("Ida");
        as(hal, () -> {
            FTFollowRequest request = new FTFollowRequest();
            request.setUid(ida.getId());
            request.setFollow(true);
            send(callback -> RequestManager.follow(request, callback));
        });
        MyMessageActivity.startInstance(host());
        click(row(text(next(MyMessageActivity.class).findViewById(R.id.swipe_target), "消息通知")));
        MessageNotificationActivity notices = next(MessageNotificationActivity.class);
        click(row(text(notices.findViewById(R.id.swipe_target), "Hal关注了你")));
        started(SearchResultActivity.class);
    }

    /** Three pages of notices all list, each page loaded as the list is pulled up at its end. */
    @Test
    public void noticesListEveryPageAsTheyLoadMore() {
        long kim = login("Kim").getId();
        ObjectNode notices = server.table("chat").addObject().put("cfid", server.nextId()).put("groupType", 0)
                .put("lastUpdateTime", System.currentTimeMillis()).put("lastUpdateContent", "第60条");
        notices.putArray("uids").add(kim);
        for (int i = 1; i <= 60; i++) {
            server.table("message").addObject().put("cmid", server.nextId()).put("cfid", notices.path("cfid").asLong()).put("toUid", kim)
                    .put("contentType", 1).put("title", "通知").put("content", "第" + i + "条").put("notifyType", 1000)
                    .put("extraData", "").put("createTime", System.currentTimeMillis()).put("read", true);
        }
        MyMessageActivity.startInstance(host());
        click(row(text(next(MyMessageActivity.class).findViewById(R.id.swipe_target), "消息通知")));
        MessageNotificationActivity page = next(MessageNotificationActivity.class);
        View list = page.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = page.findViewById(R.id.swipeToLoadLayout);
        text(list, "第60条");
        for (int pull = 0; pull < 30 && find(list, v -> v instanceof TextView && "第1条".contentEquals(((TextView) v).getText())) == null; pull++) {
            drag(list, 0, -400);
            await(() -> !swipe.isLoadingMore());
        }
        text(list, "第1条");
        // The app's database outlives the test: the next user's message list would show Kim's notices first.
        GreenDaoManager.getInstance().getSession().getChatFrameEntityDao().deleteAll();
    }

    /** Another user's page shows them and their tracks with their likes; following them counts a fan, and their message button opens the IM chat with them. */
    @Test
    public void personPageFollowsAndMessagesTheUser() {
        long lee = signIn("Lee").getId();
        long jo = login("Jo").getId();
        server.table("locus").addObject().put("lid", server.nextId()).put("uid", lee).put("title", "山路").put("dis", 3000);
        PersonCenterActivity.startInstance(host(), lee);
        PersonCenterActivity page = next(PersonCenterActivity.class);
        text(page.findViewById(R.id.toolbarTitle), "Lee");
        text(page.findViewById(R.id.viewPager), "山路");
        text(page.findViewById(R.id.viewPager), " | 赞0");
        click(page.findViewById(R.id.focusBtn));
        text(page.findViewById(R.id.tv_person_fans), "1");
        assertNotNull(server.row("follow", f -> f.path("uid").asLong() == jo && f.path("followUid").asLong() == lee));
        click(page.findViewById(R.id.sendMessage));
        assertEquals(String.valueOf(lee), started(FullScreenChatActivity.class).getStringExtra(FullScreenChatActivity.TARGET_ID));
    }

    /**
     * The live route's share to users lists whom the user follows; the one tapped is sent the
     * route, which their chat shows as the track's card that opens the track.
     */
    @Test
    public void liveRouteIsSentToAFollowedUser() {
        long kim = signIn("Kim").getId();
        long max = login("Max").getId();
        FTFollowRequest follow = new FTFollowRequest();
        follow.setUid(kim);
        follow.setFollow(true);
        send(callback -> RequestManager.follow(follow, callback));
        server.table("locus").addObject().put("lid", 42).put("uid", max).put("title", "环湖直播").put("dis", 3000);
        BaseActivity live = host();
        new LiveShareDialog().show(live.getSupportFragmentManager(), "", 42L);
        settle();
        click(live.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.iv_router));
        ShareRouterActivity share = next(ShareRouterActivity.class);
        click(text(share.findViewById(R.id.indicator), "我的关注"));
        click(row(text(share.findViewById(R.id.vp_router), "Kim")));
        MessageToRouterDialogActivity dialog = next(MessageToRouterDialogActivity.class);
        click(dialog.findViewById(R.id.tv_send));
        await(dialog::isFinishing);
        ObjectNode message = server.row("message", m -> m.path("fromUid").asLong() == max);
        assertEquals(kim, message.path("toUid").asLong());
        assertEquals(5, message.path("contentType").asInt());
        ChatActivity.startInstance(host(), kim, null, "Kim");
        click(row(text(next(ChatActivity.class).findViewById(R.id.swipe_target), "环湖直播")).findViewById(R.id.ll_route));
        assertEquals(42, (long) started(RouteInfoActivity.class).getSerializableExtra("sync_id"));
    }

    /** The chat's emoji panel types its first emoji, the one the grid measures first, into the text field. */
    @Test
    public void emojiPanelTypesItsFirstEmoji() {
        login("Ned");
        GoodsDetailActivity.startInstance(host(), 101);
        GoodsDetailActivity goods = next(GoodsDetailActivity.class);
        text(goods.getWindow().getDecorView(), "充电头灯");
        click(goods.findViewById(R.id.ll_OnlineService));
        ChatActivity chat = next(ChatActivity.class);
        click(chat.findViewById(R.id.img_input_emoji));
        click(text(chat.findViewById(R.id.vp_emoji), "\uD83D\uDE0A"));
        assertEquals("\uD83D\uDE0A", ((EditText) chat.findViewById(R.id.send_edt)).getText().toString());
    }

    /** Runs the app's calls as the user, then as the signed-in user again. */
    private static void as(FTSignInResponse user, Runnable calls) {
        String me = GreenDaoManager.getUserInfo().getToken();
        storeToken(user.getToken());
        calls.run();
        storeToken(me);
    }

    private static void sendAs(FTSignInResponse from, long to, String text) {
        as(from, () -> {
            FTSendMsgRequest request = new FTSendMsgRequest();
            request.setToUid(to);
            request.setContentType(1);
            request.setContent(text);
            send(callback -> RequestManager.sendMsg(request, callback));
        });
    }

    /** Sends a text over Tencent IM from the user from to the user to, then logs the app's user back in. */
    private static void imSend(long from, long to, String text) {
        V2TIMCallback none = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        V2TIMManager.getInstance().login(String.valueOf(from), "sig", none);
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text),
                String.valueOf(to), null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
        V2TIMManager.getInstance().login(String.valueOf(to), "sig", none);
    }

    /** The chat's 拍摄 asks for the camera that the phone has not allowed yet; once allowed, the camera opens and its picture is sent. */
    @Test
    public void chatAsksForTheCameraAndSendsThePictureTaken() throws IOException {
        long ned = login("Ned").getId();
        ChatActivity.startInstance(host(), 10000L, null, "客服");
        ChatActivity chat = next(ChatActivity.class);
        click(chat.findViewById(R.id.img_input_more));
        click(chat.findViewById(R.id.iv_shoot));
        ShadowActivity shadow = shadowOf(chat);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(chat.getApplication()).grantPermissions(asked.requestedPermissions);
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        shadowOf(chat.getContentResolver()).registerInputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new FileInputStream("src/main/res/drawable/icon_search.png"));
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent());
        await(() -> server.row("message", m -> m.path("fromUid").asLong() == ned && m.path("contentType").asInt() == 2) != null);
    }
}
