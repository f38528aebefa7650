/*
 * Callbacks that ChatEditView raises for text, gallery, camera and finished recordings.
 */
package com.taldelia.zenvito.base.editChat;

public interface ChatEditViewClickInterface {

    /**
     * ChatEditView always passes type 1 here.
     */
    void sendClick(Integer type, String content);

    void openGallery();

    void takePicture();

    void recordAudio(String audioPath);
}
