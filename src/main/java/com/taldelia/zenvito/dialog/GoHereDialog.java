/*
 * Offers a bottom sheet listing three map apps and, on a tap, tries to open navigation to the
 * latitude and longitude given to show(). The coordinates are stored as BigDecimal and set only
 * through show(), and every click first checks that they exist. dispatchMapIntent first calls
 * tryLaunchMapApp, which builds an app-specific URI, limits the intent to that package and starts
 * it only if something resolves. If that fails, it either sends the user to an app store through
 * goToDownload when the package is missing, or shows a toast about permissions when the app is
 * installed.
 */
package com.taldelia.zenvito.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;

import java.math.BigDecimal;
import java.util.Locale;

public class GoHereDialog extends DialogFragment {

    private static final String GAODE_PKG = "com.autonavi.minimap";
    private static final String BAIDU_PKG = "com.baidu.BaiduMap";
    private static final String TENCENT_PKG = "com.tencent.map";
    private static final int DEFAULT_DIALOG_GRAVITY = Gravity.BOTTOM;
    private static final int DEFAULT_DIALOG_ANIM = R.style.ios_bottom_dialog_anim;

    /**
     * Null until show() runs; a dialog built any other way, for example by the system after
     * recreation, reaches the toast in onViewClicked.
     */
    private BigDecimal lat, lng;

    @BindView(R.id.tv_GaoDeMap)
    TextView tvGaoDeMap;
    @BindView(R.id.tv_BaiduMap)
    TextView tvBaiduMap;
    @BindView(R.id.tv_TencentMap)
    TextView tvTencentMap;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_go_here, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag, double lat, double lng) {
        // BigDecimal.valueOf(double) goes through Double.toString, so 39.9042 becomes exactly
        // 39.9042 rather than the long binary expansion new BigDecimal(double) would give.
        show(manager, tag, BigDecimal.valueOf(lat), BigDecimal.valueOf(lng));
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag, BigDecimal lat, BigDecimal lng) {
        // The coordinates are assigned after super.show(); the fragment transaction is committed
        // rather than run at once, so they are in place before any click can arrive.
        super.show(manager, tag);
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x80000000));   // 半透明背景
        // onStart runs after this and sets the height back to WRAP_CONTENT, so only the full width
        // remains.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);  // 宽高全屏显示
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);  //外部点击事件
        getDialog().setCancelable(true);    //是否可以按"返回键消失"
        Window window = getDialog().getWindow();
        window.setGravity(DEFAULT_DIALOG_GRAVITY);
        window.setWindowAnimations(DEFAULT_DIALOG_ANIM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_GaoDeMap, R.id.tv_BaiduMap, R.id.tv_TencentMap})
    public void onViewClicked(View view) {
        // Guards all three buttons; the toast says the coordinate data is invalid.
        if (lat == null || lng == null) {
            Toast.makeText(getContext(), "坐标数据异常", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.tv_GaoDeMap:
                dispatchMapIntent(GAODE_PKG);
                break;
            case R.id.tv_BaiduMap:
                dispatchMapIntent(BAIDU_PKG);
                break;
            case R.id.tv_TencentMap:
                dispatchMapIntent(TENCENT_PKG);
                break;
            default:
                break;
        }
    }

    /**
     * 唤起地图
     */
    private void dispatchMapIntent(String pkgName) {
        // Returns as soon as an app accepted the intent, and that path has already dismissed the
        // dialog.
        if (tryLaunchMapApp(pkgName)) return;

        // Reached only when launching failed; the dialog stays open on both branches below.
        boolean isInstalled = CompDeviceInfoUtils.isAvilible(getContext(), pkgName);

        // 未启动并且没安装跳转到下载页面
        if (!isInstalled) {
            goToDownload(pkgName);
        } else {
            Toast.makeText(getContext(), "启动失败，请检查手机“应用列表”权限或“后台弹出界面”权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 试着启动地图App。
     */
    private boolean tryLaunchMapApp(String pkgName) {
        // toPlainString never uses exponent notation, so values go into the URI as plain decimals
        // such as 116.397 and never as 1.16397E+2.
        String latStr = lat.toPlainString();
        String lngStr = lng.toPlainString();
        try {
            Uri uri = null;
            // Each app takes its own URI scheme, and all three put latitude before longitude.
            if (GAODE_PKG.equals(pkgName)) {
                uri = Uri.parse(String.format(Locale.CHINESE, "androidamap://navi?sourceApplication=手抓地图&lat=%s&lon=%s&dev=0&style=2", latStr, lngStr));
            } else if (BAIDU_PKG.equals(pkgName)) {
                uri = Uri.parse(String.format(Locale.CHINESE, "baidumap://map/navi?location=%s,%s&coord_type=gcj02&src=com.taldelia.zenvito", latStr, lngStr));
            } else if (TENCENT_PKG.equals(pkgName)) {
                uri = Uri.parse(String.format(Locale.CHINESE, "qqmap://map/routeplan?type=drive&to=终点&tocoord=%s,%s&referer=YOUR_TENCENT_MAP_KEY", latStr, lngStr));
            }

            if (uri != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // setPackage restricts resolution to the chosen app, so resolveActivity returns
                // null when that app is missing or doesn't handle the URI, and the method falls
                // through to false.
                intent.setPackage(pkgName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(intent);
                    dismiss();
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, including one from startActivity, is logged and reported as not
            // launched.
            Logger.e("Launch map app exception: " + e.getMessage());
        }
        return false;
    }

    /**
     * 调转应用商店下载
     */
    private void goToDownload(String pkgName) {
        try {
            // If no app handles market: URIs, startActivity throws and the catch falls back to a
            // web download page for the same package.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            String url = "";
            switch (pkgName) {
                case GAODE_PKG:
                    url = "https://wap.amap.com/";
                    break;
                case BAIDU_PKG:
                    url = "https://map.baidu.com/zt/client/index/";
                    break;
                case TENCENT_PKG:
                    url = "https://map.wap.qq.com/online/h5_activity_470/index.html";
                    break;
            }
            // url stays empty only for a package other than the three constants, and in that case
            // nothing is opened.
            if (!TextUtils.isEmpty(url)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception eww) {
                    // Shown only when neither the store nor a browser could be opened.
                    Toast.makeText(getContext(), "无法打开下载链接", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
