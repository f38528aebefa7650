/*
 * Pages through notes in a ViewPager, with a bottom bar for like, comment, share, download and
 * detail. Input is either a list of notes with a start index, sent through startActivityForResult,
 * or a single note id; in the second case the note is fetched and wrapped as a one-item list. Both
 * paths end in displayView. The selected page lives in initIndex, and each page change rebinds the
 * bottom-bar listeners, refreshes the title and like state, and reports a visit. Like toggles
 * change the shared list in place, and leaving through back or home returns that list to the
 * caller.
 */
package com.taldelia.zenvito.module.found.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetNoteInfoRequest;
import com.zenvito.api.frontend.request.FTNoteLikeRequest;
import com.zenvito.api.frontend.request.FTNoteVisitRequest;
import com.zenvito.api.frontend.response.FTGetNoteInfoResponse;
import com.zenvito.api.frontend.response.FTNoteLikeResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.CommentActivity;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.module.note.model.bean.NoteBean;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.net.refermer.QiNiuImgInfoRefermer;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.widget.GridViewPageAdapter;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.callback.QiuNiuImgInfoCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class FoundDetailActivity extends BaseActivity {
    /**
     * Key for the single note id used by the id-based entry.
     */
    private static final String NID_KEY = "nid_key";
    /**
     * Public so the caller can read the returned list from the result intent under the same key.
     */
    public static final String NOTEDTOS = "noteDTOs";
    private static final String INDEX = "initIndex";

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.bottom_detailBtn)
    RelativeLayout bottomDetailBtn;
    @BindView(R.id.bottom_commentBtn)
    RelativeLayout bottomCommentBtn;
    @BindView(R.id.bottom_shareBtn)
    RelativeLayout bottomShareBtn;
    @BindView(R.id.bottom_downloadBtn)
    RelativeLayout bottomDownloadBtn;
    @BindView(R.id.bottom_Content)
    LinearLayout bottomContent;
    @BindView(R.id.likeBtn)
    ImageView likeBtn;
    @BindView(R.id.likeBtnNum)
    TextView likeBtnNum;

    /**
     * Working list of notes; like results are written into it and sent back by finishForResult.
     */
    private List<NoteBean> noteDTOs;
    /**
     * Index of the page on screen; onPageSelected, displayView and getNoteInfo all update it.
     */
    private int initIndex;
    private AppShareDialog appShareDialog;//分享dialog
    private AlertDialog downloadDialog;
    /**
     * Note id from the id-based entry, or -1 when the list-based entry was used.
     */
    private long appOutNid;

    public static void startInstance(Context context, List<NoteBean> noteBeans, int index) {
        Intent intent = new Intent(context, FoundDetailActivity.class);
        // The list must be an ArrayList of parcelable notes, or this cast throws.
        intent.putParcelableArrayListExtra(NOTEDTOS, (ArrayList<? extends Parcelable>) noteBeans);
        intent.putExtra(INDEX, index);
        ((Activity) context).startActivityForResult(intent, 11);
    }

    public static void startInstance(Context context, long nid) {
        Intent intent = new Intent(context, FoundDetailActivity.class);
        intent.putExtra(NID_KEY, nid);
        // Started without a request code, so the result set in finishForResult reaches no caller
        // for this entry.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            noteDTOs = getIntent().getParcelableArrayListExtra(NOTEDTOS);
            initIndex = getIntent().getIntExtra(INDEX, 0);
            // -1 marks that no id was passed.
            appOutNid = getIntent().getLongExtra(NID_KEY, -1);
        }
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishForResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void finishForResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(NOTEDTOS, (ArrayList<? extends Parcelable>) noteDTOs); //返回列表中更改的数据
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        if (noteDTOs != null) {
            // initIndex must lie within the list. In the id-based path the list is still null
            // here, so displayItemView sets the title later.
            toolbarTitle.setText(noteDTOs.get(initIndex).getTitle());
        }
        setSupportActionBar(toolbar);
        // A passed id takes priority: the note is fetched first, and displayView runs from its
        // callback.
        if (appOutNid != -1L) {
            getNoteInfo(appOutNid);
        } else {
            displayView();
        }
    }

    public void displayView() {
        if (noteDTOs == null) {
            return;
        }
        GridViewPageAdapter adapter = new GridViewPageAdapter(this, noteDTOs);
        viewpager.setAdapter(adapter);
        // The listener is added before setCurrentItem, so a jump to a nonzero start index is
        // reported through onPageSelected.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                initIndex = i;
                displayItemView(i);
                postVisit(noteDTOs.get(i).getNid());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // For a start index of 2 the listener fires with 2. For 0 the pager is already on page 0,
        // so no change is reported, and the block below covers that case.
        viewpager.setCurrentItem(initIndex);
        // With one note the only valid index is 0; both conditions select the start page the
        // listener would not announce.
        if (noteDTOs.size() == 1 || initIndex == 0) {
            initIndex = 0;
            displayItemView(0);
            postVisit(noteDTOs.get(0).getNid());
        }
    }

    /**
     * Sends the visit without a callback, so its outcome is ignored.
     */
    private void postVisit(long nid) {
        FTNoteVisitRequest request = new FTNoteVisitRequest();
        request.setNid(nid);
        RequestManager.visitNote(request);
    }

    /**
     * Captures i, so every listener set here acts on the note of the page shown when it was bound;
     * the next page change replaces them all.
     */
    private void displayItemView(final int i) {
        toolbarTitle.setText(noteDTOs.get(i).getTitle());
        likeBtnNum.setText(String.valueOf(noteDTOs.get(i).getLikeNum()));
        // Icon and count come from the stored note, not from a fresh server call.
        likeBtn.setImageResource(noteDTOs.get(i).getLike() ? R.drawable.icon_like_selected : R.drawable.icon_like);
        likeBtn.setOnClickListener(v -> postFoundLike(noteDTOs.get(i)));
        // Passes code 3, the note id, the title currently shown, and false.
        bottomCommentBtn.setOnClickListener(v -> CommentActivity.startInstance(
                this,
                3,
                noteDTOs.get(i).getNid(),
                toolbarTitle.getText().toString(),
                false
        ));
        bottomShareBtn.setOnClickListener(v -> {
            // Share text joins the author and description with a newline, and the link appends the
            // note id to SHARE_FOUND_URL.
            appShareDialog = new AppShareDialog(this).setShareParameter(noteDTOs.get(i).getTitle(),
                    "勘路者:" + noteDTOs.get(i).getAuthor() + "\n" + noteDTOs.get(i).getDes(),
                    new UMImage(this, noteDTOs.get(i).getImg()),
                    RequestManager.SHARE_FOUND_URL + noteDTOs.get(i).getNid()
            );
            appShareDialog.show();
        });

        //get net image size
        bottomDownloadBtn.setOnClickListener(v -> {
            // The dialog is assigned by show() before getDownloadImageInfo runs, because that
            // callback reads downloadDialog.
            downloadDialog = DialogFactory
                    .createBuilder(this)
                    .setMessage("即将下载原图")
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        Toast.makeText(this, "开始下载...", Toast.LENGTH_SHORT).show();
                        // Downloads the image URL of the page that was shown when the button was
                        // pressed.
                        RequestManager.downloadBitmap(noteDTOs.get(i).getImg());
                    })
                    .show();
            // The size lookup runs while the dialog is open; its message is replaced only if the
            // dialog is still showing.
            getDownloadImageInfo(noteDTOs.get(i).getImg());
        });

    }

    @OnClick(R.id.bottom_detailBtn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bottom_detailBtn && noteDTOs != null) {
            // Opens the about screen for the currently selected page.
            FoundAboutDetailActivity.startInstance(this, noteDTOs.get(initIndex).getNid());
        }
    }

    /**
     * get download image size
     *
     * @param img
     */
    private void getDownloadImageInfo(String img) {
        RequestManager.getQiNiuImageInfo(img, new QiuNiuImgInfoCallback() {
            @Override
            public void onResponse(QiNiuImgInfoRefermer response, int code) {
                if (response == null) {
                    return;
                }
                if (downloadDialog.isShowing()) {
                    // Puts the formatted file size between the two fixed phrases of the message.
                    downloadDialog.setMessage("即将下载" + CompDeviceInfoUtils.getFormatSize(response.getSize()) + "原图");
                }
            }
        });
    }

    private void postFoundLike(NoteBean note) {
        // A note without an id is ignored.
        if (note.getNid() == null) {
            return;
        }
        FTNoteLikeRequest request = new FTNoteLikeRequest();
        request.setNid(note.getNid());
        RequestManager.postFoundlike(request, new ZenviToCallback<ApiResponse<FTNoteLikeResponse>, FTNoteLikeResponse>() {

            @Override
            public void onResponse(FTNoteLikeResponse response, int code) {
                if (response == null) {
                    return;
                }
                // The server's like state is written into the list entry equal to note, so the
                // returned list carries it.
                noteDTOs.get(noteDTOs.indexOf(note)).setLike(response.isLike());
                // The count moves one step toward the new state; for example, 7 becomes 8 when the
                // response is a like and 6 when it is an unlike.
                noteDTOs.get(noteDTOs.indexOf(note)).setLikeNum(noteDTOs.get(noteDTOs.indexOf(note)).getLikeNum() + (response.isLike() ? 1 : -1));
                // Animates the like icon to the new state before the updated count is shown.
                ImageUtil.changeLikeStateAsGif(FoundDetailActivity.this, response.isLike(), likeBtn);
                likeBtnNum.setText(String.valueOf(noteDTOs.get(noteDTOs.indexOf(note)).getLikeNum()));
            }

        });
    }

    private void getNoteInfo(Long nid) {
        if (nid == null) {
            return;
        }
        FTGetNoteInfoRequest request = new FTGetNoteInfoRequest();
        request.setNid(nid);

        RequestManager.getNoteInfo(request, new ZenviToCallback<ApiResponse<FTGetNoteInfoResponse>, FTGetNoteInfoResponse>() {
            @Override
            public void onResponse(FTGetNoteInfoResponse response, int code) {
                if (response == null) {
                    return;
                }
                // Replaces any list with a one-note list built from the response, then runs the
                // normal display path at index 0.
                noteDTOs = new ArrayList<>();
                noteDTOs.add(new NoteBean(response));
                initIndex = 0;
                displayView();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back returns the list as a result instead of only finishing.
        finishForResult();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_found_detail;
    }
}
