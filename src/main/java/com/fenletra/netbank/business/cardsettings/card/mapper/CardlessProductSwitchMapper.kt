/*
 * Turns a product switch content document into three domain content objects, one per screen:
 * benefits, consent and documents. Each method reads its own section of contentDocument and copies
 * its text fields across, renaming a few to the domain names. Null input, a missing content
 * document or a missing section never throws; every field of the result is then null, so callers
 * must handle absent text.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper

import com.fenletra.helix.services.content.CardlessProductSwitchContentDocument
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchBenefitsDomainContent
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchConsentDomainContent
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchDocumentDomainContent
import javax.inject.Inject

class CardlessProductSwitchMapper @Inject constructor() {
    /**
     * Benefits screen: the two button fields and activateWithCard gain a Text suffix in the domain
     * object, for example cardHasArrivedButton becomes cardHasArrivedButtonText.
     */
    fun mapToCardlessProductSwitchBenefitsDomainObject(
        response: CardlessProductSwitchContentDocument?
    ): ProductSwitchBenefitsDomainContent {
        // Safe calls stop at the first null, leaving benefitsContent null and each read below null
        // as well.
        val benefitsContent = response?.contentDocument?.benefitsScreenContent

        val benefitsTitle = benefitsContent?.benefitsTitle
        val viewCardNumberTitle = benefitsContent?.viewCardNumberTitle
        val viewCardNumberBody = benefitsContent?.viewCardNumberBody

        val wearableTitle = benefitsContent?.wearableTitle
        val wearableBody = benefitsContent?.wearableBody
        val activateWithoutCardButton = benefitsContent?.activateWithoutCardButton
        val cardArrivedDialog = benefitsContent?.cardHasArrivedButton
        val activateWithCard = benefitsContent?.activateWithCard
        // Named arguments keep the local values aligned with the domain fields despite the renamed
        // locals.
        return ProductSwitchBenefitsDomainContent(
            benefitsTitle = benefitsTitle,
            viewCardNumberTitle = viewCardNumberTitle,
            viewCardNumberBody = viewCardNumberBody,
            wearableTitle = wearableTitle,
            wearableBody = wearableBody,
            activateWithoutCardButtonText = activateWithoutCardButton,
            cardHasArrivedButtonText = cardArrivedDialog,
            activateWithCardText = activateWithCard
        )
    }

    /**
     * Consent screen: agreeButton keeps its name; a missing section yields title, body and button
     * all null.
     */
    fun mapToCardlessProductSwitchConsentDomainObject(
        response: CardlessProductSwitchContentDocument?
    ): ProductSwitchConsentDomainContent {
        val consentContent = response?.contentDocument?.consentScreenContent
        val consentTitle = consentContent?.consentTitle
        val consentBody = consentContent?.consentBody
        val consentButton = consentContent?.agreeButton
        return ProductSwitchConsentDomainContent(
            consentTitle = consentTitle,
            consentBody = consentBody,
            agreeButton = consentButton
        )
    }

    /**
     * Document screen: four fields copied unchanged, each null when the section is absent.
     */
    fun mapToCardlessProductSwitchDocumentDomainObject(
        response: CardlessProductSwitchContentDocument?
    ): ProductSwitchDocumentDomainContent {
        val documentScreenContent = response?.contentDocument?.documentScreenContent
        val documentTitle = documentScreenContent?.documentTitle
        val accessTitle = documentScreenContent?.accessTitle
        val accessBody = documentScreenContent?.accessBody
        val continueButton = documentScreenContent?.continueButton
        return ProductSwitchDocumentDomainContent(
            documentTitle = documentTitle,
            accessTitle = accessTitle,
            accessBody = accessBody,
            continueButton = continueButton
        )
    }
}
