package com.fenletra.netbank.business.commsec.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param title title string for screen content
 * @param body Body string for screen content
 */
@Parcelize
data class InfoPointsData(
    val title: String?,
    val body: String?
) : Parcelable
