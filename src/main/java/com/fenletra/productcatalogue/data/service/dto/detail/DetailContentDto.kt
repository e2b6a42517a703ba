package com.fenletra.productcatalogue.data.service.dto.detail

import android.os.Parcelable

/**
 * This interface act as a base for different detail section in Detail screen
 */
interface DetailContentDto : Parcelable {
    /**
     * Shared by every detail section so the screen can decide per section whether to draw a
     * separator; null means unspecified.
     */
    val divider: Boolean?
}
