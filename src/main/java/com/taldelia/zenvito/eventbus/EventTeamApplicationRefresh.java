package com.taldelia.zenvito.eventbus;

/**
 * 告知编辑界面刷新
 * 团队管理，申请列表信息变更
 */
public class EventTeamApplicationRefresh {
}
