/*
 * Turns a possibly null activation content response into the domain model, throwing
 * IllegalStateException through checkNotNull wherever a required section or field is absent. The
 * public entry point passes each of the three sections to its own private mapper. The card
 * activation mapper calls a shared wallet-screen mapper for its two screens, and the repayment
 * mapper calls a shared item mapper for most of its screens. Optional fields such as subtitles,
 * the secondary button and URLs are copied through and may be null. The class holds no state, so
 * calls need no particular order.
 */
package com.fenletra.buynowpaylater.activation.business

import com.fenletra.buynowpaylater.activation.business.model.ActivationDomainContent
import com.fenletra.buynowpaylater.activation.business.model.CardActivationDomainContent
import com.fenletra.buynowpaylater.activation.business.model.RepaymentMethodDomainContent
import com.fenletra.buynowpaylater.activation.business.model.item.AlreadyActiveDomainContent
import com.fenletra.buynowpaylater.activation.business.model.item.RepaymentDomainContentItem
import com.fenletra.buynowpaylater.activation.business.model.item.WalletScreenContentItem
import com.fenletra.buynowpaylater.data.service.model.inlife.content.activation.ActivationContentResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.content.activation.CardActivationContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.activation.CardAlreadyActiveContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.activation.RepaymentContentItem
import com.fenletra.buynowpaylater.data.service.model.inlife.content.activation.RepaymentMethodContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.activation.WalletScreenContent
import javax.inject.Inject

/**
 * Any missing required value stops the whole mapping, so callers get either a complete domain
 * object or an exception, never a partial one.
 */
internal class ActivationMapper @Inject constructor() {

    @Throws(IllegalStateException::class)
    fun mapToActivatedContentDomainObject(
        activationContentResponse: ActivationContentResponse?
    ): ActivationDomainContent {
        // A null response throws here, before any section is read, and after this line the
        // response is treated as non-null.
        checkNotNull(activationContentResponse)
        return ActivationDomainContent(
            mapToCardActivationDomainItem(
                activationContentResponse.cardActivationContent
            ),
            mapToAlreadyActiveDomainContent(
                activationContentResponse.cardAlreadyActiveContent
            ),
            mapToRepaymentMethodDomainContent(
                activationContentResponse.repaymentMethodContent
            )
        )
    }

    private fun mapToAlreadyActiveDomainContent(
        cardActivationContent: CardAlreadyActiveContent?
    ): AlreadyActiveDomainContent {
        // The heading field of the response is stored as header, and all four fields are required.
        checkNotNull(cardActivationContent)
        return AlreadyActiveDomainContent(
            icon = checkNotNull(cardActivationContent.icon),
            header = checkNotNull(cardActivationContent.heading),
            body = checkNotNull(cardActivationContent.body),
            actionButtonText = checkNotNull(cardActivationContent.actionButtonText)
        )
    }

    private fun mapToCardActivationDomainItem(
        cardActivationContent: CardActivationContent?
    ): CardActivationDomainContent {
        // The normal wallet screen and the PIN-failure screen are both mapped with the same rules,
        // so either one missing fails the whole mapping.
        checkNotNull(cardActivationContent)
        return CardActivationDomainContent(
            mapToWalletScreenContentItem(cardActivationContent.setupWalletScreen),
            mapToWalletScreenContentItem(cardActivationContent.setupWalletScreenPinFail)
        )
    }

    private fun mapToWalletScreenContentItem(walletScreen: WalletScreenContent?):
        WalletScreenContentItem {
        // Header, body and primary button are required here; subtitle, secondary button and card
        // image URL may be null.
        checkNotNull(walletScreen)
        return WalletScreenContentItem(
            header = checkNotNull(walletScreen.header),
            body = checkNotNull(walletScreen.body),
            subtitle = walletScreen.subtitle,
            actionButtonPrimary = checkNotNull(walletScreen.actionButtonPrimary),
            actionButtonSecondary = walletScreen.actionButtonSecondary,
            cardImageUrl = walletScreen.cardImageUrl
        )
    }

    private fun mapToRepaymentMethodDomainContent(
        repaymentMethodContent: RepaymentMethodContent?
    ): RepaymentMethodDomainContent {
        // Every one of the five repayment screens is required, though the error screen is checked
        // field by field rather than as a whole.
        checkNotNull(repaymentMethodContent)
        // The error screen is built inline rather than through mapToRepaymentDomainContentItem
        // because its body may be null. A missing error screen still fails at the header check,
        // since the safe call there yields null.
        return RepaymentMethodDomainContent(
            repaymentOnBoarding = mapToRepaymentDomainContentItem(
                repaymentMethodContent.repaymentOnBoarding
            ),
            repaymentManageAccount = mapToRepaymentDomainContentItem(
                repaymentMethodContent.repaymentManageAccount
            ),
            errorScreen = RepaymentDomainContentItem(
                header = checkNotNull(repaymentMethodContent.errorScreen?.header),
                body = repaymentMethodContent.errorScreen?.body,
                subtitle = repaymentMethodContent.errorScreen?.subtitle,
                actionButtonText = checkNotNull(repaymentMethodContent.errorScreen?.actionButton),
                actionButtonUrl = repaymentMethodContent.errorScreen?.actionButtonUrl
            ),
            ineligibleScreen = mapToRepaymentDomainContentItem(
                repaymentMethodContent.ineligibleScreen
            ),
            successScreen = mapToRepaymentDomainContentItem(
                repaymentMethodContent.successScreen
            )
        )
    }

    /**
     * The item itself is not checked up front. Instead the safe calls turn a null item into a null
     * header, so a missing item and a missing header throw the same IllegalStateException.
     */
    private fun mapToRepaymentDomainContentItem(repaymentMethodContent: RepaymentContentItem?):
        RepaymentDomainContentItem {
        return RepaymentDomainContentItem(
            header = checkNotNull(repaymentMethodContent?.header),
            body = checkNotNull(repaymentMethodContent?.body),
            subtitle = repaymentMethodContent?.subtitle,
            actionButtonText = checkNotNull(repaymentMethodContent?.actionButton),
            actionButtonUrl = repaymentMethodContent?.actionButtonUrl
        )
    }
}
