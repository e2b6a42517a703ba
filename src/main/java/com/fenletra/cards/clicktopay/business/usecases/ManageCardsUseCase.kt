package com.fenletra.cards.clicktopay.business.usecases

import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.ManageCardsData

/**
 * Use case for listing enrolled and eligible cards and adding or removing a card from Click To
 * Pay. Add and delete identify the card by its card number string and report the outcome as a
 * ClickToPayResult.
 */
interface ManageCardsUseCase {

    /**
     * Get the Cards which are enrolled for Click To Pay
     * @return [ManageCardsData] object.
     */
    suspend fun getEnrolledCardsData(): ManageCardsData?

    /**
     * Get the Cards which are eligible for Click To Pay
     * @return [ManageCardsData] object.
     */
    suspend fun getEligibleCardsData(): ManageCardsData?

    /**
     * Retrieves the Click to Pay config content.
     * @return [ClickToPayManagementContent] object of all required properties for Click To Pay management screen.
     */
    suspend fun getClickToPayManagementContent(): ClickToPayManagementContent

    /**
     * Deletes the given card from Click To Pay
     * @return ClickToPayResult to indicate operation result
     */
    suspend fun deleteCard(cardNumber: String): ClickToPayResult

    /**
     * Adds the given card in Click To Pay
     * @return ClickToPayResult to indicate operation result
     */
    suspend fun addCard(cardNumber: String): ClickToPayResult

}
