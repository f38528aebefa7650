/*
 * Shows the full detail of one note fetched by its id. startInstance puts the id into the intent,
 * onCreate reads it, and initView sets up the toolbar before getNoteInfo requests the note. When
 * the response arrives, displayView fills the title, date, stats line, description, tag chips,
 * like widget and a list of route items. Errors thrown while filling views from the response are
 * caught and logged instead of ending the screen. The same eject animation pair is applied when
 * opening and when finishing.
 */
package com.taldelia.zenvito.module.found.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;

import cn.drasadex.widget.FlowLabelAdapter;
import cn.drasadex.widget.FlowLayout;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.request.FTGetNoteInfoRequest;
import com.zenvito.api.frontend.response.FTGetNoteInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.route.ui.layout.DefaultRouteItemView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.likeContentView.LikeContentView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 关于详情
 */

public class FoundAboutDetailActivity extends BaseActivity {

    /**
     * Intent extra key shared by startInstance and onCreate for the note id.
     */
    private static final String N_ID = "n_id";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Note id read from the intent; it is -1 when the extra is absent, and that value is still
     * sent in the request.
     */
    private long nId;
    @BindView(R.id.bottom_title)
    TextView bottomTitle;
    @BindView(R.id.bottom_time)
    TextView bottomTime;
    @BindView(R.id.bottom_ContentMessage)
    TextView bottomContentMessage;
    @BindView(R.id.bottom_profile)
    TextView bottomProfile;
    @BindView(R.id.likeContent)
    LikeContentView likeContent;
    @BindView(R.id.bottom_Linear)
    LinearLayout bottomLinear;
    @BindView(R.id.labels)
    FlowLayout labelLayout;

    /**
     * The context must be an Activity, because it is cast to apply the opening transition; any
     * other Context throws ClassCastException after startActivity has already been called.
     */
    public static void startInstance(Context context, Long nId) {
        Intent intent = new Intent(context, FoundAboutDetailActivity.class);
        intent.putExtra(N_ID, nId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.eject_in, R.anim.eject_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nId = getIntent().getLongExtra(N_ID, -1l);
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.note_fort);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getNoteInfo();
    }

    private void getNoteInfo() {
        FTGetNoteInfoRequest request = new FTGetNoteInfoRequest();
        request.setNid(nId);

        RequestManager.getNoteInfo(request, new ZenviToCallback<ApiResponse<FTGetNoteInfoResponse>, FTGetNoteInfoResponse>() {
            @Override
            public void onResponse(FTGetNoteInfoResponse response, int code) {
                // A null response ends handling silently, so the views keep their layout defaults.
                if (response == null) return;
                // Any exception while filling views is only logged, so rendering stops at the
                // failing field and the views after it keep their defaults.
                try {
                    displayView(response);
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }
        });
    }

    public void displayView(FTGetNoteInfoResponse note) {
        if (note == null) return;
        // An empty or null title leaves the title view unchanged.
        if (!TextUtils.isEmpty(note.getTitle()))
            bottomTitle.setText(note.getTitle());

        if (note.getCreateTime() != null) {
            // Pattern gives a four-digit year and two-digit month and day, each followed by its
            // Chinese unit character, in the device's default time zone.
            SimpleDateFormat timeFormatTimeZone = new SimpleDateFormat("yyyy年MM月dd日");
            bottomTime.setText(timeFormatTimeZone.format(note.getCreateTime()));
        }

        // With 12 visits and 3 likes the tail reads 浏览 12 ｜ 赞 3; %s prints a null author as the
        // text null.
        bottomContentMessage.setText(String.format("勘路者 %s ｜ 浏览 %s ｜ 赞 %s",
                note.getAuthor(), String.valueOf(note.getVisitNum()),
                String.valueOf(note.getLikeNum())));
        bottomProfile.setText(note.getDes());

        try {
            // Tags arrive as one comma-separated string; a null value throws here and is caught
            // below, which skips only the labels. Copying into an ArrayList makes removal
            // possible.
            List<String> labels = new ArrayList<>(Arrays.asList(note.getTags().split(",")));
            if (labels != null) {
                // Removes only the first empty entry; for example, ",a,b" splits into "", "a", "b"
                // and becomes "a", "b".
                labels.remove("");
                labelLayout.setHorizontalSpace(dp2px(10));
                labelLayout.setVerticalSpace(dp2px(10));
                // Spacing, stroke width and radius are converted from dp, while text size 10 and
                // padding 10, 5 go to the builder unconverted.
                labelLayout.setAdapter(FlowLabelAdapter
                        .createBuilder()
                        .setList(labels)
                        .option()
                        .setTextColor(Color.WHITE)
                        .setTextSize(10)
                        .setStrokeWidth(dp2px(0.8f))
                        .setStrokeColor(Color.WHITE)
                        .setRadius(dp2px(4))
                        .setPadding(10, 5)
                        .build()
                );
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }

        // The like widget gets the same code 3 that FoundDetailActivity passes to CommentActivity,
        // together with this note's id.
        likeContent.displayView(3, note.getNid());
        createRecommendItem(note.getLocusList());
    }

    private void createRecommendItem(List<LocusDto> locusDTOs) {
        // Keeps the first child and removes every child after it, so a repeated display replaces
        // the route items instead of appending to them.
        bottomLinear.removeViews(1, bottomLinear.getChildCount() - 1);
        // A null list leaves only that first child.
        if (locusDTOs == null) return;
        for (LocusDto locusBean : locusDTOs) {
            DefaultRouteItemView itemView = new DefaultRouteItemView(this);
            itemView.displayView(locusBean);
            Space space = new Space(this);
            // Each route item is followed by a full-width spacer 10dp high.
            space.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, dp2px(10)));
            bottomLinear.addView(itemView);
            bottomLinear.addView(space);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replays the animation pair used in startInstance when leaving.
        overridePendingTransition(R.anim.eject_in, R.anim.eject_out);
    }

    @Override
    public int getLayoutId() {
        // Layout resource for this screen; every id bound above must be present in it.
        return R.layout.activity_found_about_detail;
    }
}
