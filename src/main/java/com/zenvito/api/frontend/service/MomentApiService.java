/*
 * Declares the moment operations under the "moment" mapping. Five writes set method to POST
 * (addComment, addMoment, delete, like, update), and the two reads, getMomentInfo and getMoments,
 * keep the annotation default.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTAddMomentCommentRequest;
import com.zenvito.api.frontend.request.FTAddMomentRequest;
import com.zenvito.api.frontend.request.FTGetMomentInfoRequest;
import com.zenvito.api.frontend.request.FTGetMomentsRequest;
import com.zenvito.api.frontend.request.FTMomentDeleteRequest;
import com.zenvito.api.frontend.request.FTMomentLikeRequest;
import com.zenvito.api.frontend.request.FTMomentUpdateRequest;
import com.zenvito.api.frontend.response.FTAddMomentCommentResponse;
import com.zenvito.api.frontend.response.FTAddMomentResponse;
import com.zenvito.api.frontend.response.FTGetMomentInfoResponse;
import com.zenvito.api.frontend.response.FTGetMomentsResponse;
import com.zenvito.api.frontend.response.FTMomentDeleteResponse;
import com.zenvito.api.frontend.response.FTMomentLikeResponse;
import com.zenvito.api.frontend.response.FTMomentUpdateResponse;

@URLMapping("moment")
public interface MomentApiService {

    /**
     * Uses the FTAddMomentComment types, which are separate from CommentApiService.add and its
     * FTAddCommentRequest.
     */
    @URLMapping(value = "addComment", method = "POST")
    public FTAddMomentCommentResponse addComment(FTAddMomentCommentRequest request);

    @URLMapping(value = "addMoment", method = "POST")
    public FTAddMomentResponse addMoment(FTAddMomentRequest request);

    /**
     * The values "delete" and "like" also appear in CommentApiService and LikeApiService; here
     * they sit under "moment" and use the FTMoment types.
     */
    @URLMapping(value = "delete", method = "POST")
    public FTMomentDeleteResponse delete(FTMomentDeleteRequest request);

    @URLMapping("getMomentInfo")
    public FTGetMomentInfoResponse getMomentInfo(FTGetMomentInfoRequest request);

    @URLMapping("getMoments")
    public FTGetMomentsResponse getMoments(FTGetMomentsRequest request);

    @URLMapping(value = "like", method = "POST")
    public FTMomentLikeResponse like(FTMomentLikeRequest request);

    @URLMapping(value = "update", method = "POST")
    public FTMomentUpdateResponse update(FTMomentUpdateRequest request);
}
