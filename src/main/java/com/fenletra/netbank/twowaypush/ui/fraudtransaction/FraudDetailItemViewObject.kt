/*
 * Parcelable detail row whose title and body are mutable, with body defaulting to null and
 * keywords to empty.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FraudDetailItemViewObject(
    val id: FraudDetailId,
    var title: String,
    var body: String? = null,
    val keywords: List<String> = listOf(),
) : Parcelable
