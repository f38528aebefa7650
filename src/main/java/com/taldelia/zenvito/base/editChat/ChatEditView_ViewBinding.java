/*
 * Looks up each view ChatEditView needs by id in a source view, casts it and stores it in the
 * target's package-visible fields, and routes clicks on six of them to target.onViewClicked.
 * ButterKnife.bind in ChatEditView finds this class by the target's class name and calls its
 * two-argument constructor. Every lookup throws when an id is missing or the view has the wrong
 * type, naming the field in its message. unbind undoes this once: it nulls the fields, detaches
 * the click listeners and rejects a second call.
 */
package com.taldelia.zenvito.base.editChat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.AudioInputView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChatEditView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private ChatEditView target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View plusView;
    private View imgInputAudioView;
    private View imgInputEmojiView;
    private View imgInputMoreView;
    private View ivShootView;
    private View ivPictureView;

    public ChatEditView_ViewBinding(ChatEditView target) {
        // For when the target itself is the view to search.
        this(target, target);
    }

    public ChatEditView_ViewBinding(final ChatEditView target, View source) {
        this.target = target;

        // Throws if send_edt is missing or not an EditText, with the field named in the message.
        target.sendEdt = Utils.findRequiredViewAsType(source, R.id.send_edt, "field 'sendEdt'", EditText.class);
        View view;
        // Found and cast in two steps because the same view both fills the field and gets a click
        // listener.
        view = Utils.findRequiredView(source, R.id.plus_iv, "field 'plusIv' and method 'onViewClicked'");
        target.plusIv = Utils.castView(view, R.id.plus_iv, "field 'plusIv'", TextView.class);
        plusView = view;
        // Debounced, so rapid repeated clicks are dropped rather than each reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked tells the six buttons apart by view id.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_input_audio, "field 'imgInputAudio' and method 'onViewClicked'");
        target.imgInputAudio = Utils.castView(view, R.id.img_input_audio, "field 'imgInputAudio'", ImageView.class);
        imgInputAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_input_emoji, "field 'imgInputEmoji' and method 'onViewClicked'");
        target.imgInputEmoji = Utils.castView(view, R.id.img_input_emoji, "field 'imgInputEmoji'", ImageView.class);
        imgInputEmojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_input_more, "field 'imgInputMore' and method 'onViewClicked'");
        target.imgInputMore = Utils.castView(view, R.id.img_input_more, "field 'imgInputMore'", ImageView.class);
        imgInputMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Fields with no click handler use the one-step typed lookup.
        target.linInputRight = Utils.findRequiredViewAsType(source, R.id.lin_input_right, "field 'linInputRight'", LinearLayout.class);
        target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", AudioInputView.class);
        target.llBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_bottomContent, "field 'llBottomContent'", LinearLayout.class);
        target.flEmoji = Utils.findRequiredViewAsType(source, R.id.fl_emoji, "field 'flEmoji'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_shoot, "field 'ivShoot' and method 'onViewClicked'");
        target.ivShoot = Utils.castView(view, R.id.iv_shoot, "field 'ivShoot'", ImageView.class);
        ivShootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onViewClicked'");
        target.ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        ivPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These bound fields must stay non-private in ChatEditView, since this class assigns them
        // directly.
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vpEmoji'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        ChatEditView target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so the check above catches any repeat.
        this.target = null;

        // After this the target must not use its view fields; each is null.
        target.sendEdt = null;
        target.plusIv = null;
        target.imgInputAudio = null;
        target.imgInputEmoji = null;
        target.imgInputMore = null;
        target.linInputRight = null;
        target.tvAudio = null;
        target.llBottomContent = null;
        target.flEmoji = null;
        target.ivShoot = null;
        target.ivPicture = null;
        target.llMore = null;
        target.vpEmoji = null;
        target.magicIndicator = null;

        // Removing the listeners stops clicks from reaching a target whose fields are now null.
        plusView.setOnClickListener(null);
        plusView = null;
        imgInputAudioView.setOnClickListener(null);
        imgInputAudioView = null;
        imgInputEmojiView.setOnClickListener(null);
        imgInputEmojiView = null;
        imgInputMoreView.setOnClickListener(null);
        imgInputMoreView = null;
        ivShootView.setOnClickListener(null);
        ivShootView = null;
        ivPictureView.setOnClickListener(null);
        ivPictureView = null;
    }
}
