/*
 * Receives events from the voice button: AudioInputView calls onRecordFinish with the recording's
 * absolute path.
 */
package com.taldelia.zenvito.base;

public interface AudioInputListener {

    void onClick();

    void onRecordFinish(String filePath);
}
