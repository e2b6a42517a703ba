/*
 * Turns the IDV session response into the app's session model: the next-step string selects an
 * IdvStep, and listed documents become Document entries. The VEVO integration flag is read once
 * per call and decides whether a visa-check failure gets its own step.
 */
package com.fenletra.netbank.idv.business.mapper

import com.fenletra.netbank.idv.business.model.Document
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.IdvSession
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.data.service.model.IdvSessionResponse
import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag
import javax.inject.Inject

private const val VISA_CHECK_FAIL = "visaCheckFail"

class IdvSessionResponseMapper @Inject constructor(
    private val zpoVevoIntegrationFlag: ZPOVevoIntegrationFlag
) {

    fun mapToIdvSession(idvSessionResponse: IdvSessionResponse): IdvSession {
        val isVevoIntegrationFlagEnabled = zpoVevoIntegrationFlag.variation()

        // An unrecognised next step maps to null, so checkNotNull throws.
        return IdvSession(
            nextStep = checkNotNull(idvSessionResponse.toIdvStep(isVevoIntegrationFlagEnabled)),
            documentList = idvSessionResponse.documents?.mapNotNull {
                // A null documentType throws, but a type DocumentType.from doesn't recognise drops
                // the entry through mapNotNull; a missing isComplete counts as false.
                DocumentType.from(checkNotNull(it.documentType))?.let { type ->
                    Document(
                        documentType = type,
                        isComplete = it.isComplete ?: false
                    )
                }
            }
        )
    }

    private fun IdvSessionResponse.toIdvStep(isVevoIntegrationFlagEnabled: Boolean): IdvStep? {
        when (nextStep) {
            "idSelection" -> return IdvStep.IdSelection

            "consent" -> return IdvStep.DocumentConsent

            "faceCapture" -> return IdvStep.FaceScan

            "retryVerifyDocument" -> return IdvStep.RetryVerifyDocument

            "finishedFail" -> {

                // Example: nextStep finishedFail with verificationStatus containing visaCheckFail
                // gives VisaCheckFailed only when the flag is on; otherwise it gives IdvFailed
                // with creditFailures, empty if null.
                if (isVevoIntegrationFlagEnabled &&
                    verificationStatus?.contains(VISA_CHECK_FAIL) == true
                ) {
                    return IdvStep.VisaCheckFailed
                } else {
                    return IdvStep.IdvFailed(creditFailures = creditFailures.orEmpty())
                }
            }

            "finishedSuccess" -> return IdvStep.IdvCompleted

            "occupation" -> return IdvStep.Occupation

            "biometricsConsent" -> return IdvStep.BiometricsConsent

            else -> return null
        }
    }
}
