/*
 * Wraps the eligible account list as one Parcelable value; @Parcelize generates the parcel code.
 */
package com.fenletra.billsense.ui.manualbill.model

import android.os.Parcelable
import com.fenletra.billsense.data.model.EligibleAccount
import kotlinx.parcelize.Parcelize

@Parcelize
data class EligibleAccountsArguments(
    val eligibleAccounts: List<EligibleAccount>
) : Parcelable
