package com.fenletra.cards.clicktopay.business.usecases

import com.fenletra.cards.clicktopay.business.model.TermsAndConditionsContent

/**
 * Use case supplying the Click To Pay terms and conditions screen content.
 */
interface TermsAndConditionsUseCase {

    /**
     * Getting the Click To Pay Terms and Conditions screen contents
     * @return [TermsAndConditionsContent] object attributes.
     */
    suspend fun getTermsAndConditionsContent(): TermsAndConditionsContent

}
