package com.fenletra.netbank.idv.ui.common.model

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

/**
 * Converts a [Bitmap] to a ByteArray encoded in JPEG format.
 */
fun Bitmap.toJPEGByteArray(quality: Int = 90): ByteArray {
    // compress writes into the stream itself, so the bytes are read after apply returns.
    return ByteArrayOutputStream().apply {
        compress(Bitmap.CompressFormat.JPEG, quality, this)
    }.toByteArray()
}
