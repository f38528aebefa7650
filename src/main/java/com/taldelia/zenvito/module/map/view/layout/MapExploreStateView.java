/*
 * Shows the map's track-recording button, plus the live and share buttons, for the current
 * ExploreManager and LiveUtil state. updateUI derives every icon, background, label and visibility
 * from that state. It also starts or disposes the LiveAutoUploadThread subscription, so each
 * refresh keeps uploading in step with the live status. ButterKnife routes taps to onViewClicked:
 * the state button starts exploring or opens ExploredActivity, the live button creates or toggles
 * a live route, and share opens LiveShareDialog. Live status changes also post
 * EventExploreStatusChange.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.dialog.LiveSetNameDialog;
import com.taldelia.zenvito.dialog.LiveShareDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventExploreStatusChange;
import com.taldelia.zenvito.module.map.activity.ExploredActivity;
import com.taldelia.zenvito.module.map.widget.LiveAutoUploadThread;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.utils.LiveUtil;

import java.util.Objects;

public class MapExploreStateView extends LinearLayout {

    @BindView(R.id.tv_state_btn)
    TextView tv_state_btn;
    @BindView(R.id.tv_map_live)
    TextView tv_map_live;

    @BindView(R.id.tv_map_share)
    TextView tv_map_share;

    public MapExploreStateView(Context context) {
        this(context, null);
    }

    public MapExploreStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflate and bind must run before updateUI, which writes to the bound text views.
        inflate(getContext(), R.layout.view_map_explore_state_custom_btn, this);
        ButterKnife.bind(this, this);
        updateUI();
    }

    public void updateUI() {
        // Read again on every call, so repeated calls reflect the latest state.
        boolean isExploring = ExploreManager.getInstance().isExploring();
        Drawable drawable = Common.getDrawable(getContext(),
                isExploring ? R.drawable.icon_expore_btn_stop
                        : R.drawable.icon_expore_btn_start);
        // setCompoundDrawables needs explicit bounds; the drawable's minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_state_btn.setCompoundDrawables(null, drawable, null, null);
        tv_state_btn.setBackgroundResource(isExploring ? R.drawable.radius_bg_green_top : 0);
        tv_state_btn.setText(isExploring ? "记录中" : "轨迹");

        if (isExploring) {
            RecordingRouteTable recordingRouteTable = LiveUtil.getLiveDate();
            // Only live status 1 shows the live label and the share button and starts the upload
            // subscription; status 2, any other value or no route shows the start label and hides
            // share.
            if (recordingRouteTable != null && recordingRouteTable.getLiveStatus() == 1) {
                LiveAutoUploadThread.getInstance().startSubscribe();
                tv_map_live.setVisibility(VISIBLE);
                tv_map_share.setVisibility(VISIBLE);
                tv_map_live.setBackgroundColor(
                        Common.getColor(getContext(), R.color.colorGreen));
                tv_map_live.setText("直播中");
            } else {
                LiveAutoUploadThread.getInstance().liveDisposable();
                tv_map_live.setVisibility(VISIBLE);
                tv_map_share.setVisibility(GONE);
                tv_map_live.setBackground(null);
                tv_map_live.setText("轨迹直播");
            }
        } else {
            // When not exploring, uploading is stopped and both live buttons are hidden.
            LiveAutoUploadThread.getInstance().liveDisposable();
            tv_map_live.setVisibility(GONE);
            tv_map_share.setVisibility(GONE);
        }
    }

    @OnClick({R.id.tv_state_btn, R.id.tv_map_live, R.id.tv_map_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state_btn:
                // While exploring, the button opens the explored activity; otherwise it starts
                // exploring, and either way the UI is refreshed.
                if (ExploreManager.getInstance().isExploring()) {
                    ExploredActivity.startInstance(getContext());
                } else {
                    ExploreManager.getInstance().start();
                }
                updateUI();
                break;
            case R.id.tv_map_live:
                // A new route is offered only when the button shows the start label and no live
                // route exists; everything else goes to pauseLiveRoute, which toggles the status.
                if (tv_map_live.getText().toString().equals("轨迹直播")
                        && LiveUtil.getLiveDate() == null) {
                    createLiveRoute();
                } else {
                    pauseLiveRoute();
                }
                break;
            case R.id.tv_map_share:
                RecordingRouteTable liveDate = LiveUtil.getLiveDate();
                // The dialog is shown only when a live route exists, keyed by its sync id; the
                // context must be a BaseActivity.
                if (liveDate != null) {
                    LiveShareDialog dialog = new LiveShareDialog();
                    dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), "",
                            liveDate.getSyncId());
                }
                break;
        }
    }

    /**
     * Asks for a name; the UI refreshes only if LiveUtil reports that the route was created.
     */
    private void createLiveRoute() {
        //显示开启轨迹直播dialog
        new LiveSetNameDialog().show(Objects.requireNonNull(((BaseActivity) getContext()))
                        .getSupportFragmentManager(),
                "", (id, name) -> {
                    //设置轨迹直播
                    if (LiveUtil.createLiveRoute(id, name)) {
                        updateUI();
                    }
                });
    }

    /**
     * Status 1 asks for confirmation and then sets 2; status 2 sets 1 at once; any other status
     * does nothing; with no route, the create dialog is shown instead.
     */
    private void pauseLiveRoute() {
        RecordingRouteTable liveDate = LiveUtil.getLiveDate();
        if (liveDate != null) {
            switch (liveDate.getLiveStatus()) {
                case 1:
                    //关闭轨迹直播
                    DialogFactory.createBuilder(getContext(), R.style.AlertDialogCustom)
                            .setTitle("提示")
                            .setMessage("即将关闭轨迹直播，轨迹打点不再同步更新")
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // The route is read again when the button is pressed, not taken
                                // from the one checked before the dialog opened.
                                LiveUtil.changeStatus(LiveUtil.getLiveDate().getSyncId(), 2);
                                updateUI();
                                EventBus.post(new EventExploreStatusChange());
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                            .show();
                    break;
                case 2:
                    LiveUtil.changeStatus(LiveUtil.getLiveDate().getSyncId(), 1);
                    updateUI();
                    EventBus.post(new EventExploreStatusChange());
                    break;
            }
        } else {
            //显示开启轨迹直播dialog
            createLiveRoute();
        }
    }
}
