/*
 * Holds the inputs for trading one ticker: the asset names and account may be null, and @Parcelize
 * lets it travel in a Bundle.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommSecTradingArguments(
    val tickerSymbol: String,
    val assetName: String?,
    val assetNickname: String?,
    val orderType: CommSecOrderType,
    val marketPlace: String,
    val accountInfo: AccountInfo?
) : Parcelable
