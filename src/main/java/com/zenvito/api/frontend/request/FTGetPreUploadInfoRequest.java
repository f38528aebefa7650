/*
 * Request for upload preparation: a key-type expression and an optional suffix list, both held as
 * raw strings.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetPreUploadInfoRequest extends FTRequest {

    @NotNull
    private String keyTypes;//上传表达式:透明图:"D"，足迹对应文件夹:"C"，文件后缀:"A_jpg@G_mp3"

    /**
     * Nothing here parses either string or checks that suffixes are present when keyTypes calls
     * for them.
     */
    private String keySuffixs;//可选，keyTypes包含文件后缀时，要求传入,例如"jpg","mp4"

    public String getKeyTypes() {
        return keyTypes;
    }

    public void setKeyTypes(String keyTypes) {
        this.keyTypes = keyTypes;
    }

    public String getKeySuffixs() {
        return keySuffixs;
    }

    public void setKeySuffixs(String keySuffixs) {
        this.keySuffixs = keySuffixs;
    }
}
