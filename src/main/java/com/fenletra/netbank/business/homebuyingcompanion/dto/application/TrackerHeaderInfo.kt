/*
 * Parcelable header data for a tracker, holding the status, the loan term and expiry strings, and
 * display flags.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

import android.os.Parcelable
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackerHeaderInfo(
    val applicationStatus: ApplicationStatus,
    val loanTerm: String,
    val expiryDate: String,
    val expiryStatus: String,
    val isInTransition: Boolean,
    val document: ApplicationDocument?,
    val showLoanTerm: Boolean,
) : Parcelable
