/*
 * Renders one chat message as a list row, on the local user's side when the sender id matches the
 * stored user's id and on the other side otherwise. displayView stores the message, hides every
 * sub-view, then shows one avatar and one content widget chosen by content type. Voice rows fetch
 * their duration on an IO thread and post it to the main thread. Route rows parse the content as
 * JSON into a LocusMsgDTO, which is kept for the route tap. Taps on avatars, images and the route
 * card arrive at onViewClicked; image taps reach the outside only through the listener given to
 * setChatItemClickListener.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvito.api.frontend.dto.MessageDTO;
import com.zenvito.common.notify.LocusMsgDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.mine.activity.ChatActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.record.MediaManager;
import cn.drasadex.widget.round.RoundImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class ChatItemView extends LinearLayout {

    /**
     * The context given at construction, used to inflate the layout, load images and start
     * activities.
     */
    private Context mContext;
    /**
     * Each displayView call replaces this message, and the voice tap lambdas and onViewClicked
     * read the field when tapped, so they act on the message shown at that moment.
     */
    private MessageDTO messageDTO;//该对象 收发共用
    private ChatActivity.ChatItemClickListener chatItemClickListener;
    /**
     * Non-null only after a route message's content parsed; onViewClicked opens the route page
     * only in that case.
     */
    private LocusMsgDTO locusMsgDTO = null;
    /**
     * The duration lookup still in flight for this row, if any; displayItem disposes it so a late
     * result cannot write into a row that now shows another message.
     */
    private Disposable voiceDisposable;

    @BindView(R.id.chat_item_time)
    TextView chatItemTime;
    @BindView(R.id.chat_item_otherHead)
    RoundImageView chatItemOtherHead;
    @BindView(R.id.chat_item_otherMessage)
    TextView chatItemOtherMessage;
    @BindView(R.id.chat_item_myHead)
    RoundImageView chatItemMyHead;
    @BindView(R.id.chat_item_myMessage)
    TextView chatItemMyMessage;
    @BindView(R.id.iv_other_image)
    ImageView ivOtherImage;
    @BindView(R.id.iv_my_image)
    ImageView ivMyImage;
    @BindView(R.id.iv_other_voice)
    ImageView ivOtherVoice;
    @BindView(R.id.tv_other_voiceLength)
    TextView tvOtherVoiceLength;
    @BindView(R.id.ll_other_audio)
    LinearLayout llOtherAudio;
    @BindView(R.id.tv_my_voiceLength)
    TextView tvMyVoiceLength;
    @BindView(R.id.iv_my_voice)
    ImageView ivMyVoice;
    @BindView(R.id.ll_my_audio)
    LinearLayout llMyAudio;
    @BindView(R.id.tv_route_title)
    TextView tvRouteTitle;
    @BindView(R.id.tv_route_content)
    TextView tvRouteContent;
    @BindView(R.id.iv_route)
    ImageView ivRoute;
    @BindView(R.id.ll_route)
    LinearLayout llRoute;

    public ChatItemView(Context context) {
        this(context, null);
    }

    public ChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * defStyle is ignored; this form behaves exactly like the two-argument constructor.
     */
    public ChatItemView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    private void initView() {
        // The layout is attached to this view, so its children sit directly under it; binding must
        // come after inflation because it finds the fields' views by id beneath this view.
        LayoutInflater.from(mContext).inflate(R.layout.view_chat_item, this);
        ButterKnife.bind(this, this);
    }

    public void displayView(MessageDTO messageDTO) {
        // Must be stored before displayItem, which reads the field rather than taking a parameter.
        this.messageDTO = messageDTO;
        displayItem();
        // A null create time hides the time label instead of formatting it.
        if (this.messageDTO.getCreateTime() != null) {
            chatItemTime.setVisibility(VISIBLE);
            chatItemTime.setText(DateUtil.chatDialogBoxTimeFormat(this.messageDTO.getCreateTime()));
        } else {
            chatItemTime.setVisibility(GONE);
        }
    }

    /**
     * Fills lengthView with the audio's length in whole seconds, looked up by preparing a
     * MediaPlayer on the message's audio URL.
     */
    private void showVoiceLength(TextView lengthView) {
        // Cleared first so a reused row never shows the previous message's length while the new
        // one loads.
        lengthView.setText("");
        voiceDisposable = Observable
                .create((ObservableEmitter<Integer> e) -> {
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setDataSource(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.AUDIO, messageDTO.getContent(), true));
                        // prepare blocks until the source is ready, which is why this work is
                        // moved to Schedulers.io().
                        player.prepare();
                        // getDuration is in milliseconds and integer division truncates, so 4500
                        // ms becomes 4.
                        e.onNext(player.getDuration() / 1000);
                    } catch (Exception ex) {
                        // Dropped once the row has moved on and disposed the lookup.
                        e.tryOnError(ex);
                    } finally {
                        // Released whether or not prepare succeeded, so no player outlives a
                        // single lookup.
                        player.release();
                    }
                    e.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Integer i) -> {
                    // Runs on the main thread because of observeOn, which makes touching the
                    // TextView here allowed.
                    lengthView.setText(String.format(Locale.CHINESE, "%d″", i));
                }, (Throwable t) -> Logger.e(t.getMessage()));
    }

    private void displayItem() {
        //隐藏全部事先
        if (voiceDisposable != null) {
            voiceDisposable.dispose();
        }
        chatItemOtherHead.setVisibility(GONE);
        chatItemOtherMessage.setVisibility(GONE);
        ivOtherImage.setVisibility(GONE);
        chatItemOtherMessage.setVisibility(GONE);
        llOtherAudio.setVisibility(GONE);
        chatItemMyHead.setVisibility(GONE);
        chatItemMyMessage.setVisibility(GONE);
        ivMyImage.setVisibility(GONE);
        chatItemMyMessage.setVisibility(GONE);
        llMyAudio.setVisibility(GONE);
        llRoute.setVisibility(GONE);
        // The sender id is compared with the id of the user stored locally to choose the side.
        if (messageDTO.getFromUid().longValue() == GreenDaoManager.getUserInfo().getId()) {
            chatItemMyHead.setVisibility(VISIBLE);
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, messageDTO.getFromUhead(), false), chatItemMyHead, R.drawable.background_3);
            // content types: 1 text, 2 image, 3 voice, 5 route; anything else is shown as text
            switch (messageDTO.getContentType()) {
                case 1:
                default:
                    chatItemMyMessage.setVisibility(VISIBLE);
                    chatItemMyMessage.setText(messageDTO.getContent());
                    break;
                case 2:
                    ivMyImage.setVisibility(VISIBLE);
                    ImageLoadUtil.setImageResource(mContext, messageDTO.getContent(), ivMyImage);
                    break;
                case 3:
                    llMyAudio.setVisibility(VISIBLE);
                    final MediaManager instance = MediaManager.getInstance();
                    showVoiceLength(tvMyVoiceLength);
                    // The tap listener is replaced on each bind; a tap swaps the icon to an
                    // animated GIF, and the completion callback releases the shared manager and
                    // puts the still drawable back.
                    ivMyVoice.setOnClickListener((View v) -> {
                                Glide.with(mContext)
                                        .asGif()
                                        .load(R.raw.chat_voice_gif_my)
                                        .into(ivMyVoice);
                                instance.playSound(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.AUDIO, messageDTO.getContent(), true),
                                        mediaPlayer -> {
                                            instance.release();
                                            ivMyVoice.setImageResource(R.drawable.chat_voice_gif_my);
                                        });
                            }
                    );
                    break;
                case 5:
                    llRoute.setVisibility(VISIBLE);
                    // The cast requires llRoute's parent to be a RelativeLayout, or it throws
                    // ClassCastException.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llRoute.getLayoutParams();
                    // A reused row may still carry the other side's rule, so it is removed before
                    // this side's rule is added; the other branch does the reverse.
                    params.removeRule(RelativeLayout.END_OF);
                    params.addRule(RelativeLayout.START_OF, R.id.chat_item_myHead);
                    break;
            }

        } else {
            //对方头像
            chatItemOtherHead.setVisibility(VISIBLE);
            ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, messageDTO.getFromUhead(), false), chatItemOtherHead, R.drawable.background_3);
            switch (messageDTO.getContentType()) {
                case 1:
                default:
                    chatItemOtherMessage.setVisibility(VISIBLE);
                    chatItemOtherMessage.setText(messageDTO.getContent());
                    break;
                case 2:
                    ivOtherImage.setVisibility(VISIBLE);
                    ImageLoadUtil.setImageResource(mContext, CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, messageDTO.getContent(), true), ivOtherImage);
                    break;
                case 3:
                    llOtherAudio.setVisibility(VISIBLE);
                    final MediaManager instance = MediaManager.getInstance();
                    showVoiceLength(tvOtherVoiceLength);
                    ivOtherVoice.setOnClickListener((View v) -> {
                                Glide.with(mContext)
                                        .asGif()
                                        .load(R.raw.chat_voice_gif_other)
                                        .into(ivOtherVoice);
                                instance.playSound(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.AUDIO, messageDTO.getContent(), true), mediaPlayer -> {
                                    instance.release();
                                    ivOtherVoice.setImageResource(R.drawable.chat_voice_gif_other);
                                });
                            }
                    );
                    break;
                case 5:
                    llRoute.setVisibility(VISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llRoute.getLayoutParams();
                    params.removeRule(RelativeLayout.START_OF);
                    params.addRule(RelativeLayout.END_OF, R.id.chat_item_otherHead);
                    break;
            }
        }

        if (llRoute.getVisibility() == VISIBLE) {
            // Title, body and the parsed object are reset first, so a failed parse leaves a blank
            // card and no route to open rather than the previous row's data.
            locusMsgDTO = null;
            tvRouteTitle.setText("");
            tvRouteContent.setText("");
            try {
                locusMsgDTO = ObjectMapperManager.getInstance().getObjectMapper().readValue(messageDTO.getContent(), LocusMsgDTO.class);
                tvRouteTitle.setText(locusMsgDTO.getTitle());
                // A null distance is formatted as 0; otherwise its int value goes to
                // kilometreFormat and "km" is appended.
                tvRouteContent.setText(String.format(Locale.CHINESE, "%s   %s", locusMsgDTO.getUname(), StringUtils.kilometreFormat(locusMsgDTO.getDisNum() != null ? locusMsgDTO.getDisNum().intValue() : 0L) + "km"));
                ImageLoadUtil.setImageResource(mContext, locusMsgDTO.getImg(), ivRoute);
            } catch (Exception e) {
                // Any failure is logged and swallowed, so a bad route payload never breaks the
                // rest of the row.
                Logger.e(e.getMessage());
            }
        }
    }

    @OnClick({R.id.chat_item_myHead, R.id.chat_item_otherHead, R.id.iv_my_image, R.id.iv_other_image, R.id.ll_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chat_item_myHead:
            case R.id.chat_item_otherHead:
                // Both avatars open the sender's profile; on the local side the sender is the
                // local user.
                PersonCenterActivity.startInstance(mContext, messageDTO.getFromUid());
                break;
            case R.id.iv_my_image:
            case R.id.iv_other_image:
                if (chatItemClickListener != null) {
                    // Passes the raw message content, not the URL built for display; with no
                    // listener set, image taps do nothing.
                    chatItemClickListener.clickImage(messageDTO.getContent());
                }
                break;
            case R.id.ll_route:
                if (locusMsgDTO != null) {
                    RouteInfoActivity.startInstance(mContext, locusMsgDTO.getLid(), null, 0, messageDTO.getCmid());
                }
                break;
        }
    }

    /**
     * Can be set or replaced at any time, since the listener is read only when an image is tapped.
     */
    public void setChatItemClickListener(ChatActivity.ChatItemClickListener chatItemClickListener) {
        this.chatItemClickListener = chatItemClickListener;
    }
}
