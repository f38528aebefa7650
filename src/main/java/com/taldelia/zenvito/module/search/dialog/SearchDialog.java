/*
 * Full-screen search dialog: the user types a keyword and presses enter, or taps a saved history
 * label or a hot label fetched from the server, and the dialog closes and hands the keyword to the
 * SearchDialogListener. Views are bound in onCreateView, which then sets up the key listener and
 * both label lists, and onDestroyView unbinds them. History is read from the local
 * AggregateSearchHistoryTable store, and the clear button empties that store and redraws the
 * labels.
 */
package com.taldelia.zenvito.module.search.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.drasadex.widget.FlowLabelAdapter;
import cn.drasadex.widget.FlowLayout;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetConfigRequest;
import com.zenvito.api.frontend.response.FTGetConfigResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database.AggregateSearchHistoryTableDao;
import com.taldelia.zenvito.dialog.DialogFragment;
import com.taldelia.zenvito.module.search.model.dao.AggregateSearchHistoryTable;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchDialog extends DialogFragment {

    @BindView(R.id.et_search_input)
    EditText et_search_input;
    @BindView(R.id.search_history_labels)
    FlowLayout historyLayout;
    @BindView(R.id.search_hot_labels)
    FlowLayout hotLayout;

    private Unbinder unbinder;

    /**
     * Receives the keyword from whichever path the user took: typed input, a history label or a
     * hot label.
     */
    public interface SearchDialogListener {
        void onSearch(String keyword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_search, container, false);
        // Binding has to happen before init, because init uses the bound input and both flow
        // layouts; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();

        return view;
    }

    private void init() {

        // Only a key-down of enter or the d-pad centre counts as a search; the key is consumed
        // even when no listener is set, and in that case the dialog stays open.
        et_search_input.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (searchDialogListener != null) {
                    // The dialog is dismissed first, then the input text, which may be empty, is
                    // passed on.
                    SearchDialog.this.dismiss();
                    searchDialogListener.onSearch(et_search_input.getText().toString());
                }
                return true;
            }
            return false;
        });

        // History is read from the local store right away, while the hot labels only appear once
        // the config request answers.
        initSearchHistory();
        initSearchHot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs in onStart because the dialog window exists by then; a transparent
        // background, a full-screen layout and a dim amount of zero leave the screen behind
        // undarkened.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(Common.getDrawable(getContext(), android.R.color.transparent));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; a second call throws, because the
        // binding is cleared on the first.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_clear_his, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_his:
                // Deletes every saved history row, then rebuilds the labels from the now empty
                // query so the cleared list shows at once.
                GreenDaoUserManager.getSession().getAggregateSearchHistoryTableDao().deleteAll();
                initSearchHistory();
                break;
            case R.id.iv_close:
                SearchDialog.this.dismiss();
                break;
            default:
        }
    }


    /**
     * Null until setSearchDialogListener is called.
     */
    private SearchDialogListener searchDialogListener;

    public SearchDialogListener getSearchDialogListener() {
        return searchDialogListener;
    }

    public void setSearchDialogListener(SearchDialogListener searchDialogListener) {
        this.searchDialogListener = searchDialogListener;
    }

    /**
     * 初始化搜索历史记录
     */
    private void initSearchHistory() {
        ArrayList<String> histories = new ArrayList<>();
        // Ordered by Id descending, so rows with ids 1, 2 and 3 give labels in the order 3, 2, 1.
        List<AggregateSearchHistoryTable> list = GreenDaoUserManager.getSession().getAggregateSearchHistoryTableDao().queryBuilder().orderDesc(AggregateSearchHistoryTableDao.Properties.Id).build().list();
        for (AggregateSearchHistoryTable table : list) {
            histories.add(table.getSearchString());
        }
        // Spacing is converted from 10 dp to pixels, so the gap looks the same across screen
        // densities.
        historyLayout.setHorizontalSpace(dp2px(10.0f));
        historyLayout.setVerticalSpace(dp2px(10.0f));
        historyLayout.setAdapter(FlowLabelAdapter.createBuilder().setList(histories)
                .setOnItemClickListener((position, item, view) -> {
                    searchDialogListener.onSearch((String) item);
                    SearchDialog.this.dismiss();
                })
                .option()
                .setTextColor(Color.WHITE)
                .setTextSize(14)
                .setStrokeWidth(0.5f)
                .setStrokeColor(Color.WHITE)
                .setPadding(10, 4)
                .build());
    }

    private void initSearchHot() {
        FTGetConfigRequest request = new FTGetConfigRequest();
        // The config value returned for this type is read below as a JSON array of strings.
        request.setType(1);
        RequestManager.getConfig(request, new ZenviToCallback<ApiResponse<FTGetConfigResponse>, FTGetConfigResponse>() {
            @Override
            public void onResponse(FTGetConfigResponse response, int id) {
                // hotLayout is null once the view is unbound, so a reply that arrives after the
                // dialog has closed is dropped here instead of touching a cleared view.
                if (response == null || hotLayout == null) {
                    return;
                }
                try {
                    // The value is parsed as a JSON array of strings, so for example ["a","b"]
                    // gives two labels; malformed text throws IOException and leaves the hot area
                    // empty.
                    ArrayList<String> hots = ObjectMapperManager.getInstance().getObjectMapper().readValue(response.getValue(), new TypeReference<ArrayList<String>>() {
                    });
                    hotLayout.setHorizontalSpace(dp2px(10.0f));
                    hotLayout.setVerticalSpace(dp2px(10.0f));
                    hotLayout.setAdapter(FlowLabelAdapter.createBuilder().setList(hots)
                            .setOnItemClickListener((position, item, view) -> {
                                searchDialogListener.onSearch((String) item);
                                SearchDialog.this.dismiss();
                            })
                            .option()
                            .setTextColor(Color.WHITE)
                            .setTextSize(14)
                            .setStrokeWidth(0.5f)
                            .setStrokeColor(Color.WHITE)
                            .setPadding(10, 4)
                            .build());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
