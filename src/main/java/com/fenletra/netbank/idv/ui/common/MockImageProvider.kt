/*
 * Debug image source that reports itself disabled and always returns an empty bitmap list.
 */
package com.fenletra.netbank.idv.ui.common

import android.content.Context
import android.graphics.Bitmap

object MockImageProvider {

    fun isEnabled(): Boolean = false

    suspend fun getDebugBitmaps(context: Context): List<Pair<String, Bitmap>> = emptyList()
}
