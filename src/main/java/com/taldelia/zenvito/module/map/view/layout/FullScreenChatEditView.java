/*
 * Builds a chat input bar that switches between a text field and the hold-to-talk
 * FullScreenChatAudioInputView. Typed text and recorded audio paths both go to a single
 * ChatEditClickListener. Styled attributes read at construction decide whether the voice toggle is
 * shown and what hint the field carries. Inside an Activity it also listens for the soft keyboard,
 * sizing a bottom spacer to the keyboard's height while it is open and hiding the spacer once it
 * closes.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.AudioInputListener;
import com.taldelia.zenvito.base.editChat.ChatEditClickListener;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.SoftKeyBoardUtils;

public class FullScreenChatEditView extends LinearLayout {

    /**
     * Must be an Activity for keyboard tracking and for closeBottomContent, which casts it without
     * checking.
     */
    private Context mContext;
    // view
    EditText sendEdt;
    ImageView plusIv, imgInputAudio;

    private View llBottomContent;
    FullScreenChatAudioInputView tvAudio;
    RelativeLayout layoutSendEdt;
    private ChatEditClickListener chatEditClickListener;

    // 属性
    private boolean audio_able = true;
    private boolean image_able = true;
    private String hint = "";


    public FullScreenChatEditView(Context context) {
        this(context, null);
    }

    public FullScreenChatEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenChatEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mContext = context;

        // Attributes are read before initView because initView applies audio_able and hint to the
        // inflated views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatEditView);
        // The hint is null when the attribute is unset.
        audio_able = typedArray.getBoolean(R.styleable.ChatEditView_audio_able, true);
        image_able = typedArray.getBoolean(R.styleable.ChatEditView_image_able, true);
        hint = typedArray.getString(R.styleable.ChatEditView_hint);
        typedArray.recycle();

        initView();
    }

    private void initView() {
        // Inflates with this view as parent, so the bar's children are attached directly to this
        // LinearLayout and the findViewById calls below resolve them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_full_screen_chat_edit_bar, this);
        sendEdt = findViewById(R.id.send_edt);
        plusIv = findViewById(R.id.plus_iv);
        imgInputAudio = findViewById(R.id.img_input_audio);
        tvAudio = findViewById(R.id.tv_audio);
        layoutSendEdt = findViewById(R.id.layout_send_edt);
        llBottomContent = findViewById(R.id.ll_bottomContent);
        // Keyboard tracking is wired only for Activity contexts; elsewhere the spacer keeps the
        // state it was inflated with.
        if (mContext instanceof Activity) {
            new SoftKeyBoardUtils(((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content)).addSoftKeyboardStateListener(new SoftKeyBoardUtils.SoftKeyboardStateListener() {
                @Override
                public void onSoftKeyboardOpened(int keyboardHeight) {
                    closeBottomContent();
                    Rect r = new Rect();
                    llBottomContent.setVisibility(VISIBLE);
                    ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    int screenHeight = ((Activity) mContext).getWindow().getDecorView().getRootView().getHeight();
                    // The spacer takes the height of the part of the root view below the visible
                    // frame; e.g. a 2400 px root with a visible bottom of 1500 gives 900 px.
                    llBottomContent.getLayoutParams().height = screenHeight - r.bottom;
                }

                @Override
                public void onSoftKeyboardClosed() {
                    llBottomContent.setVisibility(GONE);
                }
            });
        }
        sendEdt.setHint(hint);
        // With audio_able false the toggle is hidden, so the bar stays in whatever mode it was
        // inflated in unless setInputMode is called.
        imgInputAudio.setVisibility(audio_able ? VISIBLE : GONE);
        // Each accepted recording's path is relayed through recordAudio; nothing is relayed while
        // no ChatEditClickListener is set.
        tvAudio.setAudioInputListener(new AudioInputListener() {
            @Override
            public void onRecordFinish(String audio) {
                if (chatEditClickListener!=null){
                    chatEditClickListener.recordAudio(audio);
                }
            }

            @Override
            public void onClick() {

            }
        });
        // 点击加号，发送输入内容
        plusIv.setOnClickListener(v -> send());
        // 语音-切换

        imgInputAudio.setOnClickListener(v -> toggleAudioMode());
    }

    /**
     * 切换文字/语音输入模式
     */
    private void toggleAudioMode() {
        // The current mode is read from the voice button's visibility, and the toggle icon is
        // swapped along with the mode.
        if (tvAudio.getVisibility() == View.VISIBLE) {
            // 切换到文字输入
            tvAudio.setVisibility(View.GONE);
            layoutSendEdt.setVisibility(View.VISIBLE);
            imgInputAudio.setImageResource(R.drawable.chat_yuyin);
            CompDeviceInfoUtils.openKeyboard(mContext,sendEdt);
        } else {
            // 切换到语音输入
            tvAudio.setVisibility(View.VISIBLE);
            layoutSendEdt.setVisibility(View.GONE);
            imgInputAudio.setImageResource(R.drawable.jianpan);
            CompDeviceInfoUtils.hideKeyboard(mContext,sendEdt);
        }
    }

    /**
     * 设置输入模式
     * @param mode 1=文字输入模式, 其他=语音输入模式
     */
    public void setInputMode(int mode) {
        // Only 1 selects text mode, so 0 or 2 both select voice. Unlike toggleAudioMode, text mode
        // first focuses the field and opens the keyboard 200 ms later.
        if (mode == 1) {
            // 文字输入模式
            tvAudio.setVisibility(View.GONE);
            layoutSendEdt.setVisibility(View.VISIBLE);
            imgInputAudio.setImageResource(R.drawable.chat_yuyin);
            sendEdt.requestFocus();
            // 延迟弹出键盘
            postDelayed(() -> CompDeviceInfoUtils.openKeyboard(mContext,sendEdt), 200);
        } else {
            // 语音输入模式
            tvAudio.setVisibility(View.VISIBLE);
            layoutSendEdt.setVisibility(View.GONE);
            imgInputAudio.setImageResource(R.drawable.jianpan);
            CompDeviceInfoUtils.hideKeyboard(mContext,sendEdt);
        }
    }

    /**
     * 关闭底部内容
     */
    public void closeBottomContent() {
        ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 发送输入框中的文字内容
     */
    private void send() {
        // Leading and trailing whitespace is dropped, so "  hi " is sent as "hi" and a blank field
        // sends nothing; with no listener set, the text is also left in the field.
        String content = sendEdt.getText().toString().trim();
        if (chatEditClickListener == null || TextUtils.isEmpty(content)){
            return;
        }
        // The field is cleared only after sendClick returns.
        chatEditClickListener.sendClick(1,content);
        // 清空输入框
        sendEdt.setText("");
    }


    public void setEditSendInterface(ChatEditClickListener listener) {
        this.chatEditClickListener = listener;
    }

    /**
     * Returns the live EditText, so callers can read or change the field directly.
     */
    public EditText getSendEdt() {
        return sendEdt;
    }
}
