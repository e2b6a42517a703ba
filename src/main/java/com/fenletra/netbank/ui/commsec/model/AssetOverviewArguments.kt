/*
 * Parcelable holder of a stock code, optional light and dark pictogram URLs, and nullable account
 * info.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetOverviewArguments(
    val stockCode: String,
    val assetPictogramLightUrl: String? = null,
    val assetPictogramDarkUrl: String? = null,
    val accountInfo: AccountInfo?
) : Parcelable
