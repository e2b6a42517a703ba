package com.fenletra.cards.clicktopay.business.usecases

import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.EditEmailViewData
import com.fenletra.cards.clicktopay.business.model.UpdateEmailResult

/**
 * Interface representing edit Click To Pay profile use case
 */
internal interface EditClickToPayProfileUseCase {

    /**
     * Getting the edit email screen content and attributes
     * @return [EditEmailViewData] object of all required properties to edit email screen.
     */
    suspend fun getEditEmailViewData(): EditEmailViewData

    /**
     * Sending the challenge email that would be received for the provided email address
     * @param[email] the email address we want to challenge
     * @return challenge email Operation result
     */
    suspend fun challengeEmailAddress(email: String, isFirstRequest : Boolean): ClickToPayResult

    /**
     * Updates the email address using the verification code sent to it
     * @param[email] the email address we want to update
     * @param[code] verification code sent to the email address we want to update
     * @return update email operation result
     */
    suspend fun updateEmailAddress(email: String, code: String): UpdateEmailResult

}
