/*
 * Pairs an asset image URL with a fallback drawable resource.
 */
package com.fenletra.netbank.ui.investments.model

import androidx.annotation.DrawableRes

data class AssetImageSource(
    val imageUrl: String,
    @DrawableRes val fallbackImageResource: Int,
    val fit: Boolean = false
)
