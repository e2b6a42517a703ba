/*
 * Bundles the screen name and stock details passed as a Parcelable navigation argument;
 * accountInfo may be omitted and then defaults to null.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommSecProxyNavigationArgs(
    val screenName: String,
    val stockCode: String,
    val marketPlace: String,
    val exchangeCode: String,
    val accountInfo: AccountInfo? = null,
) : Parcelable
