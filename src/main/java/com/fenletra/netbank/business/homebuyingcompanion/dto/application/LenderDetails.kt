/*
 * Parcelable name and photo strings, where fullName is passed in separately and is not built from
 * the first and last names.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LenderDetails(
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val photoUrl: String,
) : Parcelable
