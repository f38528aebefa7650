package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTGetRoadBookInfoRequest;
import com.zenvito.api.frontend.request.FTGetRoadBooksRequest;
import com.zenvito.api.frontend.request.FTRoadBookCreateRequest;
import com.zenvito.api.frontend.request.FTRoadBookDeleteRequest;
import com.zenvito.api.frontend.request.FTRoadBookUpdateRequest;
import com.zenvito.api.frontend.response.FTGetRoadBookInfoResponse;
import com.zenvito.api.frontend.response.FTGetRoadBooksResponse;
import com.zenvito.api.frontend.response.FTRoadBookCreateResponse;
import com.zenvito.api.frontend.response.FTRoadBookDeleteResponse;
import com.zenvito.api.frontend.response.FTRoadBookUpdateResponse;

/**
 * 路书服务接口
 */
@URLMapping("roadbook")
public interface RoadBookApiService {

    /**
     * 获取路书列表
     */
    @URLMapping("getRoadBooks")
    public FTGetRoadBooksResponse getRoadBooks (FTGetRoadBooksRequest request);


    /**
     * 获取路书信息
     */
    @URLMapping("getRoadBookInfo")
    public FTGetRoadBookInfoResponse getRoadBookInfo (FTGetRoadBookInfoRequest request);

    /**
     * 创建路书
     */
    @URLMapping(value = "create", method = "POST")
    public FTRoadBookCreateResponse create (FTRoadBookCreateRequest request);


    /**
     * 更新路书
     */
    @URLMapping(value = "update", method = "POST")
    public FTRoadBookUpdateResponse update (FTRoadBookUpdateRequest request);

    /**
     * 删除路书
     */
    @URLMapping(value = "delete", method = "POST")
    public FTRoadBookDeleteResponse delete (FTRoadBookDeleteRequest request);
}
