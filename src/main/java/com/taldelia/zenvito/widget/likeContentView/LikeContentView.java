/*
 * Fetches the users who liked an item and shows their avatars in an 8-column grid, sizing itself
 * to fit. displayView stores the type and id, then getLikeInfo sends the request; the callback
 * creates the adapter on first use or refreshes it, recomputes the height from the row count and
 * cell width, and hides the view when the list is null or empty. initView must have inflated and
 * bound the layout before any request, since the callback uses both bound views.
 */
package com.taldelia.zenvito.widget.likeContentView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.dto.UserDTO;
import com.zenvito.api.frontend.request.FTGetLikeInfoRequest;
import com.zenvito.api.frontend.response.FTGetLikeInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class LikeContentView extends LinearLayout {

    /**
     * Column count, used both for the grid and for the row and cell-size math in the callback.
     */
    private final int LIKE_SPAN_COUNT=8;
    private Context mContext;
    @BindView(R.id.like_recyclerView)
    RecyclerView likeRecyclerView;
    @BindView(R.id.likeGifBtn)
    ImageView likeGifBtn;
    private LikeContentAdapter adapter;

    private List<UserDTO> userDTOList;
    private int likeType;
    private long pid;

    public LikeContentView(Context context) {
        this(context, null);
    }

    public LikeContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public LikeContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_like_content, this);
        ButterKnife.bind(this, this);
        likeRecyclerView.setLayoutManager(RecyclerView.Layout.GRID, true, LIKE_SPAN_COUNT);
    }

    /**
     * Must be called to load data; nothing is fetched at construction.
     */
    public void displayView(int likeType, long pid) {
        this.likeType=likeType;
        this.pid=pid;
        getLikeInfo();
    }

    private void getLikeInfo() {
        FTGetLikeInfoRequest getLikeInfoRequest=new FTGetLikeInfoRequest();
        getLikeInfoRequest.setType(likeType);
        getLikeInfoRequest.setRefId(pid);
        RequestManager.getLikeInfo(getLikeInfoRequest, new ZenviToCallback<ApiResponse<FTGetLikeInfoResponse>, FTGetLikeInfoResponse>() {
            @Override
            public void onResponse(FTGetLikeInfoResponse response, int statusCode) {
                // A null response leaves the current list, height and visibility as they were.
                if (response==null){
                  return;
                }
                try{
                    userDTOList = response.getContent();
                    // The adapter field is assigned only in this branch, so once the grid has an
                    // adapter the field refers to that same one.
                    if (likeRecyclerView.getAdapter()==null) {
                        adapter=new LikeContentAdapter(mContext);
                        adapter.setUserDTOList(userDTOList);
                        likeRecyclerView.setAdapter(adapter);
                    }else{
                        adapter.setUserDTOList(userDTOList);
                        adapter.notifyDataSetChanged();
                    }
                    if (userDTOList != null && userDTOList.size() > 0) {
                        int countRow = 0;
                        // Ceiling division: 10 users give 10/8 = 1 row plus 1 for the remainder,
                        // so 2 rows, while 16 users give exactly 2.
                        countRow = userDTOList.size() / LIKE_SPAN_COUNT;
                        if (userDTOList.size() % LIKE_SPAN_COUNT != 0) {
                            countRow++;
                        }
                        // Each avatar is square, so a row is one cell width tall: a 400px-wide
                        // grid gives w = 50 and, for 2 rows, a height of 100px plus 15dp.
                        float w = likeRecyclerView.getWidth() / (float) LIKE_SPAN_COUNT;
                        getLayoutParams().height = (int) (countRow * w) + DensityUtil.dp2px(15);
                        LinearLayout.LayoutParams lp = (LayoutParams) likeGifBtn.getLayoutParams();
                        // Centers the button vertically against the first row of avatars.
                        lp.topMargin = (int) ((w-likeGifBtn.getHeight()) / 2f);
                    }else {
                        getLayoutParams().height=0;
                    }

                    if (userDTOList!=null&&userDTOList.size()>0){
                        setVisibility(VISIBLE);
                    }else{
                        setVisibility(GONE);
                    }
                }catch (Exception e){
                    // Any failure while binding or sizing is only logged, leaving the view as far
                    // as it got.
                    Logger.e(e.getMessage());
                }
            }
        });
    }

}
