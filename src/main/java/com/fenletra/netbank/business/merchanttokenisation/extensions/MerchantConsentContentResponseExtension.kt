/*
 * Converts a nullable consent-content service response into the app's MerchantConsentContent
 * model. It fails fast with IllegalStateException, through checkNotNull, if the response, its
 * document, any of the three sections or any text field is null. The public function unwraps the
 * document and passes each section to a private overload that Kotlin picks by the section's type.
 */
package com.fenletra.netbank.business.merchanttokenisation.extensions

import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantConsentContentDocument
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantConsentContentResponse
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantConsentContent

/**
 * The safe call turns a null response into null, so a missing response and a missing document fail
 * at the same check.
 */
fun MerchantConsentContentResponse?.toMerchantConsentContent(): MerchantConsentContent {
    val merchantConsentDocument = checkNotNull(this?.merchantConsentDocument)
    return MerchantConsentContent(
        requestConsent = checkNotNull(merchantConsentDocument.requestConsent).toMerchantConsentContent(),
        success = checkNotNull(merchantConsentDocument.success).toMerchantConsentContent(),
        failure = checkNotNull(merchantConsentDocument.failure).toMerchantConsentContent()
    )
}

private fun MerchantConsentContentDocument.ConsentPromptDetails.toMerchantConsentContent(): MerchantConsentContent.ConsentPromptDetails {
    return MerchantConsentContent.ConsentPromptDetails(
        heading = checkNotNull(this.heading),
        body = checkNotNull(this.body),
        continueButton = checkNotNull(this.continueButton)
    )
}

/**
 * Both success and failure are ConsentResult, so they share this overload, while requestConsent
 * uses the ConsentPromptDetails one.
 */
private fun MerchantConsentContentDocument.ConsentResult.toMerchantConsentContent(): MerchantConsentContent.ConsentResult {
    return MerchantConsentContent.ConsentResult(
        heading = checkNotNull(this.heading),
        body = checkNotNull(this.body),
        okButton = checkNotNull(this.okButton)
    )
}
