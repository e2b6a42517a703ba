/*
 * Decodes the stream into a Bitmap, or null if it cannot be decoded; the stream is left open.
 */
package com.fenletra.netbank.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream

fun InputStream.toBitmap(): Bitmap? {
    return BitmapFactory.decodeStream(this)
}
