/*
 * A chat input bar that inflates its layout into itself, then switches between a text field, an
 * audio recording view and a bottom panel holding either an emoji pager or picture and camera
 * buttons. Clicks arrive through onViewClicked, which the binding class wires to six views.
 * Results leave through the ChatEditClickListener given to setEditSendInterface, and each callback
 * is skipped while none is set. A soft-keyboard listener closes the panel whenever the keyboard
 * opens and sizes the panel to the keyboard's height, while opening the panel hides the keyboard,
 * so the two take turns in one space.
 */
package com.taldelia.zenvito.base.editChat;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.AudioInputListener;
import com.taldelia.zenvito.base.AudioInputView;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.SoftKeyBoardUtils;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class ChatEditView extends LinearLayout {
    @BindView(R.id.send_edt)
    EditText sendEdt;
    @BindView(R.id.plus_iv)
    TextView plusIv;
    @BindView(R.id.img_input_audio)
    ImageView imgInputAudio;
    @BindView(R.id.img_input_emoji)
    ImageView imgInputEmoji;
    @BindView(R.id.img_input_more)
    ImageView imgInputMore;
    @BindView(R.id.lin_input_right)
    LinearLayout linInputRight;
    @BindView(R.id.tv_audio)
    AudioInputView tvAudio;
    @BindView(R.id.ll_bottomContent)
    LinearLayout llBottomContent;
    @BindView(R.id.fl_emoji)
    FrameLayout flEmoji;
    @BindView(R.id.iv_shoot)
    ImageView ivShoot;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Must be an Activity: initView, the keyboard callback and both panel methods cast it to one.
     */
    private Context mContext;

    /**
     * Read once from XML; audio_able shows the audio toggle and image_able shows the more button.
     */
    private boolean audio_able, image_able;
    private String hint;
    /**
     * Null until setEditSendInterface is called; every use checks it first.
     */
    private ChatEditClickListener chatEditClickListener;

    public ChatEditView(Context context) {
        this(context, null);
    }

    public ChatEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // A missing attribute gives false, or a null hint.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatEditView);
        audio_able = typedArray.getBoolean(R.styleable.ChatEditView_audio_able, false);
        image_able = typedArray.getBoolean(R.styleable.ChatEditView_image_able, false);
        hint = typedArray.getString(R.styleable.ChatEditView_hint);
        typedArray.recycle();

        // Runs after the attributes are read, because it applies the hint and both flags.
        initView();
    }

    /**
     * The default style argument is dropped; attributes are read with no default style.
     */
    public ChatEditView(Context context, AttributeSet attrs, int def) {
        this(context, attrs);
    }

    private void initView() {
        // Inflating with this bar as root attaches the layout's views to it, so the binding on the
        // next line can find them by id.
        View.inflate(mContext, R.layout.layout_edit_bar, this);
        // Fills the bound fields and click handlers; nothing below may touch those fields before
        // this.
        ButterKnife.bind(this, this);
        final View activityRootView = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        SoftKeyBoardUtils keyBoardListener = new SoftKeyBoardUtils(activityRootView);
        final SoftKeyBoardUtils.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBoardUtils.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Keyboard and panel are not shown together.
                closeBottomContent();
                Rect r = new Rect();
                ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Keyboard height is the decor root's full height minus the bottom of the visible
                // frame, e.g. 2340 - 1500 = 840 px.
                int keyboardHeight = ((Activity) mContext).getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                Logger.i("键盘高度%d", keyboardHeight);
                // The panel takes that height, so when it is opened later it fills the space the
                // keyboard held.
                llBottomContent.getLayoutParams().height = keyboardHeight;
            }

            @Override
            public void onSoftKeyboardClosed() {
            }
        };
        keyBoardListener.addSoftKeyboardStateListener(softKeyboardStateListener);

        getSendEdt().setHint(hint);
        imgInputAudio.setVisibility(audio_able ? View.VISIBLE : View.GONE);

        tvAudio.setAudioInputListener(new AudioInputListener() {
            @Override
            public void onRecordFinish(String path) {
                // With no listener set, a finished recording is dropped.
                if (chatEditClickListener != null)
                    chatEditClickListener.recordAudio(path);
            }

            @Override
            public void onClick() {

            }
        });

        List<View> views = new ArrayList<>();
        ArrayList<ArrayList<Integer>> list = new ArrayList<>();
        ArrayList<Integer> subList = new ArrayList<>();
        // Splits the emoji list into pages in list order. A page is closed as soon as it holds 31,
        // so a list of exactly 31 or 62 entries leaves no empty trailing page; a shorter remainder
        // is closed at the last index. The 30 entries now listed give one page of 30, and an empty
        // list gives no pages.
        for (int i = 0; i < EmotionUtils.EMOTION_CLASSIC_MAP.size(); i++) {
            subList.add(EmotionUtils.EMOTION_CLASSIC_MAP.get(i));
            if (subList.size() >= 31) {
                list.add(subList);
                subList = new ArrayList<>();
            } else {
                if (i == EmotionUtils.EMOTION_CLASSIC_MAP.size() - 1) {
                    list.add(subList);
                }
            }
        }

        int dp12 = DensityUtil.dp2px(12);
        int itemW = (MyApplication.screenWidth - dp12 * 9) / 8;
        int gridH = itemW * 4 + dp12 * 8;
        // One grid view per page, in page order.
        for (ArrayList<Integer> arrayList : list) {
            views.add(createEmotionGridView(arrayList, dp12, itemW, gridH));
        }

        SimViewPagerAdapter viewPagerAdapter = new SimViewPagerAdapter(views);
        vpEmoji.setAdapter(viewPagerAdapter);

        CircleNavigator circleNavigator = new CircleNavigator(mContext);
        circleNavigator.setFollowTouch(false);
        // One dot per page.
        circleNavigator.setCircleCount(list.size());
        circleNavigator.setCircleColor(Common.getColor(mContext, R.color.color_found_gray));
        // Tapping a dot jumps the pager to that page.
        circleNavigator.setCircleClickListener(index -> vpEmoji.setCurrentItem(index));
        magicIndicator.setNavigator(circleNavigator);
        // Keeps the dots in step when the user swipes the pager.
        ViewPagerHelper.bind(magicIndicator, vpEmoji);

        imgInputMore.setVisibility(image_able ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.plus_iv, R.id.img_input_audio, R.id.img_input_emoji, R.id.img_input_more, R.id.iv_picture, R.id.iv_shoot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.plus_iv:
                send();
                break;
            case R.id.img_input_audio:
                // A visible tvAudio means recording mode: go back to typing and raise the
                // keyboard; otherwise switch to recording and drop the keyboard.
                if (tvAudio.getVisibility() == View.VISIBLE) {
                    tvAudio.setVisibility(View.GONE);
                    sendEdt.setVisibility(View.VISIBLE);
                    imgInputAudio.setImageResource(R.drawable.input_audio);
                    CompDeviceInfoUtils.openKeyboard(mContext, getSendEdt());
                } else {
                    tvAudio.setVisibility(View.VISIBLE);
                    sendEdt.setVisibility(View.GONE);
                    imgInputAudio.setImageResource(R.drawable.intput_softkey);
                    CompDeviceInfoUtils.hideKeyboard(mContext, getSendEdt());
                }
                break;
            case R.id.img_input_emoji:
                // Emoji and more share llBottomContent; only one of the two is visible inside it
                // at a time.
                flEmoji.setVisibility(View.VISIBLE);
                llMore.setVisibility(View.GONE);
                openBottomContent();
                break;
            case R.id.img_input_more:
                flEmoji.setVisibility(View.GONE);
                llMore.setVisibility(View.VISIBLE);
                openBottomContent();
                break;
            case R.id.iv_shoot:
                // Camera and gallery taps are forwarded only; the listener does the work.
                if (chatEditClickListener != null) {
                    chatEditClickListener.takePicture();
                }
                break;
            case R.id.iv_picture:
                if (chatEditClickListener != null) {
                    chatEditClickListener.openGallery();
                }
                break;
        }
    }

    private GridView createEmotionGridView(ArrayList<Integer> list, int padding, int itemW, int viewHeight) {
        GridView view = new GridView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setSelector(android.R.color.transparent);
        // Eight columns, the same count the adapter divides the screen width by for each cell.
        view.setNumColumns(8);
        view.setLayoutParams(params);

        EmotionGridViewAdapter gridViewAdapter = new EmotionGridViewAdapter(list);
        view.setAdapter(gridViewAdapter);
        gridViewAdapter.setOnClickItem(holder -> {
            // the last cell is the delete button
            if (holder.position() == gridViewAdapter.getCount() - 1) {
                // A single DEL key-down lets the EditText's own key handling delete, as a hardware
                // delete key would.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                sendEdt.dispatchKeyEvent(event);
            } else {
                // Inserts at the cursor and moves the cursor past the insert: with "hi" and the
                // cursor at 2, a code point above 0xFFFF adds two chars, so the cursor lands at 4.
                int index = sendEdt.getSelectionStart();
                String emotionStr = EmotionUtils.getEmojiStringByUnicode(holder.bean());
                StringBuilder editable = new StringBuilder(sendEdt.getText().toString());
                editable.insert(index, emotionStr);
                // setText replaces the whole content with the rebuilt string.
                sendEdt.setText(editable);
                sendEdt.setSelection(index + emotionStr.length());
            }
        });
        return view;
    }

    /**
     * 底部内容-开启
     */
    private void openBottomContent() {
        // Shows the panel, hides the keyboard, and switches the window to pan mode while the panel
        // holds the keyboard's space.
        llBottomContent.setVisibility(View.VISIBLE);
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getSendEdt().getWindowToken(), 0);
        ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Public so callers can collapse the panel; the keyboard-open callback also calls it, so
     * resize mode is back in place whenever the keyboard appears.
     */
    public void closeBottomContent() {
        llBottomContent.setVisibility(View.GONE);
        ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Sends trimmed text with type 1 and clears the field only after sendClick returns; blank text
     * or a missing listener sends nothing and leaves the field as it is.
     */
    private void send() {
        String content = sendEdt.getText().toString().trim();
        if (chatEditClickListener != null && !TextUtils.isEmpty(content)) {
            chatEditClickListener.sendClick(1, content);
            sendEdt.setText("");
        }
    }

    /**
     * Passing null turns every callback off.
     */
    public void setEditSendInterface(ChatEditClickListener chatEditClickListener) {
        this.chatEditClickListener = chatEditClickListener;
    }

    public EditText getSendEdt() {
        return sendEdt;
    }
}
