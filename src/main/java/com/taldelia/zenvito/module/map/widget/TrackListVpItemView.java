/*
 * Shows one page of a track list, either the stored tracking routes or the history routes
 * converted to the same row model, and lets the user toggle the tracking preference and jump to
 * the map tab. The constructors inflate the layout and bind the views. displayView then records
 * the list type and the activity callback and calls rxLoadData. rxLoadData reads the database on
 * the io scheduler and hands the list to the main thread, where one adapter is built on the first
 * delivery and refilled on later ones. The adapter captures mTrackListTypeEnum and
 * mActivityInterface only when it is first built, so a later displayView with another type changes
 * which rows load but not the adapter's type.
 */
package com.taldelia.zenvito.module.map.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.ZenviToConstants;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.TrackingListHistoryTableDao;
import com.taldelia.zenvito.database.TrackingListTableDao;
import com.taldelia.zenvito.database_entity.TrackingListHistoryTable;
import com.taldelia.zenvito.database_entity.TrackingListTable;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.adapter.TrackListAdapter;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrackListVpItemView extends LinearLayout {

    /**
     * Kept for inflation, the preference writes and starting MainActivity.
     */
    private Context mContext;

    /**
     * Null until the first query result arrives; after that it is reused, so repeated loads
     * refresh rows in place instead of replacing the adapter.
     */
    private TrackListAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_view)
    ImageView noDataView;
    @BindView(R.id.bottom_goNow)
    RelativeLayout bottomGoNow;
    @BindView(R.id.txt_track)
    TextView txt_track;
    @BindView(R.id.layout_switch)
    RelativeLayout layoutSwitch;
    @BindView(R.id.switch_btn)
    SwitchCompat switchBtn;

    /**
     * Tracking by default, so a call to rxLoadData before displayView loads the tracking table.
     */
    private TrackListTypeEnum mTrackListTypeEnum = TrackListTypeEnum.Tracking;
    /**
     * Null until displayView runs; it is handed to the adapter the first time one is built.
     */
    private TrackListActivityInterface mActivityInterface;

    public TrackListVpItemView(Context context) {
        this(context, null);
    }

    public TrackListVpItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public TrackListVpItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The style attribute is not passed on; delegating to the two-argument constructor still
        // inflates and binds the layout.
        this(context, attrs);
    }


    private void initView() {
        // Inflating with this as root attaches the layout's views to this LinearLayout, which must
        // happen before ButterKnife.bind looks them up by id.
        LayoutInflater.from(mContext).inflate(R.layout.view_track_list_viewpager_item, this);
        ButterKnife.bind(this, this);
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        // Every check change writes IS_TRACKING, including the programmatic setChecked in
        // rxLoadData, which restores the stored value and so just writes the same value back.
        switchBtn.setOnCheckedChangeListener((buttonView, isChecked) ->
                PandoraBox.putBoolean(mContext, ZenviToConstants.IS_TRACKING, isChecked));
    }


    /**
     * Call this before the first data arrives so that the adapter is created with the right type
     * and callback.
     */
    public void displayView(TrackListTypeEnum trackListTypeEnum, TrackListActivityInterface activityInterface) {
        this.mTrackListTypeEnum = trackListTypeEnum;
        this.mActivityInterface = activityInterface;
        rxLoadData();
    }

    public void rxLoadData() {
        SpannableString spannableString = new SpannableString( "上述路线以蓝色轨迹线显示在你的地图上，可以作为行进的参考");
        // Colors the characters at indices 5 to 9 of the prompt, because the end index 10 is
        // exclusive; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge uncolored.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4E8EFC")), 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txt_track.setText(spannableString);

      // Only the tracking list shows the tracking switch and the go-now bar; the history branch
      // hides both.
      if(mTrackListTypeEnum==TrackListTypeEnum.Tracking){
            switchBtn.setChecked(PandoraBox.getBoolean(ZenviToConstants.IS_TRACKING, false));
            Observable.create((ObservableOnSubscribe<List<TrackingListTable>>) emitter -> {
                // Descending id puts the most recently inserted rows first; subscribeOn below
                // moves this query to the io thread, and observeOn returns the result to the main
                // thread for the view updates.
                List<TrackingListTable> list = GreenDaoUserManager.getSession().getTrackingListTableDao().queryBuilder().orderDesc(TrackingListTableDao.Properties.Id).build().list();
                emitter.onNext(list);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<TrackingListTable>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(List<TrackingListTable> trackingList) {
                            // The first delivery creates the adapter and fills it before attaching
                            // it to the RecyclerView; later deliveries swap the list and call
                            // notifyDataSetChanged so every row rebinds.
                            if (adapter == null) {
                                adapter = new TrackListAdapter(mContext, mActivityInterface, mTrackListTypeEnum);
                                adapter.setTrackingListTables(trackingList);
                                recyclerView.setAdapter(adapter);
                            } else {
                                adapter.setTrackingListTables(trackingList);
                                adapter.notifyDataSetChanged();
                            }
                            bottomGoNow.setVisibility(View.VISIBLE);
                            layoutSwitch.setVisibility(View.VISIBLE);
                            // An empty result shows the placeholder image, and any rows hide it.
                            if (trackingList.size() > 0) {
                                noDataView.setVisibility(View.GONE);
                            } else {
                                noDataView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });


        } else {
          layoutSwitch.setVisibility(View.GONE);
            bottomGoNow.setVisibility(View.GONE);

            Observable.create((ObservableOnSubscribe<List<TrackingListTable>>) emitter -> {
                List<TrackingListTable> trackingList = new ArrayList<>();
                // History rows are read newest id first, and each is converted with TrackUtils
                // into a TrackingListTable in the same order, so one adapter row type serves both
                // lists.
                List<TrackingListHistoryTable> list = GreenDaoUserManager.getSession().getTrackingListHistoryTableDao().queryBuilder().orderDesc(TrackingListHistoryTableDao.Properties.Id).build().list();
                for(TrackingListHistoryTable trackingListHistoryTable:list){
                    TrackingListTable trackingListTable = TrackUtils.trackHistoryToTrackingModel(trackingListHistoryTable);
                    trackingList.add(trackingListTable);
                }

                emitter.onNext(trackingList);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<TrackingListTable>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(List<TrackingListTable> trackingList) {
                            // Same create-or-refresh step as in the tracking branch.
                            if (adapter == null) {
                                adapter = new TrackListAdapter(mContext, mActivityInterface, mTrackListTypeEnum);
                                adapter.setTrackingListTables(trackingList);
                                recyclerView.setAdapter(adapter);
                            } else {
                                adapter.setTrackingListTables(trackingList);
                                adapter.notifyDataSetChanged();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }


    }

    @OnClick(R.id.goNowBtn)
    public void onViewClicked() {
        // Opens MainActivity on its map tab.
        MainActivity.startInstance(mContext,MainActivity.TAB_MAP);
    }




}
