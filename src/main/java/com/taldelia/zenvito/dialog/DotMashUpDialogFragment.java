/*
 * Displays one image in an undimmed dialog with a transparent window background. showDialog builds
 * the fragment with the URL stored in its arguments and shows it under a fixed tag. onCreateView
 * reads the URL back from the arguments to load the image, and onStart adjusts the window once the
 * dialog exists.
 */
package com.taldelia.zenvito.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.utils.ImageLoadUtil;

/**
 * Shows a single image loaded from imageUrl. Create it through showDialog(); the public
 * constructor is only for the system re-creating it, which hands it the arguments again, imageUrl
 * among them.
 */
public class DotMashUpDialogFragment extends DialogFragment {
    ImageView ivDotImage;

    public DotMashUpDialogFragment() {
        // Delegating with null means getArguments() is never null in onCreateView, even when the
        // URL it holds is.
        this(null);
    }

    private DotMashUpDialogFragment(String imageUrl) {
        Bundle arguments = new Bundle();
        arguments.putString("imageUrl", imageUrl);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This overload attaches to container when container is non-null and then returns
        // container; the image lookup below searches inside whichever view came back.
        View view = inflater.inflate(R.layout.dialog_dot_mash_up, container);
        ivDotImage = view.findViewById(R.id.iv_dotImage);
        ImageLoadUtil.setImageResource(getContext(), getArguments().getString("imageUrl"), ivDotImage);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dim amount of 0 leaves whatever is behind the dialog at full brightness.
        windowParams.dimAmount = 0f;
        window.setAttributes(windowParams);
    }

    public static DotMashUpDialogFragment showDialog(FragmentManager manager, String imageUrl) {
        DotMashUpDialogFragment dialog = new DotMashUpDialogFragment(imageUrl);
        dialog.show(manager,"DotMashUpDialogFragment");
        return dialog;
    }
}
