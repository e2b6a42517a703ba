/*
 * Parcelable pairing of a business CIF with a name, compared by value.
 */
package com.fenletra.profileswitching.business.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessEntity(
    val cif: String,
    val name: String
) : Parcelable
