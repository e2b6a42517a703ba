/*
 * Wraps a nullable consent ID so Parcelize can pass it as a Parcelable.
 */
package com.fenletra.netbank.business.digitalidentity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentIdModel(
    val consentID: String?
): Parcelable
