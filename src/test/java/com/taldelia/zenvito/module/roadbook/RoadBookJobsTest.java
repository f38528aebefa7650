package com.taldelia.zenvito.module.roadbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.RoadBookLocalEditorEntityDao;
import com.taldelia.zenvito.database.RoadBookLocalEditorItemEntityDao;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyGoodsItemView;
import com.taldelia.zenvito.module.found.widget.RoadBookBodyVideoItemView;
import com.taldelia.zenvito.module.location.view.activity.SelectLocationActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookInfoAddTitleActivity;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookInfoSortActivity;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookReaderActivity;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadbookEditorActivity;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadbookPreviewActivity;
import com.taldelia.zenvito.module.roadbook.view.layout.MyCreatRoadBookView;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookBodyEditTextItemView;
import com.taldelia.zenvito.module.roadbook.view.layout.RoadBookBodyTextItemView;
import com.taldelia.zenvito.module.roadbook.view.layout.MyRoadBookItemView;
import com.taldelia.zenvito.module.roadbook.view.popwindow.RoadBookEditAddToolbarPopWin;
import com.taldelia.zenvito.module.team.ScreenTest;
import com.taldelia.zenvito.module.topic.data.entity.TopicEntity;
import com.taldelia.zenvito.module.topic.ui.activity.SelectTopicsActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTRoadBookCreateRequest;
import com.zenvito.api.frontend.response.FTRoadBookCreateResponse;
import com.zenvito.api.frontend.response.FTSignInResponse;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Road books: written, filled from the pickers, previewed, published, read and listed. */
public class RoadBookJobsTest extends ScreenTest {

    /** A draft opened from a topic gets a title, text and a heading, all kept in the draft tables, and its blocks sort. */
    @Test
    public void draftKeepsTitleTextHeadingAndTopic() {
        become(signIn("Ann"));
        RoadbookEditorActivity.startInstance(host(), new TopicEntity(1L, "川西环线", "", "", 0, null));
        ActivityController<RoadbookEditorActivity> editor = launch(next(RoadbookEditorActivity.class));
        type(editor.get(), R.id.et_title, "Spring ridge");
        type(editor.get(), R.id.et_text, "Snow on the pass");
        heading(editor, "Day one");
        // A long press on a block opens the sort screen with the draft's blocks.
        await(() -> find(editor.get().getWindow().getDecorView(), RoadBookBodyEditTextItemView.class) != null);
        find(editor.get().getWindow().getDecorView(), RoadBookBodyEditTextItemView.class).performLongClick();
        Activity sort = open(next(RoadBookInfoSortActivity.class));
        assertEquals(2, ((RecyclerView) sort.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(sort.findViewById(R.id.right_btn));
        editor.newIntent(next(RoadbookEditorActivity.class));

        RoadBookLocalEditorEntity draft = draft();
        assertEquals("Spring ridge", draft.getTitle());
        assertEquals(Long.valueOf(1), draft.getTopics().get(0).getTid());
        List<RoadBookLocalEditorItemEntity> body = draft.getBody();
        assertTrue(body.stream().anyMatch(item -> item.getType() == 1 && "Snow on the pass".equals(item.getContent())));
        assertTrue(body.stream().anyMatch(item -> item.getType() == 7 && "Day one".equals(item.getRoadbookLocalEditorItemContentFreeTextEntity().getText())));
    }

    /** A point chosen in the point picker goes into the draft after the focused text. */
    @Test
    public void pickedPointIsInsertedIntoTheDraft() {
        FTSignInResponse ann = signIn("Ann");
        server.table("point").addObject().put("pid", 501).put("uid", ann.getId()).put("createTime", 1000L)
                .put("lat", 30.5).put("lng", 104.1).put("img", "p.jpg").put("des", "Spring");
        become(ann);
        ActivityController<RoadbookEditorActivity> editor = launch(new Intent(app(), RoadbookEditorActivity.class));
        keyboard(editor);
        click(editor.get().findViewById(R.id.iv_add_point));
        Intent pick = next(SelectLocationActivity.class);
        Activity picker = open(pick);
        await(() -> find(picker.getWindow().getDecorView(), com.taldelia.zenvito.module.roadbook.view.layout.SelectLocationItemView.class) != null);
        click(find(picker.getWindow().getDecorView(), com.taldelia.zenvito.module.roadbook.view.layout.SelectLocationItemView.class));
        click(picker.findViewById(R.id.right_btn));
        shadowOf(editor.get()).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        RoadBookLocalEditorItemEntity point = GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().queryBuilder()
                .where(RoadBookLocalEditorItemEntityDao.Properties.Type.eq(4)).unique();
        assertEquals("501", point.getContent());
        assertEquals(1f, point.getSerialNumber(), 0f);
    }

    /** The topic picker that the editor's 添加话题 opens shows its loading dialog until the topics are listed. */
    @Test
    public void topicPickerShowsLoadingUntilTheTopicsAreListed() {
        become(signIn("Ann"));
        ActivityController<RoadbookEditorActivity> editor = launch(new Intent(app(), RoadbookEditorActivity.class));
        click(editor.get().findViewById(R.id.tv_add_topic));
        Activity picker = open(next(SelectTopicsActivity.class));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        await(() -> find(picker.getWindow().getDecorView(), TextView.class, v -> "川西环线".contentEquals(v.getText())) != null);
        assertFalse(loading.isShowing());
    }

    /** The add toolbar's heading picker tells the listener of a heading, whose level it keeps. */
    @Test
    public void toolbarPopupReportsTheHeadingLevel() {
        Activity host = host();
        List<Integer> added = new ArrayList<>();
        RoadBookEditAddToolbarPopWin toolbar = new RoadBookEditAddToolbarPopWin(host, added::add);
        toolbar.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        click(toolbar.getContentView().findViewById(R.id.iv_add_text));
        click(toolbar.getSubTextPop().getContentView().findViewById(R.id.tv_h2));
        assertEquals(List.of(7), added);
        assertEquals(2, toolbar.getSubTextPop().getSize());
    }

    /** A heading set to the second level keeps it when it is opened again and saved. */
    @Test
    public void headingKeepsItsLevelWhenEditedAgain() {
        become(signIn("Ann"));
        ActivityController<RoadbookEditorActivity> editor = launch(new Intent(app(), RoadbookEditorActivity.class));
        keyboard(editor);
        click(editor.get().findViewById(R.id.iv_add_text));
        Activity title = open(next(RoadBookInfoAddTitleActivity.class));
        click(title.findViewById(R.id.tv_h2));
        ((EditText) title.findViewById(R.id.et_free_text)).setText("Day one");
        click(title.findViewById(R.id.right_btn));
        editor.newIntent(next(RoadbookEditorActivity.class));
        // Opened again from the editor, its text corrected and saved.
        frames(editor.get().getWindow().getDecorView());
        click(find(editor.get().getWindow().getDecorView(), RoadBookBodyTextItemView.class));
        Activity again = open(next(RoadBookInfoAddTitleActivity.class));
        ((EditText) again.findViewById(R.id.et_free_text)).setText("Day 1");
        click(again.findViewById(R.id.right_btn));
        editor.newIntent(next(RoadbookEditorActivity.class));

        RoadBookLocalEditorItemEntity heading = draft().getBody().stream().filter(item -> item.getType() == 7).findFirst().get();
        assertEquals("Day 1", heading.getRoadbookLocalEditorItemContentFreeTextEntity().getText());
        assertEquals(Integer.valueOf(2), heading.getRoadbookLocalEditorItemContentFreeTextEntity().getSize());
    }

    /**
     * The preview shows the draft; publishing creates the road book, its blocks where
     * they were placed, and drops the draft.
     */
    @Test
    public void previewPublishesTheDraft() {
        FTSignInResponse ann = signIn("Ann");
        become(ann);
        ActivityController<RoadbookEditorActivity> editor = launch(new Intent(app(), RoadbookEditorActivity.class));
        type(editor.get(), R.id.et_title, "Spring ridge");
        type(editor.get(), R.id.et_text, "Snow on the pass");
        // Each heading goes after the first block, and the editor reopens after each.
        heading(editor, "Day one");
        heading(editor, "Day two");
        click(editor.get().findViewById(R.id.tv_save));
        Activity preview = open(next(RoadbookPreviewActivity.class));
        assertEquals("发布", ((TextView) preview.findViewById(R.id.tv_update)).getText().toString());
        click(preview.findViewById(R.id.tv_update));
        assertEquals(1, next(MainActivity.class).getIntExtra("toPageType", -1));

        ObjectNode published = server.row("roadbook", row -> row.path("uid").asLong() == ann.getId());
        assertEquals("Spring ridge", published.path("title").asText());
        assertEquals("[{\"type\":1,\"text\":\"Snow on the pass\"},{\"type\":7,\"size\":1,\"text\":\"Day two\"},"
                + "{\"type\":7,\"size\":1,\"text\":\"Day one\"}]", published.path("body").asText());
        assertNull(draftOrNull());
    }

    /** A published road book opens in the reader, down to its goods; its author edits it as a draft of the same id. */
    @Test
    public void readerShowsTheRoadBookAndItsAuthorEditsIt() {
        FTSignInResponse ann = signIn("Ann");
        become(ann);
        // Published with a text and the store's goods, as the editor sends its blocks.
        FTRoadBookCreateRequest book = new FTRoadBookCreateRequest();
        book.setTitle("Spring ridge");
        book.setCover(1);
        book.setTids("1");
        book.setBody("[{\"type\":1,\"content\":\"Snow on the pass\"},{\"type\":6,\"content\":\"101\"}]");
        new Recorder<ApiResponse<FTRoadBookCreateResponse>, FTRoadBookCreateResponse>() {
        }.call(callback -> RequestManager.createRoadBookInfo(book, callback));
        long rbid = server.row("roadbook", row -> row.path("uid").asLong() == ann.getId()).path("rbid").asLong();
        Activity reader = open(new Intent(app(), RoadBookReaderActivity.class).putExtra("rb_id", rbid));
        await(() -> find(reader.getWindow().getDecorView(), TextView.class, v -> "Snow on the pass".contentEquals(v.getText())) != null);
        // Scrolled down to the goods, which offer to be bought.
        drag(reader.findViewById(R.id.rcv_body), 0, -600);
        await(() -> find(reader.getWindow().getDecorView(), RoadBookBodyGoodsItemView.class) != null);
        assertEquals("购买", ((TextView) find(reader.getWindow().getDecorView(), RoadBookBodyGoodsItemView.class).findViewById(R.id.tv_buy)).getText().toString());
        click(reader.findViewById(R.id.iv_menu));
        // The menu's third row is 编辑 for the author.
        RecyclerView menu = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_list);
        click(menu.getChildAt(2));
        assertEquals(rbid, next(RoadbookEditorActivity.class).getLongExtra("id", -1));
        RoadBookLocalEditorEntity draft = draft();
        assertEquals(1002, draft.getRBCstate());
        assertEquals("Snow on the pass", draft.getBody().get(0).getContent());
    }

    /** A video that started in the reader as the list came to rest stops when the user goes back. */
    @Test
    public void readerStopsItsVideoWhenLeft() {
        ActivityController<RoadBookReaderActivity> reader = readerPlaysVideo();
        JZVideoPlayerStandard video = playing(reader.get());
        click(reader.get().findViewById(R.id.iv_back));
        reader.pause().stop().destroy();
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, video.currentState);
    }

    /** The video that plays whole on the screen goes on when the list comes to rest again a little further down. */
    @Test
    public void readerVideoPlaysOnWhenTheListRestsAgain() {
        ActivityController<RoadBookReaderActivity> reader = readerPlaysVideo();
        JZVideoPlayerStandard video = playing(reader.get());
        drag(reader.get().findViewById(R.id.rcv_body), 0, -30);
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, video.currentState);
        reader.pause().stop().destroy();
    }

    /** My road books list the drafts first and then the published ones, each opening its screen. */
    @Test
    public void myRoadBooksListDraftsAndPublished() {
        FTSignInResponse ann = signIn("Ann");
        server.table("roadbook").addObject().put("rbid", 701).put("uid", ann.getId()).put("title", "Published")
                .put("cover", 1).put("createTime", 1000L).put("body", "[]");
        become(ann);
        Activity host = host();
        RoadBookLocalEditorEntity draft = new RoadBookLocalEditorEntity();
        draft.setTitle("Draft");
        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insert(draft);
        // The mine tab's third page, which lists the published one once the tab's own getOfflineData has answered.
        MainActivity.startInstance(host, MainActivity.TAB_MINE);
        ActivityController<MainActivity> mainScreen = launch(next(MainActivity.class));
        MyCreatRoadBookView list = roadBookPage(mainScreen.get(), 2);
        MyRoadBookItemView first = (MyRoadBookItemView) list.getChildAt(0);
        assertEquals("Draft", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        click(first);
        assertEquals(draft.getRbid().longValue(), next(RoadbookPreviewActivity.class).getLongExtra("rb_id", -1));
        click(list.getChildAt(1));
        assertEquals(701L, next(RoadBookReaderActivity.class).getLongExtra("rb_id", -1));
        // Gone, so that its fragments take no events of the tests after it.
        mainScreen.pause().stop().destroy();
    }

    /** A draft saved while the mine tab is open is listed on its road book page. */
    @Test
    public void draftSavedWhileTheMineTabIsOpenIsListed() {
        become(signIn("Ann"));
        MainActivity.startInstance(host(), MainActivity.TAB_MINE);
        ActivityController<MainActivity> mainScreen = launch(next(MainActivity.class));
        MainActivity main = mainScreen.get();
        click(main.findViewById(R.id.fab_add_rb));
        click(main.exploreDialog.requireView().findViewById(R.id.iv_addroadbook));
        ActivityController<RoadbookEditorActivity> editor = launch(next(RoadbookEditorActivity.class));
        type(editor.get(), R.id.et_title, "Spring ridge");
        click(editor.get().findViewById(R.id.iv_back));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        MyCreatRoadBookView list = roadBookPage(main, 1);
        assertEquals("Spring ridge", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        mainScreen.pause().stop().destroy();
    }

    /**
     * Ann's road book of two videos and texts, opened in the reader and scrolled down until the
     * second video shows whole, which starts as the list comes to rest.
     */
    private static ActivityController<RoadBookReaderActivity> readerPlaysVideo() {
        FTSignInResponse ann = signIn("Ann");
        long rbid = server.nextId();
        server.table("roadbook").addObject().put("rbid", rbid).put("uid", ann.getId()).put("title", "Spring ridge").put("cover", 1)
                .put("createTime", 1000L).put("body", "[{\"type\":3,\"video\":\"" + RequestManager.baseUrl() + "ridge.mp4\"},"
                        + "{\"type\":3,\"video\":\"" + RequestManager.baseUrl() + "lake.mp4\"},{\"type\":1,\"text\":\"Snow on the pass\"}]");
        become(ann);
        ActivityController<RoadBookReaderActivity> reader = launch(new Intent(app(), RoadBookReaderActivity.class).putExtra("rb_id", rbid));
        await(() -> find(reader.get().getWindow().getDecorView(), RoadBookBodyVideoItemView.class) != null);
        drag(reader.get().findViewById(R.id.rcv_body), 0, -250);
        return reader;
    }

    /** The reader's video that has started: it stays preparing here, where no surface is drawn. */
    private static JZVideoPlayerStandard playing(Activity reader) {
        JZVideoPlayerStandard video = find(reader.getWindow().getDecorView(), JZVideoPlayerStandard.class,
                v -> v.currentState == JZVideoPlayer.CURRENT_STATE_PREPARING);
        assertNotNull(video);
        return video;
    }

    /** Inserts a heading after the focused block, as the toolbar's heading button and its screen do. */
    private static void heading(ActivityController<RoadbookEditorActivity> editor, String text) {
        keyboard(editor);
        click(editor.get().findViewById(R.id.iv_add_text));
        Activity title = open(next(RoadBookInfoAddTitleActivity.class));
        ((EditText) title.findViewById(R.id.et_free_text)).setText(text);
        click(title.findViewById(R.id.right_btn));
        editor.newIntent(next(RoadbookEditorActivity.class));
    }

    /** The user taps into the text and the keyboard opens, with the add toolbar that shows only then. */
    private static void keyboard(ActivityController<RoadbookEditorActivity> editor) {
        click(editor.get().findViewById(R.id.et_text));
        editor.get().onKeyboardHeightChanged(300, Configuration.ORIENTATION_PORTRAIT);
    }

    /** The mine tab's third page, opened by its title, once it lists that many road books. */
    private static MyCreatRoadBookView roadBookPage(MainActivity main, int rows) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        tab(main.getWindow().getDecorView(), "路书");
        MyCreatRoadBookView[] page = new MyCreatRoadBookView[1];
        await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i) instanceof MyCreatRoadBookView) page[0] = (MyCreatRoadBookView) pager.getChildAt(i);
            }
            return page[0] != null && page[0].getChildCount() == rows;
        });
        return page[0];
    }

    private static void type(Activity activity, int id, String text) {
        await(() -> activity.findViewById(id) != null);
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static RoadBookLocalEditorEntity draft() {
        RoadBookLocalEditorEntity draft = draftOrNull();
        assertNotNull(draft);
        draft.resetBody();
        draft.resetTopics();
        return draft;
    }

    private static RoadBookLocalEditorEntity draftOrNull() {
        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().detachAll();
        List<RoadBookLocalEditorEntity> drafts = GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().queryBuilder()
                .where(RoadBookLocalEditorEntityDao.Properties.Userid.eq(GreenDaoManager.getUserInfo().getId())).list();
        return drafts.isEmpty() ? null : drafts.get(drafts.size() - 1);
    }
}
