/*
 * Finds the first back-facing camera reported by the camera service and returns the active pixel
 * area of its sensor, or null when this cannot be found.
 */
package com.fenletra.netbank.feature.ecv.util

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class EcvUtils {
    companion object {
        /**
         * Get Back Camera's Max size
         *
         * @param cameraManager that represents the device's camera
         */
        @JvmStatic
        fun getMaxCameraCaptureSize(cameraManager: CameraManager?): Rect? {
            cameraManager ?: return null
            val cameraList = cameraManager.cameraIdList
            // Keeps the first ID, in the order the system lists them, whose lens faces back.
            // Cameras that report no facing are skipped.
            val id = cameraList.find { id ->
                val characteristics = id?.let { cameraManager.getCameraCharacteristics(it) }
                val orientation = characteristics?.get(CameraCharacteristics.LENS_FACING)
                orientation?.let { lensOrientation ->
                    lensOrientation == CameraCharacteristics.LENS_FACING_BACK
                } ?: false
            }
            // Null when the device lists no back-facing camera.
            id ?: return null
            // The rectangle is in sensor pixel coordinates, so its width and height give the
            // largest capture area.
            return cameraManager
                .getCameraCharacteristics(id)
                .get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        }
    }
}
