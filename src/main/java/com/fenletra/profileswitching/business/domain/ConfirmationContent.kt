/*
 * Holds a header, description and button text; @Parcelize makes it Parcelable so it can travel in
 * a Bundle.
 */
package com.fenletra.profileswitching.business.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationContent(
    val header: String,
    val description: String,
    val buttonText: String
) : Parcelable
