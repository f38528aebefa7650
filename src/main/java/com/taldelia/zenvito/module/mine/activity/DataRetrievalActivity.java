/*
 * Data retrieval help screen where tapping the contact image copies a fixed email address to the
 * clipboard and confirms with a toast.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;

public class DataRetrievalActivity extends BaseActivity {

    @BindView(R.id.iv_email_content)
    ImageView ivEmailContent;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, DataRetrievalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("数据找回");
        // The address is copied whole, so the user can paste it into a mail app.
        ivEmailContent.setOnClickListener(view -> {
            copyToClipboard("contact@retrieval.example");
            Toast.makeText(this, "邮箱已复制", Toast.LENGTH_SHORT).show();
        });
    }

    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The system clipboard service can be missing, in which case nothing is copied, though the
        // toast still appears.
        if (clipboard != null) {
            clipboard.setText(text);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_retrieval;
    }
}
