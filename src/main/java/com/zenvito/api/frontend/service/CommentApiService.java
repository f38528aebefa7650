/*
 * Declares the comment operations under the "comment" mapping: one read and two writes.
 * getComments leaves the method attribute at the annotation's default, while add and delete set it
 * to POST. Each call takes its own request type and returns its own response type.
 */
package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTAddCommentRequest;
import com.zenvito.api.frontend.request.FTDeleteCommentRequest;
import com.zenvito.api.frontend.request.FTGetCommentsRequest;
import com.zenvito.api.frontend.response.FTAddCommentResponse;
import com.zenvito.api.frontend.response.FTDeleteCommentResponse;
import com.zenvito.api.frontend.response.FTGetCommentsResponse;

@URLMapping("comment")
public interface CommentApiService {

    @URLMapping("getComments")
    public FTGetCommentsResponse getComments(FTGetCommentsRequest request);

    @URLMapping(value = "add", method = "POST")
    public FTAddCommentResponse add(FTAddCommentRequest request);

    @URLMapping(value = "delete", method = "POST")
    public FTDeleteCommentResponse delete(FTDeleteCommentRequest request);
}
