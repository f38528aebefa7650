package com.taldelia.zenvito.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.taldelia.zenvito.R;

/**
 * Asks at start-up for the refused permissions; its button opens the app's system settings.
 */
public class BootUpAskPermissionDialog extends Dialog {

    public BootUpAskPermissionDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_ask_boot_permission);
        findViewById(R.id.go_setting).setOnClickListener(v -> {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
            dismiss();
        });
    }
}
