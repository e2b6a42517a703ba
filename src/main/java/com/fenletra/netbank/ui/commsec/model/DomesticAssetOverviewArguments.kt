/*
 * Identifies one stock by marketplace, exchange and stock code, with an optional account, and is
 * parcelable so it can pass between screens.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DomesticAssetOverviewArguments(
    val marketPlace: String,
    val exchangeCode: String,
    val stockCode: String,
    val accountInfo: AccountInfo?
) : Parcelable
