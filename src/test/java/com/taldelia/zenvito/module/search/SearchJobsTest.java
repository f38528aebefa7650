package com.taldelia.zenvito.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.ScreenTest;
import com.taldelia.zenvito.module.location.view.fragment.SearchLocationFragment;
import com.taldelia.zenvito.module.roadbook.view.activity.RoadBookReaderActivity;
import com.taldelia.zenvito.module.route.ui.fragment.SearchRouteFragment;
import com.taldelia.zenvito.module.topic.ui.activity.TopicsActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTRoadBookCreateRequest;
import com.zenvito.api.frontend.response.FTRoadBookCreateResponse;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** The global search and the topics, against the API stand-in. */
public class SearchJobsTest extends ScreenTest {

    /** Types the keyword in the search screen's dialog and presses enter. */
    private static void search(FragmentActivity search, String keyword) {
        DialogFragment dialog = (DialogFragment) search.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DialogFragment).findFirst().get();
        EditText input = dialog.requireDialog().findViewById(R.id.et_search_input);
        input.setText(keyword);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** A keyword typed in the search dialog lists the tracks it names, and is kept in the history. */
    @Test
    public void globalSearchListsTracksOfTheKeyword() {
        login("Ann");
        upload("north ridge");
        upload("south valley");
        FragmentActivity search = start(SearchAggregateActivity::startInstance);
        View tabs = search.findViewById(R.id.common_navigator);
        waitFor(() -> find(tabs, "south valley") != null);
        search(search, "ridge");

        waitFor(() -> find(tabs, "south valley") == null);
        assertNotNull(find(tabs, "north ridge"));
        assertEquals("ridge", GreenDaoUserManager.getSession().getAggregateSearchHistoryTableDao().loadAll().get(0).getSearchString());
    }

    /** The 勘路者 tab still lists the users that it found when the user comes back to it from the 轨迹 tab. */
    @Test
    public void pathfinderTabKeepsItsUsersAfterTheTracksTab() {
        login("Ann");
        signIn("Bob Hill");
        FragmentActivity search = start(SearchAggregateActivity::startInstance);
        View tabs = search.findViewById(R.id.common_navigator);
        search(search, "Bob");

        click(tabs, "勘路者");
        frames(tabs);
        waitFor(() -> find(tabs, "Bob Hill") != null);
        click(tabs, "轨迹");
        frames(tabs);
        click(tabs, "勘路者");
        frames(tabs);
        waitFor(() -> find(tabs, "Bob Hill") != null);
    }

    /** A keyword that names no track empties the list of tracks shown before. */
    @Test
    public void keywordWithoutTracksLeavesNoEarlierTracks() {
        login("Cid");
        upload("north ridge");
        FragmentActivity search = start(SearchAggregateActivity::startInstance);
        View tabs = search.findViewById(R.id.common_navigator);
        waitFor(() -> find(tabs, "north ridge") != null);
        search(search, "glacier");

        waitFor(() -> find(tabs, "north ridge") == null);
    }

    /** With every call answered by an HTTP error, the 轨迹 and 打点 tabs stop their refresh spinners. */
    @Test
    public void failedSearchEndsTheRefreshOfTracksAndPoints() {
        login("Gus");
        String api = RequestManager.baseUrl();
        System.setProperty("zenvito.api.url", api + "gone/");
        try {
            FragmentActivity search = start(SearchAggregateActivity::startInstance);
            List<Fragment> tabs = search.getSupportFragmentManager().getFragments().stream()
                    .filter(tab -> tab instanceof SearchRouteFragment || tab instanceof SearchLocationFragment).collect(Collectors.toList());
            assertEquals(2, tabs.size());
            waitFor(() -> tabs.stream().noneMatch(tab -> ((SwipeToLoadLayout) tab.requireView().findViewById(R.id.swipeToLoadLayout)).isRefreshing()));
        } finally {
            System.setProperty("zenvito.api.url", api);
        }
    }

    /** A road book's topics end in 更多话题, which lists all topics; a topic's page lists its road books, which open in the reader. */
    @Test
    public void topicPageListsItsRoadBooks() {
        login("Bob");
        FTRoadBookCreateRequest book = new FTRoadBookCreateRequest();
        book.setTitle("snow lakes");
        book.setBody("[]");
        book.setCover(1);
        book.setTids("1");
        new Recorder<ApiResponse<FTRoadBookCreateResponse>, FTRoadBookCreateResponse>() {
        }.call(callback -> RequestManager.createRoadBookInfo(book, callback));

        long rbid = server.row("roadbook", row -> row.path("title").asText().equals("snow lakes")).path("rbid").asLong();
        Activity reader = start(host -> RoadBookReaderActivity.startInstance(host, rbid));
        click(reader.findViewById(android.R.id.content), "更多话题");
        Activity topics = next(reader);
        assertEquals(TopicsActivity.class, topics.getClass());
        View list = topics.findViewById(R.id.lrecycleview);
        click(list, "川西环线");
        Activity topic = next(topics);
        View books = topic.findViewById(R.id.lrecycleview);
        click(books, "snow lakes");
        assertEquals(RoadBookReaderActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
    }
}
