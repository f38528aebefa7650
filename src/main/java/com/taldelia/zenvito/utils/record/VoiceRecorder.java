/*
 * Records microphone audio as AAC ADTS into timestamped files, one MediaRecorder at a time, held
 * by a lazily created singleton. A recording can be split into segments: pauseAudio ends the
 * running segment and adds its file to a list owned by the caller, a later pauseAudio starts a new
 * segment file, and getCurFile joins all segments by byte concatenation into one new file.
 * audioStatus tracks the recorder lifecycle and decides what pauseAudio does. release, cancel and
 * finish tear state down in widening steps: stop the recorder; also delete the current file; also
 * empty the segment list.
 */
package com.taldelia.zenvito.utils.record;

import android.Manifest;
import android.content.Context;
import android.media.MediaRecorder;

import com.zenvito.api.base.annotation.NotNull;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.List;

public class VoiceRecorder {

    private static VoiceRecorder instance;

    /**
     * The caller's list, stored by reference on each pauseAudio and emptied by finish(). While it
     * is non-null, getCurFile joins segments instead of returning curFile.
     */
    private List<File> pauseFileList;
    /**
     * File of the segment being recorded now; null after a pause, cancel or finish.
     */
    private File curFile;
    private MediaRecorder recorder;

    private String[] perms = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    };

    public enum Status {
        STATUS_NO_READY,
        STATUS_READY,
        STATUS_START,
        STATUS_PAUSE,
        STATUS_STOP
    }

    private VoiceRecorder(Context context) {
    }

    public static VoiceRecorder getInstance() {
        if (instance == null) {
            instance = new VoiceRecorder(MyApplication.myApplication);
        }
        return instance;
    }

    /**
     * In this class it is assigned only NO_READY, READY and START: prepareAudio walks NO_READY to
     * READY to START, while a pause, a successful release and finish set it back to NO_READY.
     */
    private Status audioStatus = Status.STATUS_NO_READY;

    public void setOnAudioStateListener(AudioStateListener listener) {
        this.listener = listener;
    }

    /**
     * The action depends on audioStatus. From STATUS_START the current segment is added to the
     * list and the recorder is released. From STATUS_PAUSE the same recorder is restarted. From
     * STATUS_NO_READY a new segment is recorded into a new file.
     */
    public void pauseAudio(@NotNull List<File> pauseFileList) {
        this.pauseFileList = pauseFileList;

        if (audioStatus == Status.STATUS_START) {
            // 执行停止操作
            pauseFileList.add(curFile);
            release();
            curFile = null;
            audioStatus = Status.STATUS_NO_READY;
        } else if (audioStatus == Status.STATUS_PAUSE && recorder != null) {
            audioStatus = Status.STATUS_START;
            recorder.start();
        } else if (audioStatus == Status.STATUS_NO_READY) {
            // After a pause, resuming records into a fresh file, which is added to the list after
            // the earlier segments at the next pause or join.
            prepareAudio();
        }
    }

    /**
     * Stops the recorder and forgets the current file without deleting it. It also empties the
     * caller's list and drops it, so getCurFile then returns plain curFile, which is null. Call it
     * after getCurFile if the joined file is needed.
     */
    public void finish() {
        release();
        curFile = null;
        if (pauseFileList != null) {
            pauseFileList.clear();
            pauseFileList = null;
        }
        audioStatus = Status.STATUS_NO_READY;
    }

    /**
     * Returns without doing anything if RECORD_AUDIO is not granted. Each call uses a new
     * "voice_<millis>.aac" file. If prepare() or start() throws, the recorder is released and
     * the file dropped as by cancel(), the status stays NO_READY or READY and the listener is not
     * called.
     */
    public void prepareAudio() {
        if (!MyApplication.myApplication.hasPermission(Manifest.permission.RECORD_AUDIO)) return;
        String dir = MediaManager.getInstance().getStoragePath(MediaManager.MediaType.AUDIO_UPLOAD);
        String fileName = "voice_" + System.currentTimeMillis() + ".aac";
        curFile = new File(dir, fileName);
        audioStatus = Status.STATUS_NO_READY;
        recorder = new MediaRecorder();
        recorder.setOutputFile(curFile.getAbsolutePath());
        // MediaRecorder requires the source, then the output format, then the encoder; calling
        // them in another order throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {
            recorder.prepare();
            audioStatus = Status.STATUS_READY;
            recorder.start();
            audioStatus = Status.STATUS_START;
            if (listener != null) {
                listener.onPrepared();
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
            // Also deletes the partial file created above.
            cancel();
        }
    }

    private AudioStateListener listener;

    /**
     * On success the recorder is stopped, freed and cleared, and the status becomes NO_READY. If
     * no recorder exists or stop() throws, the catch path frees whatever recorder is left and
     * clears the field, but leaves audioStatus unchanged.
     */
    public void release() {
        try {
            recorder.stop();
            recorder.release();
            recorder = null;

            audioStatus = Status.STATUS_NO_READY;
        } catch (Exception e) {
            e.printStackTrace();
            if (recorder != null) recorder.release();
            recorder = null;
        }
    }

    public int getVoiceVolume(int maxLevel) { // 返回1到maxLevel之间的值
        if (audioStatus == Status.STATUS_START) {
            try {
                // Without a recorder, the lowest level is reported.
                if (null == recorder) return 1;
                // getMaxAmplitude gives the peak since the last call, 0 to 32767. With maxLevel 7,
                // a peak of 16384 gives 7*16384/32768 + 1 = 4, a peak of 32767 gives 6 + 1 = 7,
                // and silence gives 1.
                return maxLevel * recorder.getMaxAmplitude() / 32768 + 1;
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }
        }
        return 1;
    }

    /**
     * Deletes only the current segment; files already moved into the segment list stay on disk.
     */
    public void cancel() {
        release();
        if (curFile != null) {
            curFile.delete();
            curFile = null;
        }
    }

    public String getFilePath() {
        File curFile = getCurFile();
        return curFile == null ? null : curFile.getAbsolutePath();
    }

    /**
     * In segment mode, curFile (if any) is added to the list on each call, and the list is then
     * joined into a new file. The returned File points at that path even when joining failed.
     */
    public File getCurFile() {
        if (pauseFileList != null) {
            if (curFile != null) {
                pauseFileList.add(curFile);
            }
            return new File(composeVoiceFile(pauseFileList));
        } else {
            return curFile;
        }
    }

    /**
     * Copies each file in list order, in 8 KB chunks, into a new timestamped file. ADTS frames
     * each carry their own header, so the joined bytes play as one stream. An empty list yields an
     * empty file. Errors are only logged, and the path is returned anyway.
     */
    public static String composeVoiceFile(List<File> list) {
        String dir = MediaManager.getInstance().getStoragePath(MediaManager.MediaType.AUDIO_UPLOAD);
        String fileName = dir + "voice_" + System.currentTimeMillis() + ".aac";
        try {
            File file = new File(fileName);
            FileOutputStream output = new FileOutputStream(file);
            RandomAccessFile input = null;
            for(int i=0;i<list.size();i++){
                input = new RandomAccessFile(list.get(i),"r");
                byte[] buffer = new byte[8192];
                int len = 0;
                while ((len = input.read(buffer)) != -1){
                    output.write(buffer,0,len);
                }
                input.close();
            }
            output.flush();
            output.close();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return fileName;
    }

    /**
     * onPrepared fires after prepare() and start() have both succeeded.
     */
    public interface AudioStateListener {
        void onPrepared();
    }
}
