/*
 * Holds one call-to-action as four immutable text fields.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcelable code, so instances can be put in a Bundle.
 */
@Parcelize
data class HomeBuyingCtaContent(
    val label: String,
    val value: String,
    val type: String,
    val interactionKey: String
) : Parcelable
