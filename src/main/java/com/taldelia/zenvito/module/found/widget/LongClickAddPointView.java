/*
 * A panel for one map point that shows the point's coordinates at once and its street address once
 * an asynchronous reverse-geocode answers. It also offers actions on the point. setLatLng must run
 * before any action is tapped, because go-there and search-nearby read latLng without a null
 * check; only the copy action guards it. doClick handles the ids registered in the constructor: it
 * opens a directions dialog, starts a nearby search, copies the coordinates, or hands the point to
 * the listener passed with setLatLng.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.drasadex.ui.IView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.GoHereDialog;
import com.taldelia.zenvito.module.search.SearchNearActivity;
import com.taldelia.zenvito.widget.ToastUtil;

import java.math.BigDecimal;
import java.util.Locale;

public class LongClickAddPointView extends ConstraintLayout implements GeocodeSearch.OnGeocodeSearchListener, IView {

    private LatLng latLng;
    private LongClickGetPicListener picListener;

    ImageView ivLocation;
    TextView tv_address_name;
    TextView tvLocation;
    TextView tvGoThere;
    TextView tvCopy;

    GeocodeSearch geocoderSearch;

    public LongClickAddPointView(Context context) {
        this(context, null);
    }


    public LongClickAddPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_longclick_addpoint, this);
        ivLocation = findViewById(R.id.iv_location);
        tvLocation = findViewById(R.id.tv_location);
        tv_address_name = findViewById(R.id.tv_address_name);
        tvGoThere = findViewById(R.id.tv_goThere);
        tvCopy = findViewById(R.id.tv_copy);


        // The view listens for its own geocode results, so onRegeocodeSearched receives the answer
        // to each query made in setLatLng.
        geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(this);


        // Both link-style labels get an underline over their whole layout text; an empty text
        // gives a zero-length span.
        String tv_goThere = tvGoThere.getText().toString();
        SpannableString sp_goThere = new SpannableString(tv_goThere);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        sp_goThere.setSpan(underlineSpan, 0, tv_goThere.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoThere.setText(sp_goThere);

        String tv_copy = tvCopy.getText().toString();

        SpannableString sp_copy = new SpannableString(tv_copy);
        sp_copy.setSpan(new UnderlineSpan(), 0, tv_copy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCopy.setText(sp_copy);

        setOnClickListener(R.id.tv_goThere, R.id.view_addPoint, R.id.view_search_nearby, R.id.iv_location, R.id.tv_location, R.id.tv_copy);

    }

    public LongClickAddPointView setLatLng(LatLng latLng, LongClickGetPicListener
            picListener) {
        this.latLng = latLng;
        // Longitude comes first, with six fixed decimals and a fixed locale. For example,
        // longitude 116.397128 and latitude 39.916527 give "E116.397128, N39.916527". Signs are
        // printed as they are and are not turned into W or S.
        String strLoaction = String.format(Locale.CHINESE, "E%.6f, N%.6f", latLng.longitude, latLng.latitude);
        tvLocation.setText(strLoaction);
        //坐标转地址
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200,
                GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
        this.picListener = picListener;
        return this;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // The result code i is ignored, and when no address comes back the name label keeps its
        // previous text.
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            tv_address_name.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        }
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.view_addPoint:
                if (picListener != null)
                    picListener.getPic(latLng);
                break;

            case R.id.tv_goThere:

                GoHereDialog dialog = new GoHereDialog();
                // The view's context must be a BaseActivity for this cast to succeed. The dialog
                // gets latitude then longitude, while the nearby search below takes longitude then
                // latitude.
                dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), "",
                        new BigDecimal(latLng.latitude), new BigDecimal(latLng.longitude));
                break;
            case R.id.view_search_nearby:
                // The address label may still hold its layout text if the geocode has not answered
                // yet.
                SearchNearActivity.startInstance(getContext(), tv_address_name.getText().toString(), new BigDecimal(latLng.longitude), new BigDecimal(latLng.latitude));
                break;
            // The icon, the copy label and the coordinate label all fall through to the same copy
            // action.
            case R.id.iv_location:
            case R.id.tv_copy:
            case R.id.tv_location:
                copyLocationToClipboard();
                break;

        }

    }


    private void copyLocationToClipboard() {
        if (latLng == null) {
            return;
        }
        // Rebuilds the same text shown in tvLocation instead of reading the label.
        String strLoaction = String.format(Locale.CHINESE, "E%.6f, N%.6f", latLng.longitude, latLng.latitude);
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // If there is no clipboard service, both the copy and the confirmation toast are skipped.
        if (clipboardManager != null) {
            clipboardManager.setText(strLoaction);
            ToastUtil.showToast("复制成功");
        }

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Receives the point last passed to setLatLng when the add-point area is tapped.
     */
    public interface LongClickGetPicListener {
        void getPic(LatLng latLng);
    }
}
