/*
 * Provides a map search panel with three modes chosen by radio buttons: keyword search against the
 * backend label service, place-name search through AMap POI search, and direct coordinate entry.
 * Pressing the keyboard search action or tapping a history chip calls search(), which checks the
 * text, records keyword and place-name queries in the history, and starts the lookup for the
 * current mode. Both lookups fill the same result adapter with LocusLabelDTO items, and POI
 * results are converted to that type first. selectedIndex is shared by the adapter binder,
 * clickItem, search and the mode switch to mark the highlighted row. The OnSearchListener receives
 * selections, coordinates and close events, and search() does nothing until one is set.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.drasadex.ui.IView;
import cn.drasadex.ui.adapter.IAdapter;
import cn.drasadex.ui.adapter.IHolder;
import cn.drasadex.ui.adapter.SpaceItemDecoration;
import cn.drasadex.widget.FlowLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.request.FTSearchLocusLabelRequest;
import com.zenvito.api.frontend.response.FTSearchLocusLabelResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.adapter.MyFlowLabelAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.HistoryKeyword;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapSearchView extends FrameLayout implements IView, PoiSearch.OnPoiSearchListener {

    /**
     * Search modes. mSearchType holds one of them and decides both how search() treats the text
     * and whether onTextChanged rewrites separators.
     */
    private static final int TYPE_KEY = 0, TYPE_ADDRESS = 1, TYPE_LOCATION = 2;

    private int mSearchType = TYPE_KEY;

    /**
     * Adapter position of the highlighted result, or -1 for none. It is reset on every search and
     * every mode switch so an old highlight does not land on a row of a new list.
     */
    private int selectedIndex = -1;

    /**
     * Keyword history shown as chips in the flow layout. search() adds to it for keyword and
     * place-name queries and then refreshes that layout.
     */
    private final HistoryKeyword history = new HistoryKeyword("map_search_key_", 10);

    private final IAdapter<LocusLabelDTO, IHolder<LocusLabelDTO>> adapter = IAdapter.<LocusLabelDTO>builder(R.layout.item_search_result_map)
            .bindViewHolder(holder -> {
                LocusLabelDTO dto = holder.bean();
                TextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(dto.getName());
                // The row at selectedIndex gets the selected background and black text, and every
                // other row gets the plain background and grey text, so rebinding the whole list
                // moves the highlight.
                if (holder.position() == selectedIndex) {
                    tvTitle.setBackgroundResource(R.drawable.bg_search_result_item_selected);
                    tvTitle.setTextColor(color(R.color.colorBlack));
                } else {
                    tvTitle.setBackgroundResource(R.drawable.bg_search_result_item);
                    tvTitle.setTextColor(color(R.color.color_B6B6B6));
                }
            })
            .clickItem(this::clickItem)
            .build();

    /**
     * Marks the tapped row as selected and queues a full rebind with post rather than running it
     * inside the click callback. It then hides the keyboard and passes the item to the listener,
     * if one is set.
     */
    private void clickItem(IHolder<LocusLabelDTO> holder) {
        selectedIndex = holder.position();
        post(adapter::notifyDataSetChanged);
        CompDeviceInfoUtils.hideKeyboard(getContext(), editText);
        if (onSearchListener != null) {
            onSearchListener.onSelectItem(holder.bean());
        }
    }

    public MapSearchView(Context context) {
        this(context, null);
    }

    public MapSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, then finds the radio buttons before initRadioButtons
     * runs, because that method sets their listeners and checks the key radio. The radio listener
     * only uses editText on a later click, by which time editText is assigned.
     */
    public MapSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_map_search, this);
        setOnClickListener(this, R.id.map_search_close);
        rbKey = findViewById(R.id.map_search_key_radio);
        rbAddress = findViewById(R.id.map_search_address_radio);
        rbLocation = findViewById(R.id.map_search_location_radio);
        initRadioButtons();

        editText = findViewById(R.id.map_search_edit);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only in coordinate mode, and only when characters were inserted, the last
                // character is checked against full-width and ASCII separators and replaced with
                // an ASCII comma so the split in search() works. Example: typing "121.27，" becomes
                // "121.27,". setText calls this method again, but the new last character is a
                // comma, which is not in the set, so the rewriting stops. The cursor is then moved
                // back to the end.
                if (mSearchType == TYPE_LOCATION) {
                    // 监听坐标中的分隔符，改成英文符号
                    if (count > 0) {
                        char c = s.charAt(s.length() - 1);
                        if ("， +-。;；/、".indexOf(c) >= 0) {
                            editText.setText(s.toString().substring(0, s.length() - 1) + ",");
                            editText.setSelection(editText.getText().length());
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 历史搜索内容
        flowLayout = findViewById(R.id.map_search_history);
        flowLayout.setHorizontalSpace(dp2px(8));
        flowLayout.setVerticalSpace(dp2px(10));
        // Tapping a history chip puts that keyword in the box and searches at once in the current
        // mode.
        flowLayout.setAdapter(MyFlowLabelAdapter.createBuilder()
                .setList(history.getList())
                .setOnItemClickListener((position, itemBean, itemView) -> {
                    editText.setText(itemBean.toString());
                    search();
                })
                .option()
                .setTextColor(color(R.color.color_808080))
                .setTextSize(12)
                .setStrokeColor(color(R.color.color_808080))
                .setStrokeWidth(1)
                .setRadius(2)
                .setPadding(3, 2)
                .build());


        /* 结果列表 */
        recycler = findViewById(R.id.recycler);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpaceItemDecoration(0, dp2px(3)));
    }

    private void initRadioButtons() {
        // The number is the index where the hint line starts, right after the newline. For
        // example, "按标注搜索" has 5 characters, and with the newline that gives 6. In the third text,
        // 8 characters plus the newline give 9.
        setRadioText(rbKey, "按标注搜索\n可搜越野路网上的文字标注", 6);
        setRadioText(rbAddress, "按地名搜索\n例：拉萨、珠穆朗玛", 6);
        setRadioText(rbLocation, "按坐标搜索（度）\n请先把度分秒格式转换成度，例：121.270084，31.752807", 9);
        // One listener serves all three buttons. It checks only the clicked one and sets
        // mSearchType from it. It also clears the selection, the results and the text, so input
        // typed for one mode is not searched in another.
        View.OnClickListener listener = v -> {
            rbKey.setChecked(v.getId() == R.id.map_search_key_radio);
            rbAddress.setChecked(v.getId() == R.id.map_search_address_radio);
            rbLocation.setChecked(v.getId() == R.id.map_search_location_radio);
            if (rbKey.isChecked()) mSearchType = TYPE_KEY;
            else if (rbAddress.isChecked()) mSearchType = TYPE_ADDRESS;
            else mSearchType = TYPE_LOCATION;
            selectedIndex = -1;
            adapter.updateList(Collections.emptyList());
            editText.setText("");
        };
        rbKey.setOnClickListener(listener);
        rbAddress.setOnClickListener(listener);
        rbLocation.setOnClickListener(listener);
        rbKey.setChecked(true);
    }

    /**
     * Styles the text from start to the end at 10 dp in grey (the true flag makes the size dp) and
     * leaves the title before it in the default style.
     */
    private void setRadioText(RadioButton rb, String text, int start) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new AbsoluteSizeSpan(10, true), start, ss.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#808080")), start, ss.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        rb.setText(ss);
    }

    RadioButton rbKey, rbAddress, rbLocation;

    EditText editText;
    FlowLayout flowLayout;
    RecyclerView recycler;

    @Override
    public void doClick(View v) {
        // Closing hides the panel and the keyboard before telling the listener.
        if (v.getId() == R.id.map_search_close) {
            setVisibility(GONE);
            CompDeviceInfoUtils.hideKeyboard(getContext(), editText);
            if (onSearchListener != null) onSearchListener.close();
        }
    }

    private LatLng target;

    public void setTarget(LatLng latLng) {
        this.target = latLng;
    }

    /**
     * Every mode first rejects empty text with a toast. Keyword and place-name queries are added
     * to history before their lookup starts.
     */
    private void search() {
        if (onSearchListener == null) return;
        String key = editText.getText().toString().trim();
        selectedIndex = -1;
        if (mSearchType == TYPE_KEY) {
            if (TextUtils.isEmpty(key)) {
                ToastUtil.showToast("请输入关键字");
                return;
            }
            history.add(key);
            flowLayout.getAdapter().notifyDataSetChanged();
            searchLocusLabel(key);
        } else if (mSearchType == TYPE_ADDRESS) {
            if (TextUtils.isEmpty(key)) {
                ToastUtil.showToast("请输入关键字");
                return;
            }
            history.add(key);
            flowLayout.getAdapter().notifyDataSetChanged();
            searchAmapAddress(key);
        } else {
            if (TextUtils.isEmpty(key)) {
                ToastUtil.showToast("请输入正确的经纬度坐标");
                return;
            }

            String[] arr = key.split(",");
            // out-of-range defaults make malformed input fail the range check below
            double lon = -181, lat = -91;
            // Input must be exactly "lon,lat". For example, "121.270084,31.752807" splits into two
            // numbers within range and passes. A single value, three parts or a non-number keeps a
            // default, so the range check fails and a toast appears.
            if (arr.length == 2) {
                try {
                    lon = Double.parseDouble(arr[0]);
                    lat = Double.parseDouble(arr[1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (lon < -180 || lon > 180 || lat < -90 || lat > 90) {
                ToastUtil.showToast("请输入正确的经纬度坐标");
                return;
            }

            // This line is only reached after both parts parsed, so parsing again gives the same
            // values. Longitude goes first, matching the interface order.
            onSearchListener.onSearchLocation(Double.parseDouble(arr[0]), Double.parseDouble(arr[1]));
        }
    }

    /**
     * Asks for the first 10 matching labels starting at offset 0. A null response leaves the
     * current list unchanged.
     */
    private void searchLocusLabel(String key) {
        FTSearchLocusLabelRequest request = new FTSearchLocusLabelRequest();
        request.setKey(key);
        request.setLimit(10);
        request.setOffset(0);
        RequestManager.searchLocusLabel(request, new ZenviToCallback<ApiResponse<FTSearchLocusLabelResponse>, FTSearchLocusLabelResponse>() {
            @Override
            public void onResponse(FTSearchLocusLabelResponse object, int result) {
                if (object != null) {
                    adapter.updateList(object.getList());
                }
            }
        });
    }

    private void searchAmapAddress(String key) {
        // Requests the first page of up to 20 POIs. Results arrive later in onPoiSearched, because
        // this view registers itself as the listener.
        PoiSearch.Query query = new PoiSearch.Query(key, "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);

        PoiSearch poiSearch = new PoiSearch(getContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn(); // 异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // The list is replaced only for a success code with non-null result and POI list, and in
        // every other case the old results stay. Each POI becomes a LocusLabelDTO with its title
        // and coordinates as BigDecimal, so both search modes share the adapter and the click
        // path.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {
                List<PoiItem> pois = poiResult.getPois();
                if (pois == null) return;
                List<LocusLabelDTO> results = new ArrayList<>();
                for (PoiItem resultPoi : pois) {
                    LocusLabelDTO dto = new LocusLabelDTO();
                    dto.setName(resultPoi.getTitle());
                    dto.setLat(BigDecimal.valueOf(resultPoi.getLatLonPoint().getLatitude()));
                    dto.setLng(BigDecimal.valueOf(resultPoi.getLatLonPoint().getLongitude()));
                    results.add(dto);
                }
                adapter.updateList(results);
            }
        }
    }

    /**
     * Left empty, because this view starts only list searches.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.onSearchListener = listener;
    }

    private OnSearchListener onSearchListener;

    /**
     * Callbacks to the host: close after the panel hides, onSelectItem for a tapped result, and
     * onSearchLocation with longitude before latitude in coordinate mode.
     */
    public interface OnSearchListener {
        void close();

        void onSelectItem(LocusLabelDTO bean);

        void onSearchLocation(double lon, double lat);
    }

}
