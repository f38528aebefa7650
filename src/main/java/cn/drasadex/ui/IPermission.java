package cn.drasadex.ui;

import android.content.Context;

/**
 * Supplies the Context that permission requests are made from; the application returns its top
 * activity.
 */
public interface IPermission {
    Context getContext();
}
