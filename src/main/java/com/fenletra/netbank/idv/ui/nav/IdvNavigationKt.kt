@file:JvmName("IdvNavigationKt")

package com.fenletra.netbank.idv.ui.nav

import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.ScanInfoType

/**
 * Maps a resumed IdvStep to the first screen shown. The when is exhaustive, so a new IdvStep fails
 * to compile until it gets a branch.
 */
fun IdvStep.toIdvNavigationRoot(): IdvNavigation = when (this) {
    // Consent and IdSelection both open the document list; only the consent flag differs.
    IdvStep.DocumentConsent -> IdvNavigation.NavToDocList(hasConsent = false)
    IdvStep.IdSelection -> IdvNavigation.NavToDocList(hasConsent = true)
    IdvStep.RetryVerifyDocument -> IdvNavigation.NavToDocScanReviewSoftFail
    IdvStep.BiometricsConsent -> IdvNavigation.NavToFaceScanConsent
    // Resumed at the face scan, its instructions replace the back stack, as the document list does.
    IdvStep.FaceScan -> IdvNavigation.NavToScanInstructions(ScanInfoType.FACE_SCAN, clearBackStack = true)
    IdvStep.Occupation -> IdvNavigation.NavToEmploymentStatusIntro
    IdvStep.IdvCompleted -> IdvNavigation.NavToIdvComplete
    is IdvStep.IdvFailed -> IdvNavigation.NavToIdvOverallFailure(creditFailures)
    IdvStep.VisaCheckFailed -> IdvNavigation.NavToVisaCheckFailure
}
