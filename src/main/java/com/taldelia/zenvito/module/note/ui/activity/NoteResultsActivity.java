/*
 * Lists notes matching a search keyword in a pull-to-refresh, load-more list. It opens either with
 * notes handed over in the intent, shown at once, or with none, in which case it starts in the
 * refreshing state and shows nothing until a response arrives. Each refresh or load-more sends one
 * request for up to ten notes with the search string, and the response fills the one shared list
 * the adapter displays. pageIndex is state shared between the two listeners and the response
 * callback: zero means replace, anything else means append.
 */
package com.taldelia.zenvito.module.note.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.dto.NoteDTO;
import com.zenvito.api.frontend.request.FTGetNoteListRequest;
import com.zenvito.api.frontend.response.FTGetNoteListResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.found.adapter.NoteAdapter;
import com.taldelia.zenvito.module.note.model.bean.NoteBean;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NoteResultsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Intent extra keys written by startInstance and read back in onCreate.
     */
    private static final String NOTE_LIST = "locus_DtoList";
    private static final String SEARCH_STRING = "searchString";

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh_header)
    CustomRefreshHeadView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_load_more_footer)
    CustomOnloadFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private NoteAdapter adapter;
    private List<NoteBean> noteDtoList;

    private final int PAGE_LIMIT = 10;
    private int pageIndex = 0;

    private String searchString;

    public static void startInstance(Context context, String searchStr, List<NoteBean> noteList) {
        Intent intent = new Intent(context, NoteResultsActivity.class);
        // The cast needs noteList to be an ArrayList of Parcelable items at runtime; a null list
        // stores a null extra, which onCreate reads back as no passed notes.
        intent.putParcelableArrayListExtra(NOTE_LIST, (ArrayList<? extends Parcelable>) noteList);
        intent.putExtra(SEARCH_STRING, searchStr);

        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            noteDtoList = getIntent().getParcelableArrayListExtra(NOTE_LIST);
            searchString = getIntent().getStringExtra(SEARCH_STRING);
        }

        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("勘路笔记");
        setSupportActionBar(toolbar);

        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(this, dp2px(10.0F)));

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        // Without passed notes an empty list is made for the response callback to clear and append
        // to, and the layout is put in its refreshing state; no adapter is set until the first
        // response. With passed notes the adapter shows that same list object, which later
        // responses change in place.
        if (noteDtoList == null) {
            noteDtoList = new ArrayList<>();
            swipeToLoadLayout.setRefreshing(true);
        } else {
            adapter = new NoteAdapter(this);
            adapter.setNoteDTOs(noteDtoList);
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon reports its taps as android.R.id.home, so tapping it
        // closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadMore() {
        // The page index goes up before the request. Load-more asks from the number of notes
        // shown, so it goes on after a passed-in list of any length and asks a failed page again.
        pageIndex++;
        getNoteList();
    }

    private void getNoteList() {
        // Without a keyword no request is sent and the list keeps what it has.
        if (TextUtils.isEmpty(searchString)) {
            return;
        }
        FTGetNoteListRequest noteListRequest = new FTGetNoteListRequest();
        noteListRequest.setLimit(PAGE_LIMIT);
        noteListRequest.setKeywords(searchString);
        // Page 0 starts at offset 0, any later page after the notes held now: with 10 passed-in
        // notes the first load-more asks for offset 10, and after 10 more arrive the next asks for
        // offset 20. Beyond telling page 0 from the rest, the page number does not reach the
        // request.
        noteListRequest.setOffset(pageIndex == 0 ? 0 : noteDtoList.size());
        RequestManager.getNoteList(noteListRequest, new ZenviToCallback<ApiResponse<FTGetNoteListResponse>, FTGetNoteListResponse>() {
            @Override
            public void onResponse(FTGetNoteListResponse response, int id) {
                // A null response only ends both indicators and leaves the list unchanged.
                if (response == null) {
                    swipeToLoadLayout.setLoadingMore(false);
                    swipeToLoadLayout.setRefreshing(false);
                    return;
                }
                // A refresh (page 0) replaces the notes; load-more appends to the same list
                // instance the adapter already holds.
                if (pageIndex == 0) {
                    // pageIndex is read when the response arrives, not when the request was sent.
                    noteDtoList.clear();
                }
                for (NoteDTO dto : response.getContent()) {
                    noteDtoList.add(new NoteBean(dto));
                }

                // The first response after starting with no passed notes creates the adapter;
                // after that the same list is handed over again and the whole list is redrawn.
                if (recyclerView.getAdapter() == null) {
                    adapter = new NoteAdapter(NoteResultsActivity.this);
                    adapter.setNoteDTOs(noteDtoList);
                    recyclerView.setAdapter(adapter);

                } else {
                    adapter.setNoteDTOs(noteDtoList);
                    adapter.notifyDataSetChanged();
                }
                // Both indicators are cleared whichever action started the request, since this one
                // callback serves refresh and load-more alike.
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
            }

            @Override
            public void onFail(Exception e, int requestCode) {
                // Failure and error only stop the indicators; the list keeps its contents.
                super.onFail(e, requestCode);
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                super.onError(call, e, requestCode);
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh goes back to page 0 (offset 0). Its results replace the old ones when they
        // arrive, so a failed refresh keeps the notes shown.
        pageIndex = 0;
        getNoteList();
    }
}
