/*
 * Checks that a terms-and-conditions section has every part it needs before it is shown.
 */
package com.fenletra

import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection

class TermsAndConditionsValidator(private val termsAndConditionsSection: TermsAndConditionsSection) {

    /**
     * True only when heading, subheading, body, footer and view-all link are all non-null and
     * non-empty; a null content fails at once.
     */
    fun isValid(): Boolean =
        termsAndConditionsSection.content?.heading?.isNullOrEmpty() == false &&
        termsAndConditionsSection.content?.subheading?.isNullOrEmpty() == false &&
        termsAndConditionsSection.content?.body?.isNullOrEmpty() == false &&
        termsAndConditionsSection.viewAllLink?.isNullOrEmpty() == false &&
        termsAndConditionsSection.content?.footer?.isNullOrEmpty() == false

}
