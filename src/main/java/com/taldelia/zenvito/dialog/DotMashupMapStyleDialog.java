/*
 * Bottom-sheet dialog offering three map styles; a tap on any of them reports the matching
 * MapStyle to the listener set through setListener and then closes the dialog. The constructor
 * inflates the layout, binds the clicks through ButterKnife and stretches the window to full width
 * at the bottom. show and dismiss keep a shown flag so that repeated calls are ignored. The dialog
 * can be cancelled by touching outside it or pressing back.
 */
package com.taldelia.zenvito.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldelia.zenvito.R;

public class DotMashupMapStyleDialog extends Dialog {
    private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;
    private static final int DEFAULT_DIALOG_GRAVITY = Gravity.BOTTOM;
    private ChooseMapStyleListener listener;
    /**
     * Guards against a double show and a double dismiss; the flag changes before the superclass
     * call in each case.
     */
    private boolean isDialogShow;

    private Context mContext;

    public DotMashupMapStyleDialog(Context context) {
        super(context, R.style.bottom_dialog);
        mContext=context;

        // Because the root is non-null, the returned view is the new RelativeLayout wrapping the
        // layout, and that wrapper becomes the content view.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_dotmashup_mapchange, new RelativeLayout(context));
        setContentView(dialogView);

        ButterKnife.bind(this,dialogView);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        window.setGravity(DEFAULT_DIALOG_GRAVITY);
        window.setWindowAnimations(DEFAULT_DIALOG_ANIM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width and content height, so the layout spans the bottom edge of the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void show() {
        if (!isDialogShow){
            isDialogShow = true;
            super.show();
        }
    }
    @Override
    public void dismiss() {
        if (isDialogShow){
            isDialogShow =false;
            super.dismiss();
        }
    }

    @OnClick({R.id.map_default, R.id.map_gaode_satellite, R.id.map_gaode_normal})
    public void onViewClicked(View view) {
        // Every branch dismisses after notifying, whether or not a listener is set; an id outside
        // the three cases does nothing.
        switch (view.getId()) {
            case R.id.map_default:
                if (listener != null) {
                    listener.mapStyle(MapStyle.BLACK_DEFAULT);
                }
                dismiss();
                break;
            case R.id.map_gaode_satellite:
                if (listener != null) {
                    listener.mapStyle(MapStyle.GAODE_SATELLITE);
                }
                dismiss();
                break;
            case R.id.map_gaode_normal:
                if (listener != null) {
                    listener.mapStyle(MapStyle.GAODE_NORMAL);
                }
                dismiss();
                break;
        }
    }

    public enum MapStyle {BLACK_DEFAULT, GAODE_SATELLITE, GAODE_NORMAL}

    public interface ChooseMapStyleListener {
        void mapStyle(MapStyle mapStyle);

    }

    /**
     * Returns this so the call can be chained onto the constructor before show(); a later call
     * replaces the earlier listener.
     */
    public DotMashupMapStyleDialog setListener(ChooseMapStyleListener listener) {
        this.listener = listener;
        return this;
    }
}
