package com.taldelia.zenvito.eventbus;

/**
 * 告知列表可以刷新
 * 代表创建新的团队，或则对其他没有登录帐号的进行反馈
 */
public class EventTeamRefresh {
}
