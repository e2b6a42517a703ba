package com.fenletra.netbank.idv.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The next step of an IDV session, mapped from the session's nextStep (IdvSessionResponseMapper).
 * Parcelable, as it is passed on through the back stack's SavedStateHandle.
 */
sealed interface IdvStep : Parcelable {
    @Parcelize data object IdSelection : IdvStep
    @Parcelize data object DocumentConsent : IdvStep
    @Parcelize data object FaceScan : IdvStep
    @Parcelize data object RetryVerifyDocument : IdvStep
    @Parcelize data object BiometricsConsent : IdvStep
    @Parcelize data object Occupation : IdvStep
    @Parcelize data object IdvCompleted : IdvStep
    @Parcelize data object VisaCheckFailed : IdvStep
    @Parcelize data class IdvFailed(val creditFailures: List<String>) : IdvStep
}
