/*
 * Pairs a non-null location with a content reference, passable between Android components as a
 * Parcelable.
 */
package com.fenletra.netbank.ui.shoppinghub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class OfferMetaData(
    val location: String,
    val contentReference: String
) : Parcelable
