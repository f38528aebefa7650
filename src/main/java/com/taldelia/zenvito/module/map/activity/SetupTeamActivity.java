/*
 * Edits one team's settings: name, start and end dates, the Wx share flag, and whether members may
 * join by a six-character team code. The team arrives as a serializable extra and is held in
 * mTeamBean, which every listener changes in place; showTeamInfo then redraws the views from it,
 * so the bean holds the state and the views mirror it. The refresh icon asks the server for a new
 * code while code joining is on. Save sends the whole bean as an update request and closes the
 * screen when the server answers.
 */
package com.taldelia.zenvito.module.map.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTTeamUpdateRequest;
import com.zenvito.api.frontend.response.FTGenerateTeamCodeResponse;
import com.zenvito.api.frontend.response.FTResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.TimeUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.Calendar;
import java.util.Date;

public class SetupTeamActivity extends BaseActivity {
    @BindView(R.id.tv_code1)
    TextView code1;
    @BindView(R.id.tv_code2)
    TextView code2;
    @BindView(R.id.tv_code3)
    TextView code3;
    @BindView(R.id.tv_code4)
    TextView code4;
    @BindView(R.id.tv_code5)
    TextView code5;
    @BindView(R.id.tv_code6)
    TextView code6;
    @BindView(R.id.tv_end_time)
    TextView endTime;
    @BindView(R.id.iv_joining_method_icon)
    ImageView joiningMethodIcon;
    /**
     * Not a bound view; set from the intent in initData and changed in place by every listener
     * until save sends it.
     */
    TeamBean mTeamBean;
    @BindView(R.id.iv_refresh)
    ImageView refresh;
    @BindView(R.id.btn_save)
    Button save;
    @BindView(R.id.tv_start_time)
    TextView startTime;
    @BindView(R.id.et_team_name)
    TextView teamName;
    @BindView(R.id.iv_wechat_icon)
    ImageView wechatIcon;

    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, SetupTeamActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.set_up_team));
        setToolbarColor(0);
        initViews();
        // initData runs before initEvents, so the first setText on the name field happens before
        // the text watcher exists and does not write back into the bean.
        initData();
        initEvents();
    }

    private void initData() {
        this.mTeamBean = (TeamBean) getIntent().getSerializableExtra("team_bean");
        // Without a team there is nothing to edit, so the screen closes at once.
        if (this.mTeamBean == null) {
            finish();
            return;
        }
        showTeamInfo();
    }

    private void initEvents() {
        this.teamName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit to the name field goes straight into the bean, so save needs no separate
            // read of the field.
            public void afterTextChanged(Editable s) {
                SetupTeamActivity.this.mTeamBean.setName(s.toString());
            }
        });
        this.startTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SetupTeamActivity.this.chooseData(0);
            }
        });
        this.endTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SetupTeamActivity.this.chooseData(1);
            }
        });
        this.wechatIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Flips 0 to 1 and 1 to 0; any other value is left as it is, and the icon is
                // redrawn from the bean either way.
                int isWx = SetupTeamActivity.this.mTeamBean.getIsOpenWxShare();
                if (isWx == 0) {
                    SetupTeamActivity.this.mTeamBean.setIsOpenWxShare(1);
                } else if (1 == isWx) {
                    SetupTeamActivity.this.mTeamBean.setIsOpenWxShare(0);
                }
                SetupTeamActivity.this.showTeamInfo();
            }
        });
        this.joiningMethodIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int isTeamCode = SetupTeamActivity.this.mTeamBean.getIsOpenTeamCode();
                if (isTeamCode == 0) {
                    SetupTeamActivity.this.mTeamBean.setIsOpenTeamCode(1);
                } else if (1 == isTeamCode) {
                    SetupTeamActivity.this.mTeamBean.setIsOpenTeamCode(0);
                }
                SetupTeamActivity.this.showTeamInfo();
            }
        });
        this.refresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new code is requested only while code joining is on (1); with it off the tap
                // does nothing.
                if (1 == SetupTeamActivity.this.mTeamBean.getIsOpenTeamCode()) {
                    SetupTeamActivity.this.sendGenerateTeamCodeRequest();
                }
            }
        });
        this.save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SetupTeamActivity.this.sendUpdateTeamRequest();
            }
        });
    }

    private void showTeamInfo() {
        TeamBean teamBean = this.mTeamBean;
        if (teamBean != null) {
            this.teamName.setText(teamBean.getName());
            // Both times are boxed Longs unboxed here, so the bean must carry a start and an end
            // time before it is shown.
            this.startTime.setText(TimeUtil.getTimeLongToDate(this.mTeamBean.getStartTime().longValue(), "yyyy/MM/dd"));
            this.endTime.setText(TimeUtil.getTimeLongToDate(this.mTeamBean.getEndTime().longValue(), "yyyy/MM/dd"));
            if (this.mTeamBean.getIsOpenWxShare() == 0) {
                this.wechatIcon.setImageResource(R.drawable.team_settings_unchecked);
            } else if (1 == this.mTeamBean.getIsOpenWxShare()) {
                this.wechatIcon.setImageResource(R.drawable.team_settings_checked);
            }
            // Off hides the code behind six asterisks and shows the disabled refresh icon; on
            // shows the stored code. A value other than 0 or 1 leaves these views unchanged.
            if (this.mTeamBean.getIsOpenTeamCode() == 0) {
                this.joiningMethodIcon.setImageResource(R.drawable.team_settings_unchecked);
                hideTeamCode();
                this.refresh.setImageResource(R.drawable.refresh_disable);
            } else if (1 == this.mTeamBean.getIsOpenTeamCode()) {
                this.joiningMethodIcon.setImageResource(R.drawable.team_settings_checked);
                showTeamCode(this.mTeamBean.getTeamCode());
                this.refresh.setImageResource(R.drawable.refresh_able);
            }
        }
    }

    /**
     * whichTime 0 stores the picked date as the start time and 1 as the end time; the picker opens
     * on today's date, not on the stored one.
     */
    private void chooseData(final int whichTime) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The Date constructor counts years from 1900 and, like the picker, months from 0,
                // so only the year is shifted; the result is local midnight in milliseconds.
                long millis = new Date(year - 1900, month, dayOfMonth, 0, 0).getTime();
                if (whichTime == 0) {
                    SetupTeamActivity.this.mTeamBean.setStartTime(millis);
                } else if (1 == whichTime) {
                    SetupTeamActivity.this.mTeamBean.setEndTime(millis);
                }
                SetupTeamActivity.this.showTeamInfo();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void hideTeamCode() {
        this.code1.setText("*");
        this.code2.setText("*");
        this.code3.setText("*");
        this.code4.setText("*");
        this.code5.setText("*");
        this.code6.setText("*");
    }

    private void showTeamCode(String teamCode) {
        // Only a code of exactly six characters is drawn, one character per box; any other code
        // leaves the boxes as they were, for example still showing asterisks.
        if (!TextUtils.isEmpty(teamCode) && teamCode.length() == 6) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(teamCode.charAt(0));
            this.code1.setText(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("");
            sb2.append(teamCode.charAt(1));
            this.code2.setText(sb2.toString());
            this.code3.setText("" + teamCode.charAt(2));
            StringBuilder sb3 = new StringBuilder();
            sb3.append("");
            sb3.append(teamCode.charAt(3));
            this.code4.setText(sb3.toString());
            this.code5.setText("" + teamCode.charAt(4));
            StringBuilder sb4 = new StringBuilder();
            sb4.append("");
            sb4.append(teamCode.charAt(5));
            this.code6.setText(sb4.toString());
        }
    }

    private void sendGenerateTeamCodeRequest() {
        RequestManager.generateTeamCode(new ZenviToCallback<ApiResponse<FTGenerateTeamCodeResponse>, FTGenerateTeamCodeResponse>() {
            public void onResponse(FTGenerateTeamCodeResponse response, int id) {
                if (response != null) {
                    // The new code is stored in the bean as well as shown, so a later save sends
                    // it.
                    SetupTeamActivity.this.mTeamBean.setTeamCode(response.getTeamCode());
                    SetupTeamActivity.this.showTeamCode(response.getTeamCode());
                }
            }
        });
    }

    private void sendUpdateTeamRequest() {
        if (this.mTeamBean != null) {
            FTTeamUpdateRequest request = new FTTeamUpdateRequest();
            // Every field is copied from the bean, so the update carries all current edits,
            // including a newly generated code.
            request.setTeamId(this.mTeamBean.getId());
            request.setName(this.mTeamBean.getName());
            request.setStartTime(this.mTeamBean.getStartTime());
            request.setEndTime(this.mTeamBean.getEndTime());
            request.setIsOpenWxShare(this.mTeamBean.getIsOpenWxShare());
            request.setIsOpenTeamCode(this.mTeamBean.getIsOpenTeamCode());
            request.setTeamCode(this.mTeamBean.getTeamCode());
            RequestManager.updateTeam(request, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
                public void onResponse(FTResponse response, int id) {
                    if (response != null) {
                        // The screen closes only when a non-null response arrives; otherwise it
                        // stays open with the edits kept.
                        SetupTeamActivity.this.finish();
                    }
                }
            });
        }
    }

    private void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup_team;
    }
}
