/*
 * Lets the user file a report: pick one of six categories, write text, attach up to four gallery
 * pictures and submit. The adapter's path list holds the pictures plus an empty-string
 * placeholder, which takeSuccess, delete and initPicNum keep in step with the n/4 counter.
 * Submitting runs an RxJava chain on the IO scheduler that gets upload keys and tokens for each
 * existing picture and the database file, puts each file with UploadManager and gathers the stored
 * keys into a ReportModel. postReport sends that model as JSON with the category and text, and
 * closes the screen on a non-null reply.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFeedbackRequest;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.response.FTFeedbackResponse;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.jph.takephoto.model.TResult;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.BaseTakePhotoActivity;
import com.taldelia.zenvito.model.UploadingQiNiuModel;
import com.taldelia.zenvito.module.mine.adapter.FeedbackAdapter;
import com.taldelia.zenvito.module.mine.widget.FeedBackPicActionListener;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 举报投诉页面
 */
public class ReportActivity extends BaseTakePhotoActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_idea)
    EditText etIdea;
    @BindView(R.id.tv_picNum)
    TextView tvPicNum;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_data_find)
    TextView tv_data_find;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.rb_6)
    RadioButton rb6;

    /**
     * Its image path list is the only record of attached pictures; uploadFile reads it directly
     * when submitting.
     */
    private FeedbackAdapter adapter;
    //举报类型
    private int selectedCategory = -1;
    /**
     * Created on the first submit and reused by later ones; the request callbacks and the
     * subscriber's onError dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Held as a field so each click listener can uncheck all the other buttons.
     */
    private RadioButton[] radioButtons;

    /**
     * Needs no extras, since the screen reads nothing from the Intent.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, ReportActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // initView uses the @BindView fields, so it comes after super.onCreate, by which point
        // they must already be bound.
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {

        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("举报投诉");
        setSupportActionBar(toolbar);

        rvPic.setLayoutManager(RecyclerView.Layout.GRID, true, 4);
        // The adapter reports grid actions back through picActionListener, which handles gallery
        // picks and deletions.
        adapter = new FeedbackAdapter(this, picActionListener);
        List<String> list = new ArrayList<>();
        //样式图片
        list.add("");
        // Starting with only the empty-string entry means zero pictures; delete, takeSuccess and
        // initPicNum all discount that entry when counting.
        adapter.setImagePathList(list);
        rvPic.setAdapter(adapter);

        // The six buttons are made mutually exclusive by hand: clicking one checks it and unchecks
        // the rest.
        radioButtons = new RadioButton[]{rb1, rb2, rb3, rb4, rb5, rb6};
        for (int i = 0; i < radioButtons.length; i++) {
            // Categories run from 1 to 6 by position, e.g. rb3 sets selectedCategory to 3; -1
            // means none chosen yet.
            final int category = i + 1;
            RadioButton button = radioButtons[i];
            button.setOnClickListener(view -> {

                for (RadioButton button2 : radioButtons) {
                    button2.setChecked(button2 == button);
                }
                selectedCategory = category;
            });
        }

        String text = tv_data_find.getText().toString();
        SpannableString spannable = new SpannableString(text);
        // The span covers the whole current label, from index 0 to its length.
        spannable.setSpan(new UnderlineSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_data_find.setText(spannable);
    }

    /**
     * takePic opens the gallery picker, whose result arrives in takeSuccess; delete removes a
     * picture and may restore the placeholder.
     */
    private FeedBackPicActionListener picActionListener = new FeedBackPicActionListener() {

        @Override
        public void takePic() {
            getTakePhoto().onPickFromGallery();
        }

        @Override
        public void delete(String path) {

            // Returns early if the grid has no adapter attached yet.
            if (rvPic.getAdapter() == null) {
                return;
            }
            int index = adapter.getImagePathList().indexOf(path);
            adapter.getImagePathList().remove(index);
            // Counts real pictures left after removal by leaving out the placeholder.
            int size = adapter.getImagePathList().size();
            if (adapter.getImagePathList().contains("")) {
                size--;
            }
            // A count of 3 with no placeholder means the list had been full at four: [a,b,c,d]
            // minus a gives [b,c,d], count 3, so the placeholder is appended again. With
            // [a,b,c,""] the count drops to 2 and nothing is added.
            if (size == 3) {
                adapter.getImagePathList().add("");
            }
            adapter.notifyDataSetChanged();
            initPicNum();
        }
    };

    /**
     * Adds a picked gallery image to the list, keeping the placeholder last while there is room.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        List<String> localList = adapter.getImagePathList();
        // Picking a path already in the list removes it first, so it is never listed twice.
        if (localList.contains(result.getImage().getOriginalPath())) {
            localList.remove(result.getImage().getOriginalPath());
        }
        // At four entries index 3 is dropped: the placeholder in [a,b,c,""], or the fourth picture
        // when all four entries are pictures.
        if (localList.size() >= 4) {
            localList.remove(3);
        }
        // Inserting before the last entry keeps the placeholder at the end: [a,""] plus d gives
        // [a,d,""], while [a,b,c,""] becomes [a,b,c] and then [a,b,d,c] with no placeholder.
        localList.add(localList.size() - 1, result.getImage().getOriginalPath());
        adapter.notifyDataSetChanged();
        initPicNum();
    }

    private void initPicNum() {
        // The adapter's item count, less one when the placeholder is present, is shown out of 4,
        // e.g. [a,b,""] shows 2/4.
        int size = adapter.getItemCount();
        if (adapter.getImagePathList().contains("")) {
            size--;
        }
        tvPicNum.setText(String.format(Locale.CHINESE, "%d/4", size));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    /**
     * Both labels share this handler; the binding class wires them with debounced listeners.
     */
    @OnClick({R.id.tv_upload, R.id.tv_data_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                // Without a chosen category a toast is shown and nothing is sent.
                if (selectedCategory == -1) {
                    ToastUtil.showToast("请先选择举报类型");
                    return;
                }

                uploadFile();
                break;
            case R.id.tv_data_find: {
                //数据库找回
                DataRetrievalActivity.startInstance(this);
            }
            break;
        }
    }

    /**
     * Collects files, gets upload credentials, uploads them, then hands the stored keys to
     * postReport.
     */
    private void uploadFile() {
        // The text is read here on the main thread, before the work moves to the IO scheduler.
        String message = etIdea.getText().toString();
        List<String> imagePathList = adapter.getImagePathList();
        // Filled inside the chain with only the pictures that exist on disk, in list order; the
        // upload stage indexes it by key position.
        List<String> uploadPaths = new ArrayList<>();
        // The signed-in user's database, which GreenDaoUserManager opens under the name _-1 (FilePath
        // moves a user's file there); the upload step sends it for the ".db" key.
        File dataBaseFile = new File(MyApplication.myApplication.getExternalFilesDir(null) + "/database/zenviToGreenDao_-1.db");

        // One UploadManager serves every file of this submission.
        Configuration config = new Configuration.Builder().zone(AutoZone.autoZone).build();
        UploadManager singleUploadManager = new UploadManager(config);

        Observable.create((ObservableOnSubscribe<UploadingQiNiuModel>) e -> {

            UploadingQiNiuModel qiNiuModel = new UploadingQiNiuModel();

            // Parallel comma lists, one entry per file: type 2 with suffix jpg per picture, then
            // type 1 with suffix db for the database.
            StringBuilder keyType = new StringBuilder();
            StringBuilder keySuffix = new StringBuilder();
            for (String path : imagePathList) {
                File file = new File(path);
                // The empty-string placeholder and paths whose file is gone are skipped.
                if (!TextUtils.isEmpty(path) && file.exists() && file.isFile()) {
                    uploadPaths.add(path);
                    keyType.append("2,");
                    keySuffix.append("jpg,");
                }
            }
            if (dataBaseFile.exists() && dataBaseFile.isFile()) {
                keyType.append("1,");
                keySuffix.append("db,");
            }

            // Example: two pictures and the database give keyTypes "2,2,1" and keySuffixs
            // "jpg,jpg,db" once the trailing comma is cut.
            if (keyType.length() > 0) {
                FTGetPreUploadInfoRequest uploadInfoRequest = new FTGetPreUploadInfoRequest();
                uploadInfoRequest.setKeyTypes(keyType.substring(0, keyType.length() - 1));
                uploadInfoRequest.setKeySuffixs(keySuffix.substring(0, keySuffix.length() - 1));
                // The reply's keys and tokens are split on commas and paired by index with the
                // requested files.
                RequestManager.getPreUploadInfo(uploadInfoRequest, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
                    // On a network error or failed call the dialog is closed, but the emitter gets
                    // no event, so no upload or postReport follows.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(Exception e, int id) {
                        super.onFail(e, id);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(FTGetPreUploadInfoResponse response, int id) {
                        if (response == null) {
                            // Posting to the main looper shows the toast on the UI thread whatever
                            // thread runs this callback.
                            new Handler(MyApplication.myApplication.getMainLooper()).post(() -> Toast.makeText(MyApplication.myApplication, "获取上传凭证失败，请稍后重试", Toast.LENGTH_SHORT).show());
                            // Fails the chain, so the subscriber's onError logs it and closes the
                            // dialog.
                            e.onError(new Exception("empty upload info response"));
                            return;
                        }

                        qiNiuModel.setKeys(response.getKeys().split(","));
                        qiNiuModel.setUploadTokens(response.getUploadTokens().split(","));
                        e.onNext(qiNiuModel);
                        e.onComplete();
                    }
                });
            } else {
                // With nothing to upload an empty model is passed on, so the report is sent
                // without keys.
                e.onNext(qiNiuModel);
                e.onComplete();
            }
        }).flatMap((Function<UploadingQiNiuModel, ObservableSource<ReportModel>>) qiNiuModel -> Observable.create(e -> {

            // Uploads each key's file and emits one ReportModel after all uploads have answered.
            ReportModel reportModel = new ReportModel();
            List<String> imageKeys = new ArrayList<>();
            // A one-element array is a counter the completion lambdas can change; it counts
            // finished uploads whether or not they succeeded.
            final int[] uploadIndex = {0};
            if (qiNiuModel.getKeys() != null && qiNiuModel.getKeys().length != 0) {
                for (int i = 0; i < qiNiuModel.getKeys().length; i++) {
                    // Keys ending in ".db" upload the database file. Any other key at position i
                    // uploads uploadPaths entry i, so the order of the returned keys is taken to
                    // match the requested pictures.
                    File file = new File(qiNiuModel.getKeys()[i].endsWith(".db") ?
                            dataBaseFile.getPath() : uploadPaths.get(i));
                    // put gets the key and token at the same index; the null last argument passes
                    // no upload options.
                    singleUploadManager.put(file, qiNiuModel.getKeys()[i], qiNiuModel.getUploadTokens()[i], (key, info, response) -> {
                        uploadIndex[0]++;
                        // Only successful uploads record a key: a failed picture is left out of
                        // imageKeys and a failed database upload leaves databaseKey null.
                        if (info.isOK()) {
                            if (key.endsWith(".db")) {
                                reportModel.setDatabaseKey(key);
                            } else {
                                imageKeys.add(key);
                            }
                        }
                        // When the last handler has run, e.g. 3 of 3, the collected keys are
                        // emitted once.
                        if (uploadIndex[0] == qiNiuModel.getKeys().length) {
                            reportModel.setImageKeys(imageKeys);
                            e.onNext(reportModel);
                            e.onComplete();
                        }
                    }, null);
                }
            } else {
                // With no keys an empty model is emitted so postReport still runs.
                e.onNext(reportModel);
                e.onComplete();
            }
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReportModel>() {
                    // Runs during subscribe on the calling main thread, so the dialog is up before
                    // any request goes out.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(ReportActivity.this);
                            progressDialog.setMessage("举报提交中…");
                        }
                        progressDialog.show();
                    }

                    // Arrives on the main thread because of observeOn; the dialog stays open until
                    // postReport's callbacks.
                    @Override
                    public void onNext(ReportModel reportModel) {
                        //进行反馈提交
                        postReport(message, reportModel);
                    }

                    // Reached when a stage calls onError or throws, as on a null credentials
                    // reply.
                    @Override
                    public void onError(Throwable e) {
                        com.taldelia.zenvito.util.Logger.e(e.getMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    // Nothing to do here: the screen closes only from postReport's reply.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the report as feedback type 2 with the chosen category, the text and the uploaded keys
     * as JSON.
     */
    private void postReport(String message, ReportModel reportModel) {
        FTFeedbackRequest feedbackRequest = new FTFeedbackRequest();
        feedbackRequest.setType(2);
        // Read at send time, so a category tapped during the upload is the one sent.
        feedbackRequest.setCategory(selectedCategory);
        feedbackRequest.setContent(message);
        try {
            feedbackRequest.setData(ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(reportModel));
        } catch (JsonProcessingException e) {
            // If serialization fails the report still goes out, with empty data.
            feedbackRequest.setData("");
            com.taldelia.zenvito.util.Logger.e(e.getMessage());
        }
        RequestManager.postFeedback(feedbackRequest, new ZenviToCallback<ApiResponse<FTFeedbackResponse>, FTFeedbackResponse>() {
            // A failed status reaches onResponse with null, which dismisses the dialog; a network
            // error reaches only onError.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(FTFeedbackResponse response, int id) {

                // The dialog closes on every reply, including the null one for a failed status.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // On a null reply the screen stays open and no toast is shown.
                if (response == null) return;

                Toast.makeText(ReportActivity.this, "感谢你的反馈，我们将尽快审核", Toast.LENGTH_SHORT).show();

                // Success shows a thanks toast and closes the screen.
                finish();
            }
        });
    }

    /**
     * Holds the keys of uploads that succeeded; serialized into the request's data field.
     */
    private class ReportModel {

        private List<String> imageKeys;
        private String databaseKey;

        /**
         * An unset list reads as empty and an unset database key as an empty string, so callers
         * never see null.
         */
        public List<String> getImageKeys() {
            return imageKeys == null ? new ArrayList<>() : imageKeys;
        }

        public void setImageKeys(List<String> imageKeys) {
            this.imageKeys = imageKeys;
        }

        public String getDatabaseKey() {
            return databaseKey == null ? "" : databaseKey;
        }

        public void setDatabaseKey(String databaseKey) {
            this.databaseKey = databaseKey;
        }
    }
}
