/*
 * Parcelize generates the parcel code, so a Lender can be put in Android Bundles.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Lender(
    val contacts: List<Contact>,
    val details: LenderDetails,
) : Parcelable
