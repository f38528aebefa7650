/*
 * A feedback form where the user enters text, picks up to four gallery images and submits.
 * imagePathList holds the chosen paths plus a trailing "" entry that acts as the add slot while
 * fewer than four images are chosen. Submitting gets one key and token per image from the backend,
 * then uploads each file to Qiniu. When every upload callback has returned, the collected keys are
 * serialized as JSON and posted with the text. A LoadingDialog stays up from subscription until a
 * response, failure or error arrives.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.taldelia.zenvito.base.OnPermissionListener;
import com.taldelia.zenvito.dialog.FilePermissionDialog;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.model.UploadingQiNiuModel;
import com.taldelia.zenvito.module.mine.adapter.FeedbackAdapter;
import com.taldelia.zenvito.module.mine.widget.FeedBackPicActionListener;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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

public class FeedbackActivity extends BaseTakePhotoActivity {

  @BindView(R.id.toolbarTitle)
  TextView toolbarTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_label1)
  TextView tvLabel1;
  @BindView(R.id.et_idea)
  EditText etIdea;
  @BindView(R.id.tv_picNum)
  TextView tvPicNum;
  @BindView(R.id.rl_label2)
  RelativeLayout rlLabel2;
  @BindView(R.id.rv_pic)
  RecyclerView rvPic;
  @BindView(R.id.tv_upload)
  TextView tvUpload;
  @BindView(R.id.tv_data_find)
  TextView tv_data_find;

  /**
   * The same dialog is shown on subscription and dismissed by the request callbacks.
   */
  private LoadingDialog progressDialog;//上传提示弹窗

  private FeedbackAdapter adapter;

  /**
   * Callbacks from the picture grid, used to remove one image and to start gallery picking.
   */
  private FeedBackPicActionListener picActionListener = new FeedBackPicActionListener() {
    @Override
    public void delete(String url) {
      if (rvPic.getAdapter() == null) return;

      int index = adapter.getImagePathList().indexOf(url);
      // The path is removed by its position in the list.
      adapter.getImagePathList().remove(index);
      int picNum = adapter.getImagePathList().size() - (adapter.getImagePathList().contains("") ? 1 : 0);
      // Only a list that was full loses its add slot, so only then is a "" re-added. For example,
      // deleting b from [a,b,c,d] leaves [a,c,d], which counts 3 and becomes [a,c,d,""]. Deleting
      // a from [a,b,""] counts 1, and nothing is added.
      if (picNum == 3) adapter.getImagePathList().add("");

      adapter.notifyDataSetChanged();
      initPicNum();
    }

    @Override
    public void takePic() {
      // The permission is requested with code 10006, and the gallery opens only from onGranted.
      requestPermission(new OnPermissionListener() {
        @Override
        public void onGranted(String permission) {
          // On Android 11 and later, all-files access is also required. Without it, a dialog opens
          // the system settings page for this package with code 1001, and the gallery is not
          // opened on this tap.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean hasManageAll = Environment.isExternalStorageManager();
            if (!hasManageAll) {
              FilePermissionDialog explainDialog = new FilePermissionDialog(() -> {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1001);
              });
              explainDialog.show(getSupportFragmentManager(), "file_permission");
              return;
            }
          }

          // The picked image comes back through takeSuccess.
          getTakePhoto().onPickFromGallery();
        }
      }, 10006);
    }
  };

  public static void startInstance(Context source) {
    source.startActivity(new Intent(source, FeedbackActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_feedback;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  private void initView() {
    toolbar.setNavigationIcon(R.drawable.btn_back);
    toolbar.setTitle("");
    // The title goes in toolbarTitle, and the toolbar's own title is blanked so it is not shown
    // twice.
    toolbarTitle.setText("意见反馈");
    setSupportActionBar(toolbar);

    progressDialog = new LoadingDialog(this);

    // A 4-column grid, matching the four-image limit.
    rvPic.setLayoutManager(RecyclerView.Layout.GRID, true, 4);
    adapter = new FeedbackAdapter(this, picActionListener);
    List<String> list = new ArrayList<>();
    // The list starts with only the "" add slot.
    list.add("");
    adapter.setImagePathList(list);
    rvPic.setAdapter(adapter);

    String textName = tv_data_find.getText().toString();
    SpannableString builder = new SpannableString(textName);
    UnderlineSpan underlineSpan = new UnderlineSpan();//下划线
    // The underline spans the full text of the data-retrieval link.
    builder.setSpan(underlineSpan, 0, textName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv_data_find.setText(builder);
  }

  @Override
  public void takeSuccess(TResult result) {
    super.takeSuccess(result);

    if (adapter.getImagePathList().contains(result.getImage().getOriginalPath()))//该图片已经选过了，先删除再从列表最后面添加
      adapter.getImagePathList().remove(result.getImage().getOriginalPath());

    // Once the list holds four entries, index 3 is dropped before inserting, so the list never
    // grows past four. With [a,b,c,""], the add slot is removed.
    if (adapter.getImagePathList().size() >= 4)//添加图片占位符也占一个position
      adapter.getImagePathList().remove(3);

    // The path is inserted before the current last entry. For example, [a,""] with b picked
    // becomes [a,b,""], and re-picking a in [a,b,""] gives [b,a,""].
    adapter.getImagePathList().add(adapter.getImagePathList().size() - 1, result.getImage().getOriginalPath());
    adapter.notifyDataSetChanged();

    initPicNum();
  }

  private void initPicNum() {
    // The count is the adapter's item count, minus one when the "" slot is present. It is shown as
    // "n/4" with fixed Chinese-locale digits.
    int picNum = adapter.getImagePathList().contains("") ? adapter.getItemCount() - 1 : adapter.getItemCount();
    tvPicNum.setText(String.format(Locale.CHINESE, "%d/4", picNum));
  }

  @OnClick({R.id.tv_upload, R.id.tv_data_find})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_upload:
        // The upload button starts submission, and the link opens DataRetrievalActivity.
        uploadFile();
        break;
      case R.id.tv_data_find:
        DataRetrievalActivity.startInstance(this);
        break;
    }
  }

  /**
   * 上传图片
   */
  private void uploadFile() {
    String ideaContent = etIdea.getText().toString();
    // Empty text stops submission before any network work or dialog.
    if (TextUtils.isEmpty(ideaContent)) {
      ToastUtil.showToast("请先输入意见反馈的内容再提交，谢谢。");
      return;
    }

    List<String> imagePathList = adapter.getImagePathList();
    List<String> uploadPaths = new ArrayList<>();
    // The Qiniu client is built per submission and uses automatic zone selection.
    Configuration qiNiuConfiguration = new Configuration.Builder().zone(AutoZone.autoZone).build();
    UploadManager uploadManager = new UploadManager(qiNiuConfiguration);

    Observable.create(new ObservableOnSubscribe<UploadingQiNiuModel>() {
      @Override
      public void subscribe(ObservableEmitter<UploadingQiNiuModel> e) throws Exception {
        UploadingQiNiuModel uploadingQiNiuModel = new UploadingQiNiuModel();
        StringBuilder keyTypeString = new StringBuilder();
        StringBuilder suffixString = new StringBuilder();
        for (String path : imagePathList) {
          File file = new File(path);
          // The "" add slot is skipped, along with any path that is not an existing regular file.
          // uploadPaths therefore holds only real files, in list order.
          if (TextUtils.isEmpty(path) || !file.exists() || !file.isFile()) continue;
          uploadPaths.add(path);

          // One "2" type and one "jpg" suffix are appended per image, and the trailing comma is
          // cut below. For example, two images give "2,2" and "jpg,jpg".
          keyTypeString.append("2,");
          suffixString.append("jpg,");
        }

        // With no images, an empty model is emitted directly and the feedback is posted without
        // image keys.
        if (keyTypeString.length() > 0) {
          FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
          request.setKeyTypes(keyTypeString.substring(0, keyTypeString.length() - 1));
          request.setKeySuffixs(suffixString.substring(0, suffixString.length() - 1));
          RequestManager.getPreUploadInfo(request, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
            @Override
            public void onError(Call call, Exception e, int id) {
              super.onError(call, e, id);
              // On error or failure the dialog is closed and the emitter never fires, so no
              // feedback is posted.
              if (progressDialog != null)
                progressDialog.dismiss();
            }

            @Override
            public void onFail(Exception exception, int id) {
              super.onFail(exception, id);
              if (progressDialog != null)
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(FTGetPreUploadInfoResponse response, int id) {
              if (response == null) {
                // The toast and dismiss are posted to the main looper so they run on the UI
                // thread. Returning without emitting ends the submission.
                new Handler(MyApplication.myApplication.getMainLooper()).post(() -> {
                  Toast.makeText(MyApplication.myApplication, "获取上传凭证失败，请稍后重试", Toast.LENGTH_SHORT).show();
                  if (progressDialog != null)
                    progressDialog.dismiss();
                });
                return;
              }

              // Keys and tokens arrive as parallel comma-separated strings. Index i of each
              // belongs to the same upload.
              uploadingQiNiuModel.setKeys(response.getKeys().split(","));
              uploadingQiNiuModel.setUploadTokens(response.getUploadTokens().split(","));
              e.onNext(uploadingQiNiuModel);
              e.onComplete();
            }
          });
        } else {
          e.onNext(uploadingQiNiuModel);
          e.onComplete();
        }
      }
    }).flatMap((Function<UploadingQiNiuModel, Observable<FeedbackModel>>) uploadingQiNiuModel -> Observable.create(e -> {

      FeedbackModel feedbackModel = new FeedbackModel();
      List<String> imageKeys = new ArrayList<>();
      // The counter is kept in a one-element array so the upload callbacks can increment it.
      int[] completeNum = {0};

      // With no keys, an empty model is passed straight on to postFeedback.
      if (uploadingQiNiuModel.getKeys() == null || uploadingQiNiuModel.getKeys().length == 0) {
        e.onNext(feedbackModel);
        e.onComplete();
        return;
      }

      for (int i = 0; i < uploadingQiNiuModel.getKeys().length; i++) {
        // A key ending in ".db" uploads this user's greenDAO database file. Any other key at index
        // i uploads uploadPaths.get(i), so keys match the requested images by position.
        String filePath = uploadingQiNiuModel.getKeys()[i].endsWith(".db") ? MyApplication.myApplication.getExternalFilesDir(null) + "/database/zenviToGreenDao_" + GreenDaoManager.getUserInfo().getId() + ".db" : uploadPaths.get(i);
        // Each callback counts itself whether or not the upload succeeded. Only successful keys
        // are recorded: a ".db" key as the database key, and any other key as an image key.
        uploadManager.put(new File(filePath), uploadingQiNiuModel.getKeys()[i], uploadingQiNiuModel.getUploadTokens()[i], (key, info, response) -> {
          completeNum[0]++;
          if (info.isOK()) {
            if (key.endsWith(".db")) {//数据库
              feedbackModel.setDatabaseKey(key);
            } else {//图片
              imageKeys.add(key);
            }
          }

          // The model is emitted once, after the last callback, and holds only the keys that
          // succeeded. For example, with 3 keys and one failure, the count reaches 3 and imageKeys
          // holds 2.
          if (completeNum[0] == uploadingQiNiuModel.getKeys().length) {
            feedbackModel.setImageKeys(imageKeys);
            e.onNext(feedbackModel);
            e.onComplete();
          }
        }, null);
      }
    })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FeedbackModel>() {
      // subscribeOn(io) runs the file checks and requests away from the UI thread, and
      // observeOn(mainThread) delivers the model to postFeedback. The dialog is created here if
      // needed and shown.
      @Override
      public void onSubscribe(Disposable d) {
        if (progressDialog == null)
          progressDialog = new LoadingDialog(FeedbackActivity.this);
        progressDialog.show();
      }

      @Override
      public void onNext(FeedbackModel feedbackModel) {
        FeedbackActivity.this.postFeedback(ideaContent, feedbackModel);
      }

      @Override
      public void onError(Throwable e) {
        // Stream errors are only logged.
        Logger.e(e.getMessage());
      }

      @Override
      public void onComplete() {
      }
    });
  }

  /**
   * 上传意见反馈
   */
  private void postFeedback(String content, FeedbackModel feedbackModel) {
    FTFeedbackRequest request = new FTFeedbackRequest();
    request.setContent(content);
    try {
      // Jackson writes the model through its getters. If that fails, the feedback is still sent
      // with empty data.
      String data = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(feedbackModel);
      request.setData(data);
    } catch (JsonProcessingException e) {
      request.setData("");
      Logger.e(e.getMessage());
    }
    RequestManager.postFeedback(request, new ZenviToCallback<ApiResponse<FTFeedbackResponse>, FTFeedbackResponse>() {
      @Override
      public void onResponse(FTFeedbackResponse response, int requestId) {
        // The dialog closes before the response is checked. A null response leaves the form open,
        // and a non-null one thanks the user and closes the screen.
        if (progressDialog != null)
          progressDialog.dismiss();

        if (response == null) return;

        Toast.makeText(FeedbackActivity.this, "感谢你的反馈，我们将尽快审核", Toast.LENGTH_SHORT).show();
        finish();
      }

      @Override
      public void onFail(Exception exception, int id) {
        // The dialog closes first, and then the base callback handles the failure.
        if (progressDialog != null)
          progressDialog.dismiss();
        super.onFail(exception, id);
      }

      @Override
      public void onError(Call call, Exception e, int id) {
        if (progressDialog != null)
          progressDialog.dismiss();
        super.onError(call, e, id);
      }
    });
  }

  /**
   * Carries the uploaded keys into the feedback data field. Its getters return an empty list or ""
   * instead of null, so both JSON fields are always filled.
   */
  private class FeedbackModel {
    private List<String> imageKeys;
    private String databaseKey;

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
