/*
 * Describes moving one member within a team's order: the member, its current position, and the
 * members on either side of the target slot. All five fields are primitives with no @NotNull mark,
 * so any omitted value arrives as 0.
 */
package com.zenvito.api.frontend.request;

/**
 * @Comment 调整队员顺序
 *
 */
public class FTUpdateMemberSortRequest extends FTRequest {

    private long teamId;
    private long memberUid; // 需要排序的队员id
    private int position; // 目前的位置序号
    /**
     * Zero is also the default of an unset long, so an omitted prevMemberUid reads the same as a
     * move to the first position.
     */
    private long prevMemberUid; // 移动的目标位置前一个队员id （若当前为第一个位置 则前一个队员id为0）
    /**
     * Likewise, leaving this out gives 0, the same value that marks the last position.
     */
    private long nextMemberUid; // 移动的目标位置后一个队员id（若当前为最后一个位置 则后一个队员id为0）

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getMemberUid() {
        return memberUid;
    }

    public void setMemberUid(long memberUid) {
        this.memberUid = memberUid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getPrevMemberUid() {
        return prevMemberUid;
    }

    public void setPrevMemberUid(long prevMemberUid) {
        this.prevMemberUid = prevMemberUid;
    }

    public long getNextMemberUid() {
        return nextMemberUid;
    }

    public void setNextMemberUid(long nextMemberUid) {
        this.nextMemberUid = nextMemberUid;
    }
}
