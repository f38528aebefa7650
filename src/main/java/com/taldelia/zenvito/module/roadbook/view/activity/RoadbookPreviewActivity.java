package com.taldelia.zenvito.module.roadbook.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database.RoadBookLocalEditorEntityDao;
import com.taldelia.zenvito.databinding.ActivityRoadbookInfoPreviewBinding;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.module.roadbook.model.constant.RBconstant;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.module.roadbook.model.manager.RoadBookUploadManager;
import com.taldelia.zenvito.module.roadbook.view.adapter.RoadBookPreviewAdapter;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;

import java.util.List;

/**
 * A road-book draft as it will read: its blocks and topics, with edit, delete and publish.
 */
public class RoadbookPreviewActivity extends BaseActivity {
    private static final String RB_ID = "rb_id";

    public static void startInstance(Context context, Long rbid) {
        Intent intent = new Intent(context, RoadbookPreviewActivity.class);
        intent.putExtra(RB_ID, rbid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRoadbookInfoPreviewBinding binding = ActivityRoadbookInfoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        long rbid = getIntent().getLongExtra(RB_ID, -1L);
        List<RoadBookLocalEditorEntity> drafts = GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao()
                .queryBuilder().where(RoadBookLocalEditorEntityDao.Properties.Rbid.eq(rbid)).list();
        if (drafts.isEmpty()) {
            ToastUtil.showToast("草稿不存在");
            finish();
            return;
        }
        RoadBookLocalEditorEntity draft = drafts.get(0);
        draft.resetBody();
        draft.resetTopics();

        RoadBookPreviewAdapter adapter = new RoadBookPreviewAdapter(this);
        adapter.setRoadBookInfoEntities(draft.getBody(), draft.getTopics());
        binding.rcvBody.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvBody.setPullRefreshEnabled(false);
        binding.rcvBody.setLoadMoreEnabled(false);
        binding.rcvBody.setAdapter(new LRecyclerViewAdapter(adapter));

        binding.tvUpdate.setText(draft.getRBCstate() == RBconstant.RBC_STATE_EDIT ? "更新" : "发布");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.buttonEdit.setOnClickListener(v -> {
            RoadbookEditorActivity.startInstance(this, rbid);
            finish();
        });
        binding.buttonDelete.setOnClickListener(v -> DialogFactory.createBuilder(this, R.style.AlertDialogCustom)
                .setMessage("是否删除这篇路书？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> {
                    new RoadBookUploadManager(this).delete(rbid);
                    finish();
                })
                .show());
        binding.tvUpdate.setOnClickListener(v -> new RoadBookUploadManager(this).setRoadBookLocalEditorEntity(draft).startUpload());
    }
}
