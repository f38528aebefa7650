/*
 * Lets the user write and post a comment on an item identified by a type and a reference id,
 * optionally as a reply to another user. Callers launch it for a result through startInstance, and
 * onCreate reads the extras into fields. initViews then sets up the toolbar and an emoji picker
 * made of paged grids in a ViewPager. Tapping submit builds an FTAddCommentRequest from those
 * fields and the text box. On a non-null response the activity returns resultCode to its caller
 * and closes; on failure or error it re-enables the submit button.
 */
package com.taldelia.zenvito.module.found.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddCommentRequest;
import com.zenvito.api.frontend.response.FTAddCommentResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.editChat.EmotionGridViewAdapter;
import com.taldelia.zenvito.base.editChat.EmotionUtils;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import okhttp3.Call;

public class NewCommentActivity extends BaseActivity {
    /**
     * Both constants are 12; the caller checks requestCode, and resultCode is the value
     * finishForResult returns.
     */
    public static final int requestCode = 12;
    public static final int resultCode = 12;
    private static final String REF_ID = "ref_id";
    private static final String TYPE = "type";
    private static final String REPLY_UID = "reply_Uid";
    private static final String REPLY_UNAME = "reply_UName";

    /**
     * context must be an Activity, or the cast throws ClassCastException; the result arrives in
     * that activity's onActivityResult under requestCode.
     */
    public static void startInstance(Context context, int type, long ref_id, Long reply_Uid, String reply_UName) {
        Intent intent = new Intent(context, NewCommentActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(REF_ID, ref_id);
        intent.putExtra(REPLY_UID, reply_Uid);
        intent.putExtra(REPLY_UNAME, reply_UName);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Without reply extras, onCreate reads the reply id as -1 and then turns it into null, so the
     * comment is posted as a plain comment.
     */
    public static void startInstance(Context context, int type, long ref_id) {
        Intent intent = new Intent(context, NewCommentActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(REF_ID, ref_id);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.fl_emoji)
    FrameLayout flEmoji;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private int type;
    private long ref_id;
    /**
     * Boxed so that null can mean "not a reply"; onCreate sets it.
     */
    private Long replyUid;
    private String replyUname;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dot_detail_comment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing type or ref_id extras read as -1; nothing here rejects those values before they
        // are put into the request.
        type = getIntent().getIntExtra(TYPE, -1);
        ref_id = getIntent().getLongExtra(REF_ID, -1);
        replyUid = getIntent().getLongExtra(REPLY_UID, -1);
        replyUname = getIntent().getStringExtra(REPLY_UNAME);
        // -1 is the default getLongExtra returns when no reply id was passed; converting it to
        // null stops it from going out as a real user id.
        if (replyUid == -1L) {
            replyUid = null;
        }

        initViews();

    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        // Clears the toolbar's built-in title so that only toolbarTitle shows text.
        toolbar.setTitle("");
        toolbarTitle.setText("写评论");
        setSupportActionBar(toolbar);
        // The "@name" hint appears only when both a reply id and a non-empty name are present.
        if (replyUid != null && !TextUtils.isEmpty(replyUname)) {
            etComment.setHint("@" + replyUname);
        }

        List<View> pageViews = new ArrayList<>();
        ArrayList<ArrayList<Integer>> allPageItems = new ArrayList<>();
        // Splits the emoji list into pages of at most 31 items: the first branch closes a full
        // page and the second closes the trailing partial page. With 70 emoji this gives pages of
        // 31, 31 and 8. When the count is an exact multiple of 31, the first branch adds the last
        // page and no empty page follows; with no emoji there are no pages at all.
        int countItem = 31;
        ArrayList<Integer> per_page_items = new ArrayList<>();
        for (int i = 0; i < EmotionUtils.EMOTION_CLASSIC_MAP.size(); i++) {
            per_page_items.add(EmotionUtils.EMOTION_CLASSIC_MAP.get(i));
            if (per_page_items.size() >= countItem) {
                allPageItems.add(per_page_items);
                per_page_items = new ArrayList<>();
            } else if (i == EmotionUtils.EMOTION_CLASSIC_MAP.size() - 1) {
                allPageItems.add(per_page_items);
            }
        }

        int horizontalSpacing = dp2px(12);
        int columnWidth = (MyApplication.screenWidth - horizontalSpacing * 9) / 8;
        for (ArrayList<Integer> items : allPageItems) {
            GridView gridView = createEmotionGridView(items, columnWidth);
            pageViews.add(gridView);
        }
        vpEmoji.setAdapter(new SimViewPagerAdapter(pageViews));

        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setFollowTouch(false);
        // One dot per page. A dot click jumps the pager to that page, and ViewPagerHelper.bind
        // keeps the dots in step with swipes.
        circleNavigator.setCircleCount(allPageItems.size());
        circleNavigator.setCircleColor(color(R.color.color_found_gray));
        circleNavigator.setCircleClickListener(vpEmoji::setCurrentItem);
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, vpEmoji);
    }


    /**
     * Builds one eight-column page of the picker; the adapter's last cell acts as backspace, and
     * every other cell inserts its emoji at the cursor.
     */
    private GridView createEmotionGridView(ArrayList<Integer> emotionNames, int columnWidth) {
        GridView gridView = new GridView(this);
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(8);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EmotionGridViewAdapter adapter = new EmotionGridViewAdapter(emotionNames);
        gridView.setAdapter(adapter);
        adapter.setOnClickItem(holder -> {
            if (holder.position() == adapter.getCount() - 1) {
                // Sends a DEL key-down to the EditText so deletion goes through the field's normal
                // backspace handling, including multi-char emoji.
                etComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                // The emoji is inserted at the selection start. Because the whole text is rebuilt
                // and reset, the cursor must be restored explicitly. Example: "ab" with the cursor
                // at 1 and a two-char emoji gives "a", then the emoji, then "b", with the cursor
                // at 3.
                int cur = etComment.getSelectionStart();
                int code = holder.bean();
                String emoji = EmotionUtils.getEmojiStringByUnicode(code);
                StringBuilder stringBuilder = new StringBuilder(etComment.getText().toString());
                stringBuilder.insert(cur, emoji);
                etComment.setText(stringBuilder);
                etComment.setSelection(cur + emoji.length());
            }
        });
        return gridView;
    }

    @OnClick({R.id.iv_emoji, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_emoji:
                // Toggles the panel between VISIBLE and GONE; GONE also frees the space it took in
                // the layout.
                flEmoji.setVisibility(flEmoji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_submit:
                FTAddCommentRequest request = new FTAddCommentRequest();
                request.setType(type);
                // The text is sent as typed, even when empty; replyUid may be null.
                request.setContent(etComment.getText().toString());
                request.setRefId(ref_id);
                request.setReplyUid(replyUid);
                addComments(request);
                break;
            default:
                break;
        }
    }

    private void addComments(FTAddCommentRequest request) {
        // The button stays disabled while the request is in flight, so repeated taps do not post
        // duplicates; only onFail and onError turn it back on.
        tvSubmit.setClickable(false);
        RequestManager.addComments(request, new ZenviToCallback<ApiResponse<FTAddCommentResponse>, FTAddCommentResponse>() {
            @Override
            public void onResponse(FTAddCommentResponse response, int id) {
                // Only a non-null response counts as success.
                if (response != null) {
                    Toast.makeText(NewCommentActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    finishForResult();
                }
            }

            @Override
            public void onFail(Exception e, int messageCode) {
                // super runs first, so the base callback's own failure handling is kept before the
                // button is re-enabled.
                super.onFail(e, messageCode);
                tvSubmit.setClickable(true);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                tvSubmit.setClickable(true);
            }
        });
    }

    /**
     * Sets resultCode with an empty Intent, so the caller gets only the code and no data.
     */
    public void finishForResult() {
        Intent intentData = new Intent();
        setResult(resultCode, intentData);
        finish();
    }
}
