package com.taldelia.zenvito.module.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.CommentActivity;
import com.taldelia.zenvito.module.found.activity.FoundDetailActivity;
import com.taldelia.zenvito.module.found.activity.NewCommentActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.note.model.bean.NoteBean;
import com.taldelia.zenvito.module.note.ui.activity.NoteResultsActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.module.search.SearchAggregateActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.dto.NoteDTO;
import com.zenvito.api.frontend.request.FTGetNoteListRequest;
import com.zenvito.api.frontend.response.FTGetNoteListResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The discover tab, notes, comments and pathfinders, against the API stand-in. */
public class FoundJobsTest extends ScreenTest {

    /** The discover tab lists the recommended tracks on a pull, and opens the global search. */
    @Test
    public void discoverTabListsTracksOnAPull() {
        login("Ann");
        MainActivity main = main(R.id.rb_faxian);
        long lid = upload("ridge walk");
        LRecyclerView list = main.findViewById(R.id.lrecycleview);
        drag(list, 0, 400);
        click(list, "ridge walk");
        assertEquals(RouteInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(main.findViewById(R.id.iv_search));
        assertEquals(SearchAggregateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opening the discover tab lists the recommended tracks, each card with its likes. */
    @Test
    public void discoverTabListsTracksWithTheirLikesWhenOpened() {
        long fan = signIn("Fan").getId();
        login("Eve");
        long lid = upload("lake walk");
        server.table("like").addObject().put("uid", fan).put("type", 2).put("refId", lid);
        View list = main(R.id.rb_faxian).findViewById(R.id.lrecycleview);
        waitFor(() -> find(list, "lake walk") != null);
        TextView card = row(list, "lake walk").findViewById(R.id.tv_favourite_comment);
        assertTrue(card.getText().toString(), card.getText().toString().endsWith(" | 赞1"));
    }

    /** The survey notes are listed and liked; a keyword search shows the notes it finds. */
    @Test
    public void notesAreListedLikedAndSearched() {
        login("Bob");
        Activity notes = fromDiscover("勘路笔记");
        View list = notes.findViewById(R.id.swipe_target);
        waitFor(() -> find(list, "稻城亚丁转山笔记") != null);
        tap(row(list, "稻城亚丁转山笔记").findViewById(R.id.item_like));
        waitFor(() -> server.row("noteLike", like -> like.path("nid").asLong() == 3) != null);

        click(notes.findViewById(R.id.toolbar), "搜索");
        EditText search = notes.findViewById(R.id.searchEdit);
        search.setText("古道");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity results = next(notes);
        assertEquals(NoteResultsActivity.class, results.getClass());
        View found = results.findViewById(R.id.swipe_target);
        waitFor(() -> find(found, "徽杭古道勘路笔记") != null);
        assertNull(find(found, "稻城亚丁转山笔记"));
    }

    /** A pull at the end of a search's results adds the notes after the 50 that it opened with, each once. */
    @Test
    public void noteResultsGoOnAfterTheSearchsFirstFifty() {
        login("Ann");
        for (int i = 1; i <= 54; i++) {
            server.table("notes").addObject().put("nid", 100 + i).put("title", "古道笔记" + i).put("author", "勘路队")
                    .put("des", "").put("tags", "").put("img", "").put("thumbImg", "").put("isRecommend", 0)
                    .put("likeNum", 0).put("visitNum", 0).put("createTime", 1717200000000L + i).putArray("lids");
        }
        Activity notes = fromDiscover("勘路笔记");
        click(notes.findViewById(R.id.toolbar), "搜索");
        EditText search = notes.findViewById(R.id.searchEdit);
        search.setText("古道");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = next(notes).findViewById(R.id.swipe_target);
        assertEquals(50, found.getAdapter().getItemCount());
        for (int i = 0; i < 100 && found.canScrollVertically(1); i++) drag(found, 0, -600);
        drag(found, 0, -400);
        waitFor(() -> found.getAdapter().getItemCount() != 50);
        assertEquals(55, found.getAdapter().getItemCount());
    }

    /** A note's page counts the visit and takes a like; its about page lists its tracks with their likes. */
    @Test
    public void notePageIsLikedAndItsAboutPageListsItsTracks() {
        login("Cat");
        long lid = upload("old road walk");
        server.row("notes", note -> note.path("nid").asLong() == 2).withArray("lids").add(lid);
        FTGetNoteListRequest request = new FTGetNoteListRequest();
        request.setKeywords("徽杭");
        List<NoteBean> notes = new ArrayList<>();
        for (NoteDTO note : new Recorder<ApiResponse<FTGetNoteListResponse>, FTGetNoteListResponse>() {
        }.call(callback -> RequestManager.getNoteList(request, callback)).getContent()) notes.add(new NoteBean(note));

        Activity page = start(host -> FoundDetailActivity.startInstance(host, notes, 0));
        assertEquals("徽杭古道勘路笔记", ((TextView) page.findViewById(R.id.toolbarTitle)).getText().toString());
        waitFor(() -> server.row("notes", note -> note.path("nid").asLong() == 2).path("visitNum").asInt() == 1);
        tap(page.findViewById(R.id.likeBtn));
        waitFor(() -> "1".contentEquals(((TextView) page.findViewById(R.id.likeBtnNum)).getText()));

        tap(page.findViewById(R.id.bottom_detailBtn));
        Activity about = next(page);
        View content = about.findViewById(android.R.id.content);
        waitFor(() -> find(content, "old road walk") != null);
        assertTrue(((TextView) find(content, "old road walk").findViewById(R.id.tv_favourite_comment)).getText().toString().endsWith(" | 赞0"));
        assertNotNull(find(content, "古道"));
    }

    /** A note's page opened by the id of a note that is gone stays open when its detail button is tapped. */
    @Test
    public void goneNotePageTakesATapOnItsDetailButton() {
        login("Ida");
        Activity page = start(host -> FoundDetailActivity.startInstance(host, 999L));
        waitFor(() -> ShadowToast.showedToast("笔记不存在"));
        tap(page.findViewById(R.id.bottom_detailBtn));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /**
     * A note's comments are written, answered and deleted by their author; a point's comment
     * form posts one and closes.
     */
    @Test
    public void commentsAreWrittenAnsweredAndDeleted() {
        login("Dee");
        Activity comments = start(host -> CommentActivity.startInstance(host, 3, 1L, "鳌太线勘路笔记", false));
        EditText edit = comments.findViewById(R.id.send_edt);
        edit.setText("good road");
        tap(comments.findViewById(R.id.plus_iv));
        View list = comments.findViewById(R.id.swipe_target);
        waitFor(() -> find(list, "good road") != null);
        tap(row(list, "good road"));
        assertEquals("@Dee", edit.getHint().toString());
        edit.setText("me too");
        tap(comments.findViewById(R.id.plus_iv));
        waitFor(() -> find(list, "@Dee  me too") != null);
        tap(row(list, "good road").findViewById(R.id.deleteTv));
        waitFor(() -> find(list, "good road") == null);

        Activity form = start(host -> NewCommentActivity.startInstance(host, 2, 77L));
        ((EditText) form.findViewById(R.id.et_comment)).setText("clear spring");
        tap(form.findViewById(R.id.tv_submit));
        waitFor(form::isFinishing);
        assertEquals("clear spring", server.row("comment", comment -> comment.path("refId").asLong() == 77).path("content").asText());
    }

    /** The pathfinders' recommended tab shows the other users; a picture opens the user's page. */
    @Test
    public void pathfindersShowOtherUsers() {
        long pat = signIn("Pat").getId();
        login("Guy");
        Activity pathfinders = fromDiscover("勘路者");
        View pager = pathfinders.findViewById(R.id.common_navigator);
        waitFor(() -> find(pager, "Pat") != null);
        assertNull(find(pager, "Guy"));
        tap(row(pager, "Pat").findViewById(R.id.appbar_item_image));
        Intent person = shadowOf(pathfinders).getNextStartedActivity();
        assertEquals(PersonCenterActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(pat, person.getLongExtra("user_id", 0));
    }
}
