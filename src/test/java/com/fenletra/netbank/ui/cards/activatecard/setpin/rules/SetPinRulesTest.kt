/*
 * Checks SetPinRules, which decide whether a newly activated card may be pushed to a digital
 * wallet. Whether a card is allowed depends on its type and on the matching debit or credit push
 * provisioning switch. Eligibility also needs a remapping status that reports support and lists no
 * existing entries. canProvisionCard looks only at the tokenisable reply.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.rules

import android.os.Parcelable
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.di.CardActivationSwitch
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemapStatus
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SetPinRulesTest {

    /**
     * A switch stub in which only the debit and credit push provisioning flags vary; every other
     * flag is false.
     */
    private fun rules(debitOn: Boolean = false, creditOn: Boolean = false) = SetPinRules(object : CardActivationSwitch {
        override val isDigitalWalletTokenRemappingEnabled = false
        override val isCardlessActivationPushProvisioningEnabled = false
        override val isCardlessActivationProductSwitchWalletProvisioningEnabled = false
        override val isCardlessActivationReplacementTapAndPayProvisioning = false
        override val debitCardPushProvisioningEnabled = debitOn
        override val creditCardPushProvisioningEnabled = creditOn
        override val updateNotificationSettingsOnCardActivation = false
    })

    private fun card(type: String) = Card(7, "5123 xxxx", "5123000011112222", type, "Card", null, 1, "h", false, false,
        false, false, Account.Builder().build(), false, "MCD", "J SMITH", true)

    /**
     * A remapping reply with the given support flag, the first TokenRemapStatus value, and as many
     * placeholder list entries as requestors asks for.
     */
    private fun remapping(supported: Boolean, requestors: Int = 0) =
        TokenRemappingStatusResponse(supported, TokenRemapStatus.values().first(), ArrayList<Parcelable>(List(requestors) { TokenisableCardResponse(true, null, null) }))

    @Test
    fun newCardCanBePushedToAWalletWhenItsTypeIsSwitchedOnAndNoWalletHoldsItYet() {
        // Each card type passes when its own switch is on, support is reported and the list is
        // empty.
        assertTrue(rules(debitOn = true).isEligibleForProvisioning(card("DebitCard"), remapping(supported = true)))
        assertTrue(rules(creditOn = true).isEligibleForProvisioning(card("CreditCard"), remapping(supported = true)))
    }

    @Test
    fun eachCardTypeIsAllowedOnlyByItsOwnSwitch() {
        // A debit card is refused under the credit switch alone, and a credit card under the debit
        // switch alone. CompanionCard follows the credit switch. TravelMoneyCard is refused even
        // with both switches on.
        assertFalse(rules(creditOn = true).isAllowedForProvisioning(card("DebitCard")))
        assertFalse(rules(debitOn = true).isAllowedForProvisioning(card("CreditCard")))
        assertTrue(rules(creditOn = true).isAllowedForProvisioning(card("CompanionCard")))
        assertFalse(rules(debitOn = true, creditOn = true).isAllowedForProvisioning(card("TravelMoneyCard")))
    }

    @Test
    fun unsupportedAlreadyTokenisedOrUnknownRemappingIsNotEligible() {
        val rules = rules(debitOn = true)
        // Any one of these fails eligibility: no support, one existing list entry, a null status,
        // or a debit card under the credit switch only.
        assertFalse(rules.isEligibleForProvisioning(card("DebitCard"), remapping(supported = false)))
        assertFalse(rules.isEligibleForProvisioning(card("DebitCard"), remapping(supported = true, requestors = 1)))
        assertFalse(rules.isEligibleForProvisioning(card("DebitCard"), null))
        assertFalse(rules(creditOn = true).isEligibleForProvisioning(card("DebitCard"), remapping(supported = true)))
    }

    @Test
    fun cardIsProvisionableOnlyWhenTheTokenisableReplySaysSo() {
        // Only a reply with isEligible true allows provisioning; a false reply or a null reply is
        // refused.
        assertTrue(rules().canProvisionCard(TokenisableCardResponse(true, null, null)))
        assertFalse(rules().canProvisionCard(TokenisableCardResponse(false, null, null)))
        assertFalse(rules().canProvisionCard(null))
    }
}
