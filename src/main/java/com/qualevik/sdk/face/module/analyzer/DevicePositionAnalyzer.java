/*
 * Reports how the device is held, as angles read from its motion sensors, in the Bundle that the
 * analyzer pipeline returns for each frame or bitmap. The first analyze call registers the sensor
 * listeners. From then on onSensorChanged keeps overwriting one shared result Bundle, and each
 * analyze call returns that Bundle or passes it to the callback. When the accelerometer or
 * magnetometer is missing, a Samsung orientation sensor is tried as a fallback. stop unregisters
 * the listeners so that the next analyze call registers them again.
 */
package com.qualevik.sdk.face.module.analyzer;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.sdk.face.CameraTools;
import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.license.License;
import com.qualevik.sdk.face.module.Analyzer;

import java.util.List;

public class DevicePositionAnalyzer extends Analyzer implements SensorEventListener {

    private final Context context;
    private final boolean portrait;
    /**
     * Static, so what one instance finds applies to every instance; it starts true, so isSupported
     * reports true until initSensors finds no usable sensor.
     */
    private static boolean sensorSupported = true;
    private SensorManager sensorManager;
    /**
     * One Bundle is reused and handed out directly, so callers see its values change as sensor
     * events arrive, and it stays empty until the first usable event.
     */
    private final Bundle result = new Bundle();
    private float[] accelerometerValues;
    private float[] magneticValues;
    private float[] orientationValues;
    private Sensor orientationSensor;
    /**
     * Stays 0 unless a fallback orientation sensor is found.
     */
    private int orientationSensorType;

    @Override
    public Bundle analyze(final YUV image, final Bundle options) {
        // This synchronous YUV path gives no readings; only the callback and Bitmap paths expose
        // result.
        return null;
    }

    @Override
    public void analyze(final YUV image, final Bundle options, final AnalyzerCallback listener) {
        // Events arrive asynchronously, so the callback on the very first frame may get an empty
        // Bundle.
        initSensors();
        if (listener != null) {
            listener.onAnalysisComplete(getName(), result, image);
        }
    }

    @Override
    public Bundle analyze(final Bitmap bitmap) {
        initSensors();
        return result;
    }

    public DevicePositionAnalyzer(final Context context, final int rotation) {
        this.context = context;
        final int orientation = CameraTools.getDeviceOrientation(rotation);
        // Orientation 0 or 180 counts as portrait, which decides below which sensor axis is
        // reported as pitch and which as roll.
        portrait = orientation == 0 || orientation == 180;
    }

    private void initSensors() {

        // A non-null sensorManager means the listeners are already registered; stop sets it back
        // to null.
        if (sensorManager != null) {
            return;
        }

        Log.i("DAON", "Device Position Sensor: Init");

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager == null) {

            Log.i("DAON", "Device Position Sensor: Sensor service not supported.");

            sensorSupported = false;

        } else {

            // Drops any earlier registrations of this listener before registering again.
            sensorManager.unregisterListener(this);

            final Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            final Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            if (accelerometer == null || magnetometer == null) {

                Log.i("DAON", "Device Position Sensor: Not supported.");

                // Fall back to a Samsung orientation sensor, if one is available
                final List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
                // Takes the first Samsung sensor whose name contains "orientation" and whose type
                // has a default sensor.
                for (final Sensor sensor : sensors) {
                    final String vendorName = sensor.getVendor();
                    if (vendorName == null || !vendorName.toLowerCase().contains("samsung")) {
                        continue;
                    }
                    final String name = sensor.getName();
                    if (name == null || !name.toLowerCase().contains("orientation")) {
                        continue;
                    }
                    orientationSensorType = sensor.getType();
                    if ((orientationSensor = sensorManager.getDefaultSensor(orientationSensorType)) != null) {
                        Log.i("DAON", "Device Position Sensor: Samsung orientation sensor: " + orientationSensorType);
                        break;
                    }
                }

                // The flag is only written on this path, so when both the accelerometer and the
                // magnetometer exist it keeps its previous value.
                sensorSupported = orientationSensor != null;
            }

            // An accelerometer without a magnetometer is still registered, but its readings reach
            // result only once magnetometer readings also exist.
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            }
            if (magnetometer != null) {
                sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
            }
            if (orientationSensor != null) {
                sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public String getName() {
        return "position";
    }

    @Override
    public boolean isSupported(final License license) {
        return sensorSupported;
    }

    /**
     * Useful to determine when the accuracy has changed, however we do not make any use of it.
     */
    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {

        final float[] values = event.values;

        // SENSOR_TYPE_ACCELEROMETER - Tilting phone adds gravity to each axis.
        // SENSOR_TYPE_MAGNETIC_FIELD - Geomagnetic field in the X, Y and Z axis.

        final int type = event.sensor.getType();
        // Values are copied because the framework may reuse an event's array after this callback
        // returns.
        if (type == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = values.clone();
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = values.clone();
        } else if (type == orientationSensorType) {
            orientationValues = values.clone();
        } else {
            // Events of any other sensor type leave result untouched.
            return;
        }

        // Once both the accelerometer and the magnetometer have reported, this path takes
        // precedence over the orientation fallback.
        if (accelerometerValues != null && magneticValues != null) {

            final float[] R = new float[9];
            final float[] I = new float[9];

            // getRotationMatrix returns false when the readings can't yield a matrix, for example
            // in free fall; the else branch then clears result so no stale angles remain.
            if (SensorManager.getRotationMatrix(R, I, accelerometerValues, magneticValues)) {

                // R has now been filled with the values of the rotation matrix.

                // [0][0] [0][1] [0][2]
                // [1][0] [1][1] [1][2]
                // [2][0] [2][1] [2][2]

                // Use the getOrientation method to get the
                // rotation angles along the Z, X and Y axis through three values of the array.
                final float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);

                // The array would hold the following values:
                // orientation[0] - azimuth, rotation around the Z axis.
                // orientation[1] - pitch, rotation around the X axis.
                // orientation[2] - roll, rotation around the Y axis.

                // Because these measurements are in radians we will need to convert them to degrees.

                final float azimuth = (float) Math.toDegrees(orientation[0]);

                // Absolute values drop the direction of tilt: a pitch of -30 degrees and one of 30
                // degrees are both stored as 30.
                final float tilt1 = Math.abs((float) Math.toDegrees(orientation[1]));
                final float roll1 = Math.abs((float) Math.toDegrees(orientation[2]));

                result.putFloat("result.sensor.azimuth", azimuth);
                // In portrait, rotation about the Y axis is reported as pitch and rotation about
                // the X axis as roll; in landscape they keep their own names.
                if (portrait) {
                    result.putFloat("result.sensor.pitch", roll1);
                    result.putFloat("result.sensor.roll", tilt1);
                } else {
                    result.putFloat("result.sensor.pitch", tilt1);
                    result.putFloat("result.sensor.roll", roll1);
                }

                // Guards against an accelerometer event that carries fewer than three axes.
                if (accelerometerValues.length > 2) {
                    result.putFloat("result.sensor.acc.x", accelerometerValues[0]);
                    result.putFloat("result.sensor.acc.y", accelerometerValues[1]);
                    result.putFloat("result.sensor.acc.z", accelerometerValues[2]);
                }

            } else {
                result.clear();
            }

        } else if (orientationValues != null) {

            float tilt = 0f;
            final float roll = 0f;
            // The fallback gives only a coarse reading: a first value of exactly 0 sets pitch to
            // 75, and any other value sets it to 0; azimuth and roll are always 0.
            if (orientationValues[0] == 0) {
                tilt = 75f;
            }

            result.putFloat("result.sensor.azimuth", 0f);
            result.putFloat("result.sensor.pitch", tilt);
            result.putFloat("result.sensor.roll", roll);
        }
    }

    @Override
    public synchronized void stop() {
        super.stop();
        Log.i("DAON", "Device Position Sensor: stopped");
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }
}
