/*
 * Icon name, title and optional body for one item, parcelable for Android Bundles.
 */
package com.fenletra.netbank.business.cardsettings.cardreplace.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Description(
    val iconName: String,
    val title: String,
    val body: String?
) : Parcelable
