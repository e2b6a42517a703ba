@file:JvmName("TermsAndConditionsContentKt")

package com.fenletra.cards.clicktopay.business.model

import com.fenletra.cards.clicktopay.data.model.TermsAndConditionsResponse

/**
 * Converts [TermsAndConditionsResponse] to [TermsAndConditionsContent].
 */
fun TermsAndConditionsResponse.toDomainObject() =
    TermsAndConditionsContent(
        title = this.title,
        termsAndConditionsTitle = this.termsAndConditionsTitle,
        description = this.description,
        cbaTermsAndConditionsTitle = this.cbaTermsAndConditionsTitle,
        cbaTermsAndConditionsLinkText = this.cbaTermsAndConditionsLinkText,
        cbaTermsAndConditionsURL = this.cbaTermsAndConditionsURL,
        mastercardTermsAndConditionsTitle = this.mastercardTermsAndConditionsTitle,
        mastercardTermsAndConditionsLinkText = this.mastercardLinkText,
        mastercardTermsAndConditionsURL = this.mastercardURL,
        privacyTitle = this.privacyTitle,
        privacyText = this.privacyText
    )
