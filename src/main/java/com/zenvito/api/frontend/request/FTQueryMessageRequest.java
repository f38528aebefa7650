/*
 * Paged query bean that adds three optional Long filters to FTPageRequest; none is marked
 * @NotNull, so each may arrive as null.
 */
package com.zenvito.api.frontend.request;

/**
 * @comment 获取消息列表
 */
public class FTQueryMessageRequest extends FTPageRequest {
	private Long cfid;
	private Long toUid;
	private Long cmidLtEq;// 小于等于


	public Long getCfid() {
		return cfid;
	}

	public void setCfid(Long cfid) {
		this.cfid = cfid;
	}

	public Long getToUid() {
		return toUid;
	}

	public void setToUid(Long toUid) {
		this.toUid = toUid;
	}

	public Long getCmidLtEq() {
		return cmidLtEq;
	}

	public void setCmidLtEq(Long cmidLtEq) {
		this.cmidLtEq = cmidLtEq;
	}
}
