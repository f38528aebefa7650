package com.zenvito.api.frontend.response;

public class FTCheckTeamSwitchResponse extends FTResponse {
    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
