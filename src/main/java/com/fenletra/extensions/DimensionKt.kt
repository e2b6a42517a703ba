package com.fenletra.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts a dp value to whole pixels with the display density. */
fun Float.dpToPxInt(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** Converts a dp value to whole pixels with the display density. */
fun Int.dpToPxInt(): Int = toFloat().dpToPxInt()
