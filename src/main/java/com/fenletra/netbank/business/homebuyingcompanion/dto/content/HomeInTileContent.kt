package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data transfer object for tile content.
 */
@Parcelize
data class HomeInTileContent(
    val text: String?,
    val subText: String?,
    val url: String?,
    val interactionKey: String?,
    val iconUrl: String?,
    val darkIconUrl: String?
) : Parcelable
