/*
 * Gives empty defaults for the gallery, camera and recording callbacks, so a subclass need only
 * implement sendClick.
 */
package com.taldelia.zenvito.base.editChat;

public abstract class ChatEditClickListener implements ChatEditViewClickInterface {

    @Override
    public void openGallery() {
    }

    @Override
    public void takePicture() {
    }

    @Override
    public void recordAudio(String audioPath) {
    }
}
