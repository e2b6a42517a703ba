/*
 * Parcelable wrapper around one business CIF string, compared by value.
 */
package com.fenletra.profileswitching.business.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessCif(val cif: String) : Parcelable
