/*
 * Event wrapping one RecordingDotTable row, returned by the same reference through
 * getRecordingDotEntity.
 */
package com.taldelia.zenvito.eventbus;

import com.taldelia.zenvito.database_entity.RecordingDotTable;

/**
 * 普通点位绘制
 */
public class EventNormalDot {
    private RecordingDotTable recordingDotEntity;

    public EventNormalDot(RecordingDotTable recordingDotEntity) {
        this.recordingDotEntity = recordingDotEntity;
    }

    public RecordingDotTable getRecordingDotEntity() {
        return recordingDotEntity;
    }
}
