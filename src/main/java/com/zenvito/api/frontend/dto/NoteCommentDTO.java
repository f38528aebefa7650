package com.zenvito.api.frontend.dto;

public class NoteCommentDTO {
    private String uname;
    private String content;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
