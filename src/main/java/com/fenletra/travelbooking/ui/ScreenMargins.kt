/*
 * Screen margins on four sides, each given with the same BottomPaddingSize type used for padding.
 */
package com.fenletra.travelbooking.ui

import androidx.annotation.Keep
import com.fenletra.travelbooking.ui.mapper.BottomPaddingSize

@Keep
data class ScreenMargins(
    val top: BottomPaddingSize,
    val bottom: BottomPaddingSize,
    val leading: BottomPaddingSize,
    val trailing: BottomPaddingSize
)
