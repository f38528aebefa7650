package com.zenvito.api.frontend.dto.roadbook;

public class TextElementDTO {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
