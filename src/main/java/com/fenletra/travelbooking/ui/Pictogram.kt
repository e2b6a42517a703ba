/*
 * Pictogram with a nullable resource, required bottom padding and an optional minimum support
 * version.
 */
package com.fenletra.travelbooking.ui

import androidx.annotation.Keep
import com.fenletra.travelbooking.ui.mapper.BottomPaddingSize

@Keep
data class Pictogram(
    val resource: String? = null,
    val bottomPadding: BottomPaddingSize,
    val minimumSupportVersion: String? = null
)
