/*
 * Exercises the rules that pick the card activation result from the processed ActivationCard list
 * and decide whether the wallet provisioning button shows. Each check runs on one
 * ActivationResultRules instance with hand-built inputs. A null list or a null remapping status
 * counts as not successful.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.rules

import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemapStatus
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which result the card activation screen shows follows these rules over the cards the activation processed. */
class ActivationResultRulesTest {

    private val rules = ActivationResultRules()

    /**
     * Only the sequence and the two flags vary; sequence 1 is the primary card and 2 the
     * additional one.
     */
    private fun card(sequence: Int, activated: Boolean, pinChanged: Boolean) =
        ActivationCard("5123", sequence, null, "MCD", activated, pinChanged)

    @Test
    fun `an activated primary card whose PIN failed is not a success but an activation with PIN failure`() {
        // The card is activated but its PIN flag is false. It is not a full primary success, and
        // this same list counts as activated with PIN failure.
        val cards = listOf(card(1, activated = true, pinChanged = false))
        assertFalse(rules.isPrimaryCardActivationSuccessful(cards))
        assertTrue(rules.isCardActivatedWithPinFailed(cards))
    }

    @Test
    fun `all cards succeed without an additional card when the primary is activated with its PIN`() {
        // A lone primary card with both flags true passes the all-cards check; having no
        // additional card does not fail it.
        assertTrue(rules.isSuccessfulActivationForAllCards(listOf(card(1, activated = true, pinChanged = true))))
    }

    @Test
    fun `an additional card that was not activated fails the all-cards result`() {
        // The primary is fully done and the additional card is present but not activated, so it
        // counts as processed yet the all-cards check fails.
        val cards = listOf(card(1, true, true), card(2, activated = false, pinChanged = false))
        assertTrue(rules.isAdditionalCardProcessed(cards))
        assertFalse(rules.isSuccessfulActivationForAllCards(cards))
    }

    @Test
    fun `no activation cards at all count as not successful`() {
        // A null list is neither a primary success nor an activated additional card.
        assertFalse(rules.isPrimaryCardActivationSuccessful(null))
        assertFalse(rules.isAdditionalCardActivated(null))
    }

    @Test
    fun `the provisioning button shows for an eligible card with no wallet registered yet`() {
        val eligible = TokenisableCardResponse(isEligible = true, card = null, timeout = null)
        // Remapping is supported, its status is NO_RECORD and its wallet list is empty.
        val noWallets = TokenRemappingStatusResponse(true, TokenRemapStatus.NO_RECORD, arrayListOf())
        assertTrue(rules.canShowProvisioningButton(eligible, noWallets))
    }

    @Test
    fun `the provisioning button is hidden when the remapping status is unknown`() {
        val eligible = TokenisableCardResponse(isEligible = true, card = null, timeout = null)
        // An eligible card with a null remapping status keeps the button hidden.
        assertFalse(rules.canShowProvisioningButton(eligible, null))
    }
}
