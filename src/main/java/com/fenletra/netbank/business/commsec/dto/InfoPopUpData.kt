package com.fenletra.netbank.business.commsec.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
param title title string for screen content.
param subtitle subtitle string for screen content.
param imageUrl image pop up image url.
param imageUrlDark the dark icon of imageUrl.
param bottomUrlTitle title for bottom url.
param bottomUrl bottom url.
param points list of bullet points.
 */
@Parcelize
data class InfoPopUpData(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val imageUrlDark: String?,
    val bottomUrlTitle: String?,
    val bottomUrl: String?,
    val points: List<InfoPointsData>?
) : Parcelable
