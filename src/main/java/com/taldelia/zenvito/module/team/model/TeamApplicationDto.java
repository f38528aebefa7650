package com.taldelia.zenvito.module.team.model;

/**
 * A request to join a team: status 0 pending; joinSource says how the applicant came.
 */
public class TeamApplicationDto {
    private Long id;
    private Long applicantUid;
    private String applicantName;
    private String applicantHead;
    private Integer applicantGender;
    private Integer isVip;
    private Integer status;
    private Integer joinSource;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getApplicantUid() {
        return applicantUid;
    }

    public void setApplicantUid(Long applicantUid) {
        this.applicantUid = applicantUid;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantHead() {
        return applicantHead;
    }

    public void setApplicantHead(String applicantHead) {
        this.applicantHead = applicantHead;
    }

    public Integer getApplicantGender() {
        return applicantGender;
    }

    public void setApplicantGender(Integer applicantGender) {
        this.applicantGender = applicantGender;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getJoinSource() {
        return joinSource;
    }

    public void setJoinSource(Integer joinSource) {
        this.joinSource = joinSource;
    }
}
