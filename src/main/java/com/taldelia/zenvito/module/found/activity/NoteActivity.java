/*
 * Shows a paged list of notes and a keyword search over them. Pull-to-refresh and load-more both
 * call getNoteList with no keyword. It fetches one page of PAGE_LIMIT notes at pageIndex, appends
 * it to noteDTOs and hands that list to the adapter. A search passes the trimmed text from
 * searchEdit and opens NoteResultsActivity with the hits, leaving the list alone. pageIndex and
 * noteDTOs are shared by every call, so onRefresh resets both before it asks for a fresh first
 * page. The toolbar's search item shows the search bar, and tapping cancel or the bar's own area
 * hides it.
 */
package com.taldelia.zenvito.module.found.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.dto.NoteDTO;
import com.zenvito.api.frontend.request.FTGetNoteListRequest;
import com.zenvito.api.frontend.response.FTGetNoteListResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshWildOrNote;
import com.taldelia.zenvito.module.found.adapter.NoteAdapter;
import com.taldelia.zenvito.module.note.model.bean.NoteBean;
import com.taldelia.zenvito.module.note.ui.activity.NoteResultsActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 勘路笔记
 **/
public class NoteActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener
{

    @BindView( R.id.toolbarTitle )
    TextView toolbarTitle;
    @BindView( R.id.toolbar )
    com.taldelia.zenvito.widget.wrapper.Toolbar toolbar;
    @BindView( R.id.swipe_refresh_header )
    CustomRefreshHeadView swipeRefreshHeader;
    @BindView( R.id.swipe_target )
    RecyclerView recyclerView;
    @BindView( R.id.swipe_load_more_footer )
    CustomOnloadFooterView swipeLoadMoreFooter;
    @BindView( R.id.swipeToLoadLayout )
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView( R.id.searchEdit )
    EditText searchEdit;
    @BindView( R.id.search_view )
    LinearLayout searchView;


    private NoteAdapter adapter;
    /**
     * Holds every page loaded since the last refresh. onRefresh clears it, each page response
     * appends to it, and onActivityResult can replace it outright.
     */
    private List<NoteBean> noteDTOs = new ArrayList<>();

    private final static int PAGE_LIMIT = 50;
    /**
     * Zero-based page number; the request offset is pageIndex * PAGE_LIMIT. -1 means no page has
     * been requested yet, so the first onLoadMore or onRefresh moves it to 0. Failed page loads
     * step it back.
     */
    private int pageIndex = -1;

    public static void startInstance( Context context )
    {
        Intent intent = new Intent( context , NoteActivity.class );
        context.startActivity( intent );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        initView();
    }

    private void initView()
    {
        toolbar.setNavigationIcon( R.drawable.btn_back );
        toolbar.setTitle( "" );
        toolbarTitle.setText( "勘路笔记" );
        setSupportActionBar( toolbar );
        toolbar.setOnMenuItemClickListener( onMenuItemClickListener );
        recyclerView.setLayoutManager( RecyclerView.Layout.LINEAR );
        recyclerView.addItemDecoration( new SimpleDividerDecoration( this , dp2px( 14 ) ) );
        noteDTOs = new ArrayList<>();
        swipeToLoadLayout.setOnLoadMoreListener( this );
        swipeToLoadLayout.setOnRefreshListener( this );
        swipeRefreshHeader.setTextColor( Common.getColor( this , R.color.colorWhite ) );
        swipeLoadMoreFooter.setTextColor( Common.getColor( this , R.color.colorWhite ) );
        // Refreshing is turned on and the loading dialog shown here, but initView sends no request
        // itself. Every response and failure path in getNoteList turns both off again.
        swipeToLoadLayout.setRefreshing( true );
        showLoadingDialog();//显示加载动画
        // Only a key-down of Enter or the D-pad center starts a search, and that event is
        // consumed; every other key event returns false and passes on. Because the text is
        // trimmed, input of only spaces becomes an empty keyword and gets the toast instead of a
        // request.
        searchEdit.setOnKeyListener( ( v , keyCode , event ) ->
        {
            if( event.getAction() == KeyEvent.ACTION_DOWN && ( ( keyCode == KeyEvent.KEYCODE_DPAD_CENTER ) || ( keyCode == KeyEvent.KEYCODE_ENTER ) ) )
            {
                //按下确认键时按关键字搜索
                getNoteList( searchEdit.getText().toString().trim() );
                return true;
            }
            return false;
        } );
    }

    /**
     * A null searchString means a page load for the list; a non-null one is a keyword search, and
     * an empty one is refused before any request. The callback captures searchString, so each
     * response is handled in the mode its request was sent in.
     */
    private void getNoteList(String searchString){
        if (searchString != null) {
            if (searchString.length() == 0) {
                showToast("搜索内容关键字不能为空");
                return;
            }
        }
        FTGetNoteListRequest request = new FTGetNoteListRequest();
        // Example: after two load-mores pageIndex is 2, so the page request asks for 50 notes
        // starting at offset 100.
        request.setLimit(PAGE_LIMIT);
        request.setKeywords(searchString);
        // A search starts from its first hit, wherever the list has been scrolled to.
        request.setOffset(searchString != null ? 0 : pageIndex * PAGE_LIMIT);
        RequestManager.getNoteList(request, new ZenviToCallback<ApiResponse<FTGetNoteListResponse>, FTGetNoteListResponse>() {
            @Override
            public void onResponse(FTGetNoteListResponse response, int id) {
                // A null response stops the indicators and dialog, then returns here.
                if (response == null) {
                    swipeToLoadLayout.setLoadingMore(false);
                    swipeToLoadLayout.setRefreshing(false);
                    hideLoadingDialog();
                    return;
                }
                if (searchString != null) {
                    if (response.getContent() != null && response.getContent().size() != 0) {

                        // A fresh local list that shadows the field, so search hits go only to
                        // NoteResultsActivity and the loaded pages stay as they were.
                        List<NoteBean> noteDTOs =  new ArrayList<>();
                        for (NoteDTO nDTO : response.getContent()){
                            noteDTOs.add(new NoteBean(nDTO));
                        }

                        NoteResultsActivity.startInstance(NoteActivity.this, searchString, noteDTOs);

                    } else {
                        showToast(String.format("找不到你要的%s，换个关键字试试","堪路笔记"));
                    }
                } else {

                    // Page results are appended, not substituted, so the list grows by up to
                    // PAGE_LIMIT per load-more until a refresh clears it.
                    for (NoteDTO noteDTO : response.getContent()){
                        NoteBean noteBean = new NoteBean(noteDTO);
                        noteDTOs.add(noteBean);
                    }

                    if (noteDTOs.size()>0){
                        // Runs after every page load that leaves the list non-empty, including
                        // later pages. Index 0 is still the first note of the first page, so the
                        // same id is stored again each time before the event is posted.
                        PandoraBox.putLong(NoteActivity.this, "note_last_id", noteDTOs.get(0).getNid().longValue());//最后接口返回的笔记id
                        EventBus.post(new EventRefreshWildOrNote());//通知刷新
                    }
                    // The adapter is created on the first page response and reused afterwards;
                    // onActivityResult relies on it already existing.
                    if (recyclerView.getAdapter() == null) {
                        adapter = new NoteAdapter(NoteActivity.this);
                        adapter.setNoteDTOs(noteDTOs);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.setNoteDTOs(noteDTOs);
                        adapter.notifyDataSetChanged();
                    }
                }
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
                hideLoadingDialog();
            }

            @Override
            public void onFail(Exception e, int id) {
                super.onFail(e, id);
                // A failed page load steps pageIndex back, so the next load-more asks for the same
                // page again. The > 0 check keeps a failed first page at 0, and searches never
                // change pageIndex.
                if (searchString == null && pageIndex > 0) pageIndex--;
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
                hideLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (searchString == null && pageIndex > 0) pageIndex--;
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
                hideLoadingDialog();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        switch( item.getItemId() )
        {
            // 返回按钮
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected( item );
    }


    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        getMenuInflater().inflate( R.menu.menu_route_search , menu );
        return true;
    }

    /**
     * Only the search item is handled: it reveals the search bar and opens the keyboard, and does
     * nothing if the bar is already visible. Returning false leaves the item unconsumed.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener()
    {
        @Override
        public boolean onMenuItemClick( MenuItem item )
        {
            switch( item.getItemId() )
            {
                case R.id.ab_search:
                    if( searchView.getVisibility() != View.VISIBLE )
                    {
                        // 显示搜索界面
                        searchView.setVisibility( View.VISIBLE );
                        //设置软键盘弹出
                        CompDeviceInfoUtils.openKeyboard( NoteActivity.this , searchEdit );
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * The cancel case has no break and falls through, so both views hide the bar, clear the typed
     * text and hide the keyboard. The keyboard is hidden even when the bar was already gone.
     */
    @OnClick( {R.id.route_searchCancel , R.id.search_view} )
    public void onViewClicked( View view )
    {
        switch( view.getId() )
        {
            case R.id.route_searchCancel:
                //点击"取消"按钮时隐藏搜索框
            case R.id.search_view:
                //  点击搜索框区域时也隐藏搜索框
                if( searchView.getVisibility() != View.GONE )
                {
                    searchView.setVisibility( View.GONE );
                    searchEdit.setText( "" );
                }
                CompDeviceInfoUtils.hideKeyboard( this , searchEdit );
                break;
        }
    }

    @Override
    public void onLoadMore()
    {
        // Moves to the next page before the request; getNoteList rolls it back if the request
        // fails.
        pageIndex++;
        getNoteList(null);
    }

    @Override
    public void onRefresh()
    {
        // Returns paging to the first page and empties the collected list, so the response
        // rebuilds it from offset 0.
        pageIndex = 0;
        noteDTOs.clear();
        getNoteList(null);
    }

    @Override
    protected void onActivityResult( int requestCode , int resultCode , Intent data )
    {
        super.onActivityResult( requestCode , resultCode , data );
        // When another screen returns requestCode 11 with RESULT_OK, its "noteDTOs" parcelable
        // list replaces both the field and the adapter's data. Later load-mores then append to
        // that list. The adapter must already exist from an earlier page response.
        if( requestCode == 11 && resultCode == RESULT_OK )
        {
            noteDTOs = data.getParcelableArrayListExtra( "noteDTOs" );
            adapter.setNoteDTOs(noteDTOs);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note;
    }
}
