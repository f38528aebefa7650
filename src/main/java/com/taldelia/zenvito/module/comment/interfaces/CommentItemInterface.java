/*
 * Callbacks through which a comment item hands its CommentBean back when the user deletes it or
 * wants to @ its author.
 */
package com.taldelia.zenvito.module.comment.interfaces;

import com.taldelia.zenvito.module.comment.model.bean.CommentBean;

public interface CommentItemInterface {

    /**
     * 删除评论
     * @param commentDto
     */
    void deleteComment(CommentBean commentDto);

    /**
     * 当登录用户想@其他用户的时候
     * @param commentDto 该用户的评论信息
     */
    void clickAtSomeOne(CommentBean commentDto);
}
