/*
 * Lists users related to the current user, chosen by ResultType, with a name search box,
 * pull-to-refresh and paging by load-more. A refresh resets the page and clears the list, a
 * load-more advances the page, and both go through getRelationUsers, which builds the request from
 * the type, the search text and the page, then appends the returned users to the shared list. The
 * page counter is stepped back whenever a load-more fails, so the next load-more asks for the same
 * page again. The activity must be started through startInstance so its ResultType extra is
 * present.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.UserDTO;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.response.FTGetUsersResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.map.adapter.SearchAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;

import okhttp3.Call;

public class SearchResultActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_follow_search)
    EditText etFollowSearch;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private SearchAdapter adapter;
    /**
     * Read once from the intent in onCreate; initViews and getRelationUsers both switch on it, so
     * it must not be null.
     */
    private ResultType resultType;
    /**
     * The same list object is shared with the adapter; refreshes clear it in place and pages are
     * appended to it.
     */
    private ArrayList<UserDTO> list;
    private static final String RESULT_TYPE = "ResultType";
    private final int PAGE_LIMIT = 10;
    /**
     * Zero-based page number; the request offset is pageIndex times PAGE_LIMIT.
     */
    private int pageIndex = 0;

    public enum ResultType {
        follow,
        reccer,
        fans
    }

    public static void startInstance(Context context, ResultType resultType) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(RESULT_TYPE, resultType);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultType = (ResultType) getIntent().getSerializableExtra(RESULT_TYPE);
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        // All three constants have their own case, so default is not reached by them; reccer and
        // default show the same title.
        switch (resultType) {
            case fans:
                toolbarTitle.setText("粉丝");
                break;
            case follow:
                toolbarTitle.setText("关注");
                break;
            case reccer:
                toolbarTitle.setText("勘路者");
                break;
            default:
                toolbarTitle.setText("勘路者");
                break;
        }
        setSupportActionBar(toolbar);

        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        adapter = new SearchAdapter(this);
        list = new ArrayList<>();
        adapter.setList(list);
        recyclerView.setAdapter(adapter);

        etFollowSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before searching, and returning true consumes the
                    // Enter key so the field does not handle it as well.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                    return true;
                } else {
                    return false;
                }
            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Only sets the layout's refreshing state; no request is sent from here, since loading in
        // this class runs only through onRefresh and onLoadMore.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void search() {
        // Does not call getRelationUsers itself; the typed text is read when the next request is
        // built.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void getRelationUsers() {
        FTGetUsersRequest request = new FTGetUsersRequest();
        // Example: follow sends 1, fans sends 2; reccer matches no case and keeps 0.
        int type = 0;
        switch (resultType) {
            case follow:
                type = 1;
                break;
            case fans:
                type = 2;
                break;
        }
        request.setType(type);
        // An empty search field sends an empty name.
        request.setUname(TextUtils.isEmpty(etFollowSearch.getText().toString()) ? "" : etFollowSearch.getText().toString());
        request.setLimit(PAGE_LIMIT);
        // Example: with PAGE_LIMIT 10 and pageIndex 2 the offset is 20, so users 21 to 30 are
        // asked for.
        request.setOffset(pageIndex * PAGE_LIMIT);
        RequestManager.getUsers(request, new ZenviToCallback<ApiResponse<FTGetUsersResponse>, FTGetUsersResponse>() {
            @Override
            public void onResponse(FTGetUsersResponse response, int requestId) {
                // On a null response the list stays as it is and a load-more page is taken back.
                if (response == null) {
                    stopIndicators(true);
                    return;
                }
                try {
                    // Appends, so earlier pages are kept. onRefresh clears the list first, which
                    // makes a refresh replace the list. An exception here, for example from a null
                    // content list, is logged and handled like a failed request.
                    list.addAll(response.getContent());
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    // Both indicators are checked so the same callback ends either a refresh or a
                    // load-more, whichever started the request.
                    if (swipeToLoadLayout.isRefreshing()) {
                        swipeToLoadLayout.setRefreshing(false);
                    }

                    if (swipeToLoadLayout.isLoadingMore()) {
                        swipeToLoadLayout.setLoadingMore(false);
                    }

                } catch (Exception e) {
                    Logger.e(e.getMessage());
                    stopIndicators(true);
                }
            }

            @Override
            public void onFail(Exception e, int requestId) {
                // On failure the list is kept as it is; a failed load-more steps pageIndex back,
                // for example from 3 to 2, so a retry asks for the same offset.
                super.onFail(e, requestId);
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }

                if (swipeToLoadLayout.isLoadingMore()) {
                    pageIndex--;
                    swipeToLoadLayout.setLoadingMore(false);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Handled the same way as onFail: indicators stop and a failed load-more page is
                // taken back.
                super.onError(call, e, id);
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }

                if (swipeToLoadLayout.isLoadingMore()) {
                    pageIndex--;
                    swipeToLoadLayout.setLoadingMore(false);
                }
            }
        });
    }

    /**
     * Ends whichever indicator is running; with failed set, a running load-more also undoes the
     * page increment made in onLoadMore.
     */
    private void stopIndicators(boolean failed) {
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout.isLoadingMore()) {
            if (failed) {
                pageIndex--;
            }
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so getRelationUsers computes the next offset; a failed
        // response undoes it.
        pageIndex++;
        getRelationUsers();
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        // Cleared before the request because onResponse appends; without this a refresh would show
        // the first page twice.
        list.clear();
        getRelationUsers();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon reports android.R.id.home, so the back arrow closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
