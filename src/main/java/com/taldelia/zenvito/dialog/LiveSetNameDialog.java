/*
 * Asks for a title and a privacy choice before a live broadcast starts. The title field starts as
 * today's date, with the cursor at its end. Start uploads a request built from the title, the
 * privacy choice and the time of the earliest stored recording point, while a progress dialog
 * shows. On a response the dialog closes itself, saves the privacy on the current route, tells the
 * listener passed to show, and opens the share dialog with the returned lid. Views are bound in
 * onCreateView before any click handler runs, and they are unbound in onDestroyView.
 */
package com.taldelia.zenvito.dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTLocusUploadRequest;
import com.zenvito.api.frontend.response.FTLocusUploadResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.database.RecordingPathTableDao;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LiveSetNameDialog extends DialogFragment {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_setPrivateBtn)
    ImageView ivSetPrivateBtn;
    Unbinder unbinder;
    private ProgressDialog progressDialog;
    private StartLiveListener startLiveListener;
    /**
     * Starts as private. The icon in onCreateView and the upload flag both read this value, and
     * each toggle flips it.
     */
    private boolean isPrivate=true;

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_live_name, container);
        unbinder = ButterKnife.bind(this, v);
        // Swallow the Enter key so the name stays on one line
        etName.setOnKeyListener((v1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                return true;
            }
            return false;
        });
        // Pre-fills the title with the current date as year-month-day, with zero-padded fields.
        etName.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date(System.currentTimeMillis())));
        etName.requestFocus();
        // Puts the cursor after the pre-filled text, so typing appends to it.
        etName.setSelection(etName.getText().toString().length());
        ivSetPrivateBtn.setImageResource(isPrivate ? R.drawable.set_private : R.drawable.set_public);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(Common.getDrawable(getContext(), R.drawable.live_dialog_back));
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog width is 300/375 of the screen width. For 1080 px that is 1080*300/375 = 864
        // px. Multiplying first keeps the integer division from dropping the fraction.
        lp.width = MyApplication.screenWidth * 300 / 375;
        window.setAttributes(lp);
        // The back key and outside touches no longer close the dialog; only tv_back or a start
        // response does.
        getDialog().setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void show(FragmentManager manager, String tag, StartLiveListener startLiveListener) {
        super.show(manager, tag);
        // The listener is stored after the base show call. It is read only when an upload answers,
        // and that needs a click first.
        this.startLiveListener = startLiveListener;
    }

    @OnClick({R.id.iv_setPrivateBtn, R.id.tv_back, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setPrivateBtn:
                // The icon changes at once; the value is read again only when Start is pressed.
                isPrivate = !isPrivate;
                ivSetPrivateBtn.setImageResource(isPrivate ? R.drawable.set_private : R.drawable.set_public);
                break;
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_start:
                startLive();
                break;
        }
    }

    private void startLive() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("开启直播中……");
        progressDialog.show();
        FTLocusUploadRequest request = new FTLocusUploadRequest();
        request.setLiveStatus(1);
        // An empty field sends the hint text as the title instead, and that same title is what the
        // listener receives.
        request.setTitle(TextUtils.isEmpty(etName.getText().toString()) ? etName.getHint().toString() : etName.getText().toString());
        request.setIsPrivate(isPrivate?1:0);
        // The oldest row by ascending Id, at most one, gives the start time; with no rows stored,
        // the current time is used.
        List<RecordingPathTable> list = GreenDaoUserManager.getSession().getRecordingPathTableDao().queryBuilder()
                .orderAsc(RecordingPathTableDao.Properties.Id)
                .limit(1).build().list();
        request.setStartTime(list != null && !list.isEmpty() ? list.get(0).getTime() : System.currentTimeMillis());
        request.setType(1);
        // The callback captures request, so onResponse reports the exact title that was sent.
        RequestManager.upload(request, new ZenviToCallback<ApiResponse<FTLocusUploadResponse>, FTLocusUploadResponse>() {
            @Override
            protected void onComplete() {
                // The progress dialog is hidden only here, not in onResponse. Once this dialog is
                // detached, the progress dialog is gone already: with its screen's window, or
                // cancelled by the user before tv_back.
                if (progressDialog != null && isAdded()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(FTLocusUploadResponse response, int id) {
                // A null response leaves this dialog open, with nothing saved or reported.
                if (response == null) {
                    return;
                }
                // The answer may come once the user has left the screen, after its state was saved,
                // or once this dialog is no longer attached to it; the live starts all the same.
                if (isAdded()) LiveSetNameDialog.this.dismissAllowingStateLoss();
                // The recording keeps the privacy chosen here, which its later status changes send.
                RecordingRouteTable route = ExploreManager.getInstance().getCurrentRoute();
                if (route != null) {
                    route.setIsPrivate(isPrivate);
                    GreenDaoUserManager.getSession().getRecordingRouteTableDao().update(route);
                }
                if (startLiveListener != null) {
                    startLiveListener.starSuccess(response.getLocus().getLid(), request.getTitle());
                }
                // Opens the share dialog for the same lid, only after this dialog has been
                // dismissed above.
                showShareDialog(response.getLocus().getLid());
            }
        });
    }

    public interface StartLiveListener {
        void starSuccess(Long lid, String title);
    }

    private void showShareDialog(long lid) {
        // getActivity() is used after this fragment was dismissed above, whose removal is still
        // pending then. With no screen to show it on, or the user gone from it, it is not shown.
        if (isAdded() && !getActivity().getSupportFragmentManager().isStateSaved())
            new LiveShareDialog().show(getActivity().getSupportFragmentManager(), "", lid);
    }
}
