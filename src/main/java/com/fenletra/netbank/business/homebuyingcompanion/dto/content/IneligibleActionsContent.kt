package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data transfer model for actions content
 */
@Parcelize
data class IneligibleActionsContent(
    val text: String?,
    val url: String?,
    val iconURL: String?,
    val interactionKey: String?
) : Parcelable
