/*
 * Wraps a KYC status string that cannot be null, passed as a Parcelable through Parcelize.
 */
package com.fenletra.netbank.business.digitalidentity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycRefreshStatusModel(
    val kycStatus: String
) : Parcelable
