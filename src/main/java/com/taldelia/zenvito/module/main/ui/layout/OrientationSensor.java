/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees within 0 to 360,
 * and reports each new heading to one listener. start registers for both sensors; stop unregisters
 * them and forgets which ones have reported. A heading is computed only after each sensor has sent
 * at least one event since the last stop. Both the raw vectors and the heading are smoothed, so
 * the reported value trails quick turns.
 */
package com.taldelia.zenvito.module.main.ui.layout;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器类，用于模拟方向指南针
 */
public class OrientationSensor implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor accelerometer;     // 加速度计传感器
    private Sensor magneticField;     // 磁力计传感器
    private OnOrientationListener listener;

    /**
     * The filtered vectors keep their values across stop and start, so a restart continues from
     * the last smoothed reading.
     */
    private float[] gravity = new float[3];     // 加速度计数据
    private float[] geomagnetic = new float[3]; // 磁力计数据
    private boolean hasGravity = false;         // 是否有加速度计数据
    private boolean hasGeomagnetic = false;     // 是否有磁力计数据
    
    // 用于平滑处理的变量
    private float lastDegree = 0;
    /**
     * Weight of each new raw sample in the vector filter: new = 0.15 * sample + 0.85 * old. The
     * heading filter below uses 0.2 instead. lastDegree may hold values outside 0–360 and is only
     * normalised on output.
     */
    private final float alpha = 0.15f; // 平滑系数，值越小越平滑，但延迟越大

    public interface OnOrientationListener {
        void onOrientationChanged(float degree);
    }

    public OrientationSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Either sensor stays null on a device that lacks it; start then skips it, and without
        // both kinds of data no heading is produced.
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
    }

    public void setOrientationListener(OnOrientationListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (sensorManager == null) {
            return;
        }
        
        // 同时监听加速度计和磁力计传感器
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        if (magneticField != null) {
            sensorManager.registerListener(this, magneticField, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * Clearing both flags means that after a restart both sensors must report again before any
     * heading is sent.
     */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // 清除标记
        hasGravity = false;
        hasGeomagnetic = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) {
            return;
        }

        // 低通滤波，平滑传感器数据
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // 只保留部分新数据，平滑处理
            gravity[0] = alpha * event.values[0] + (1 - alpha) * gravity[0];
            // Starting from a zero vector, the first sample contributes only 15%, so early
            // readings ramp up over several events.
            gravity[1] = alpha * event.values[1] + (1 - alpha) * gravity[1];
            gravity[2] = alpha * event.values[2] + (1 - alpha) * gravity[2];
            hasGravity = true;
        }
        
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // 只保留部分新数据，平滑处理
            geomagnetic[0] = alpha * event.values[0] + (1 - alpha) * geomagnetic[0];
            geomagnetic[1] = alpha * event.values[1] + (1 - alpha) * geomagnetic[1];
            geomagnetic[2] = alpha * event.values[2] + (1 - alpha) * geomagnetic[2];
            hasGeomagnetic = true;
        }

        // 当有两个传感器的数据时，计算方向
        if (hasGravity && hasGeomagnetic) {
            float[] R = new float[9];
            float[] I = new float[9];

            // 计算旋转矩阵
            boolean success = SensorManager.getRotationMatrix(R, I, gravity, geomagnetic);
            // When getRotationMatrix returns false, the event is dropped with no callback.
            if (success) {
                // 根据旋转矩阵计算方向
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);

                // 将弧度转换为角度
                float rawDegree = (float) Math.toDegrees(orientation[0]);
                
                // 确保角度在0-360范围内
                if (rawDegree < 0) {
                    // The azimuth from getOrientation spans -π to π, which is -180 to 180 degrees;
                    // adding 360 maps e.g. -90 to 270.
                    rawDegree += 360;
                }
                
                // 平滑过渡处理，避免角度突变
                // 处理角度跳变问题（比如从359度跳到1度的情况）
                float delta = rawDegree - lastDegree;
                // Shifts lastDegree by 360 toward rawDegree so the filter moves the short way
                // round. E.g. last 350, raw 10: delta is -340, last becomes -10, then -10 + 0.2 *
                // 20 = -6, output 354. Last 10, raw 350: last becomes 370, then 366, output 6.
                if (delta > 180) {
                    // 如果差值大于180度，说明可能是从1到359这样的跳变
                    lastDegree += 360;
                } else if (delta < -180) {
                    // 如果差值小于-180度，说明可能是从359到1这样的跳变
                    lastDegree -= 360;
                }
                
                // 应用低通滤波
                lastDegree = lastDegree + 0.2f * (rawDegree - lastDegree);
                
                // 确保最终角度在0-360范围内
                float finalDegree = (lastDegree + 360) % 360;

                // 回调方向变化
                if (listener != null) {
                    // Fires for each sensor event once both sensors have reported, so the rate
                    // follows both sensors' event rates.
                    listener.onOrientationChanged(finalDegree);
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored; headings are computed from readings of any accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
