package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTAddNoteCommentRequest;
import com.zenvito.api.frontend.request.FTGetLatestNoteRequest;
import com.zenvito.api.frontend.request.FTGetNoteCommentListRequest;
import com.zenvito.api.frontend.request.FTGetNoteInfoRequest;
import com.zenvito.api.frontend.request.FTGetNoteListRequest;
import com.zenvito.api.frontend.request.FTNoteLikeRequest;
import com.zenvito.api.frontend.request.FTNoteVisitRequest;
import com.zenvito.api.frontend.response.FTAddNoteCommentResponse;
import com.zenvito.api.frontend.response.FTGetLatestNoteResponse;
import com.zenvito.api.frontend.response.FTGetNoteCommentListResponse;
import com.zenvito.api.frontend.response.FTGetNoteInfoResponse;
import com.zenvito.api.frontend.response.FTGetNoteListResponse;
import com.zenvito.api.frontend.response.FTNoteLikeResponse;
import com.zenvito.api.frontend.response.FTNoteVisitResponse;

/**
 * 笔记接口服务
 */
@URLMapping("note")
public interface NoteApiService {

    /**
     * 获取最新一条笔记信息
     */
    @URLMapping("getLatestNote")
    public FTGetLatestNoteResponse getLatestNote (FTGetLatestNoteRequest request);

    /**
     * 获取笔记信息
     */
    @URLMapping("getNoteInfo")
    public FTGetNoteInfoResponse getNoteInfo (FTGetNoteInfoRequest request);

    /**
     * 获取笔记列表
     */
    @URLMapping("getNoteList")
    public FTGetNoteListResponse getNoteList (FTGetNoteListRequest request);

    /**
     * 新增笔记评论
     */
    @URLMapping(value = "addComment", method = "POST")
    public FTAddNoteCommentResponse addComment (FTAddNoteCommentRequest request);

    /**
     * 获取笔记评论列表
     */
    @URLMapping("getCommentList")
    public FTGetNoteCommentListResponse getCommentList (FTGetNoteCommentListRequest request);

    /**
     * 喜欢笔记
     */
    @URLMapping(value = "like", method = "POST")
    public FTNoteLikeResponse like (FTNoteLikeRequest request);

    /**
     * 笔记浏览
     */
    @URLMapping("visit")
    public FTNoteVisitResponse visit (FTNoteVisitRequest request);
}
