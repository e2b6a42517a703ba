/*
 * Parcelable icon, title and body text, where only the body may be null.
 */
package com.fenletra.netbank.business.cardsettings.card.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Description(
    val icon: String,
    val title: String,
    val body: String?
) : Parcelable
