/*
 * Static helpers that decode image bytes into bitmaps, rotating landscape images to portrait, and
 * encode bitmaps back into JPEG bytes, including a 180 by 180 thumbnail. The private constructor
 * means only the companion members can be used.
 */
package com.fenletra.netbank.ui.documentupload.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ThumbnailUtils
import java.io.ByteArrayOutputStream

class ImageUtils private constructor() {

    companion object {
        private const val THUMBNAIL_WIDTH = 180
        private const val THUMBNAIL_HEIGHT = 180
        private const val ROTATION_VALUE = 90f

        const val JPEG_QUALITY_LOW = 50
        const val JPEG_QUALITY_MEDIUM = 70
        const val JPEG_QUALITY_HIGH = 90

        private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height,
                matrix, true)
        }

        fun createImageBitmap(bytes: ByteArray): Bitmap {
            var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // Landscape input is rotated 90 degrees clockwise, so a 4000x3000 image becomes
            // 3000x4000. Square and portrait images pass through unchanged.
            if (bitmap.width > bitmap.height) {
                bitmap = rotateImage(bitmap, ROTATION_VALUE)
            }
            return bitmap
        }

        fun createScaledImageBitmap(bytes: ByteArray, scaleFactor: Double): Bitmap {
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val matrix = Matrix()
            //To resize the image
            matrix.postScale(scaleFactor.toFloat(), scaleFactor.toFloat())
            //To rotate the image
            if (bitmap.width > bitmap.height) {
                // Scaling and rotation share one matrix and are applied in a single copy, so a
                // 4000x3000 image with factor 0.5 comes out as 1500x2000.
                matrix.postRotate(ROTATION_VALUE)
            }
            // Filtering is off here, unlike in rotateImage, so the scaled pixels are not smoothed.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        }

        fun createThumbnailByteArray(bitmap: Bitmap): ByteArray {
            // Scales the image and then center-crops it to fill 180x180, so a non-square image
            // loses its edges.
            val cropImage = ThumbnailUtils.extractThumbnail(bitmap, THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT)
            return saveBitmapAsJpegByteArray(cropImage, JPEG_QUALITY_HIGH)
        }

        fun saveBitmapAsJpegByteArray(bitmap: Bitmap, quality: Int): ByteArray {
            val bytes = ByteArrayOutputStream()
            // compress writes the JPEG into the in-memory stream. Quality must lie between 0 and
            // 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
            return bytes.toByteArray().also {
                bytes.close()
            }
        }

    }

}
