/*
 * Parcelable welcome page model whose nested Analytics labels can also travel through a Parcel,
 * via Parcelize-generated code.
 */
package com.fenletra.yello.business.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomePage(
    val thumbnailUrl: String,
    val videoUrl: String? = null,
    val featuredImageUrl: String? = null,
    var pageText: String,
) : Parcelable {
    /**
     * Referenced elsewhere as WelcomePage.Analytics; primaryInteraction is its only nullable
     * label.
     */
    @Parcelize
    data class Analytics(
        val page: String,
        var closeInteraction: String,
        var primaryInteraction: String?,
    ) : Parcelable
}
