/*
 * Parcelize-generated Parcelable wrapper, so a list of account data can be written to a Parcel.
 */
package com.fenletra.qrcardless.ui.view.common

import android.os.Parcelable
import com.fenletra.qrcardless.business.data.AccountData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountTileDataParam(val accountDataList: List<AccountData>) : Parcelable
