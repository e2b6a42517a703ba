/*
 * Holds title, body and action label text, and @Parcelize generates its parcel code.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FraudActionListViewObject(
    var title: String,
    var body: String,
    var actionLabel: String
) : Parcelable
