/*
 * Turns the outcome of a card activation into either a Result summary value or
 * TemplateResultViewData for a result screen. Every branch decision is delegated to
 * ActivationResultRules, and this class only picks the first matching case and fills in the
 * screen's texts and button styles. Texts come from the content objects passed in, each falling
 * back to an Android string resource through context when the content or that field is null.
 * toLocalResultItem mirrors toResultItem but uses resource strings only. The class keeps no
 * mutable state, so its methods can be called in any order.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.mapper

import android.content.Context
import com.fenletra.helix.services.cards.extension.hasWallet
import com.fenletra.helix.services.content.CardActivationResultContent
import com.fenletra.helix.services.content.CardActivationResultContentItem
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.helix.services.content.CreditCardActivationResultContentItem
import com.fenletra.helix.services.content.extension.noWalletHeading
import com.fenletra.helix.services.content.extension.pinFailedHeading
import com.fenletra.helix.services.content.extension.walletHeading
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState.ERROR
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState.INFO
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState.SUCCESS
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.ActivationStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cards.R as CardsResources
import com.fenletra.netbank.ui.cards.activatecard.result.rules.ActivationResultRules
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse

/**
 * Holds only the Context used for string lookups and the rules object. Every public method reads
 * the same rules predicates, so changing a rule's meaning shifts branches in several methods at
 * once.
 */
@Suppress("TooManyFunctions", "ComplexMethod")
class CardActivationResultMapper(
    private val context: Context,
    private val rules: ActivationResultRules,
) {

    /**
     * Cases are checked top to bottom, and the first match wins. The first three cases all require
     * the primary card's PIN to have failed and differ only by the additional card's state. The
     * fourth covers a primary success whose additional card was processed but not activated. Any
     * other combination, including a null card list the rules do not match, produces
     * getErrorContent, where cvcError picks the CVC wording.
     */
    fun toCreditCardResultItem(
        aemContent: CreditCardActivationResultContent?,
        activationCards: List<ActivationCard>?,
        cvcError: Boolean,
    ) =
        when {
            // No additional card was processed, so the flags are (false, false, false).
            // getAlertHeading and getAlertBody then take their !hasAdditionalCard branch: the
            // single-card PIN-failed title and body, plus an ok action.
            rules.isCardActivatedWithPinFailed(activationCards) &&
                !rules.isAdditionalCardProcessed(activationCards) ->
                getAlertContent(aemContent, false, false, false)

            // The flags are (false, true, true). pinSuccess is false, so the first heading branch
            // is skipped, and the second gives additionalCardPinFailedTitle with the two-paragraph
            // additionalCardPinFailed body.
            rules.isCardActivatedWithPinFailed(activationCards) &&
                rules.isAdditionalCardProcessed(activationCards) &&
                rules.isAdditionalCardActivated(activationCards) ->
                getAlertContent(aemContent, false, true, true)

            // The flags are (false, true, false). This reaches the third heading branch,
            // additionalCardPinAndActivationFailedTitle, with the three-paragraph body built from
            // the additionalCardPinAndActivationFailed fields.
            rules.isCardActivatedWithPinFailed(activationCards) &&
                rules.isAdditionalCardProcessed(activationCards) &&
                !rules.isAdditionalCardActivated(activationCards) ->
                getAlertContent(aemContent, false, true, false)

            // This is the only call with isPrimaryPinSuccess true. It gives the additional-card
            // activation-failed title and body, and it leaves primaryActionText empty, so only the
            // cancel action carries text.
            rules.isPrimaryCardActivationSuccessful(activationCards) &&
                rules.isAdditionalCardProcessed(activationCards) &&
                !rules.isAdditionalCardActivated(activationCards) ->
                getAlertContent(aemContent, true, true, false)

            else -> getErrorContent(aemContent, cvcError)
        }

    /**
     * The wallet checks come before the plain success checks, so a card matching both gets the
     * wallet heading. On that path canProvisionCard is forced to false. Example: a credit card
     * with a wallet and canProvisionCard true still gets primary style EMPHASIS rather than
     * TAP_AND_PAY, and its secondary style is DEFAULT.
     */
    fun toResultItem(
        aemContent: CardActivationResultContent,
        card: Card,
        activationCards: List<ActivationCard>,
        canProvisionCard: Boolean,
        tokenRemappingStatus: TokenRemappingStatusResponse?,
    ) = when {
        // Credit Card Activation success with wallet view
        rules.isCreditCardActivatedWithWallet(card, activationCards, tokenRemappingStatus) ->
            aemCreditCardActivationSuccessItem(aemContent, false)
                .copy(heading = creditCardWalletHeading(aemContent))

        // Credit Card Activation success
        rules.isCreditCardActivationSuccess(card, activationCards) ->
            aemCreditCardActivationSuccessItem(aemContent, canProvisionCard)

        // Debit Card Activation success with wallet view
        rules.isDebitCardActivatedWithWallet(card, activationCards, tokenRemappingStatus) ->
            aemDebitCardActivationSuccessItem(aemContent, false)
                .copy(heading = debitCardWalletHeading(aemContent))

        // Debit Card Activation success
        rules.isDebitCardActivationSuccess(card, activationCards) ->
            aemDebitCardActivationSuccessItem(aemContent, canProvisionCard)

        // PIN fail
        rules.isCardActivatedWithPinFailed(activationCards) ->
            aemPinFailedItem(aemContent)

        // Card Activation failure
        else -> getErrorItem(aemContent)
    }

    /**
     * Maps the [ActivationStatus] and the [ActivationCard]s retrieved through the activation process
     * to a [Result] item, which is a high level overview of what the result could be.
     *
     * @param activationStatus the overall status of the activation
     * @param isCreditCard a flag used to determine what mapper function should be used
     * @param activationCards the list of [ActivationCard]'s from the activation process
     * @param tokenRemappingStatus the token remapping status used to determine whether the card has a wallet
     * @return a [Result] item which is a high level overview of the activation route
     */
    fun getResultState(
        activationStatus: ActivationStatus,
        isCreditCard: Boolean,
        activationCards: List<ActivationCard>?,
        tokenRemappingStatus: TokenRemappingStatusResponse?,
    ): Result = when {
        // FAILED_CVC is tested before FAILED, and both are tested before the card type. Only these
        // two statuses end the evaluation here. Any other status is resolved from the per-card
        // list.
        activationStatus == ActivationStatus.FAILED_CVC -> Result.CVC_FAILURE
        activationStatus == ActivationStatus.FAILED -> Result.FAILURE
        // The credit path ignores tokenRemappingStatus. Only the debit path can yield a wallet
        // result.
        isCreditCard -> getCreditResultState(activationCards)
        else -> getDebitResultState(activationCards, tokenRemappingStatus)
    }

    /**
     * Uses the same branch order as toResultItem, but with resource strings only. Both wallet
     * branches use one fixed wallet title instead of a heading built per card type. The failure
     * branch calls getErrorItem with no content, so that branch always takes its resource
     * fallback.
     */
    @Suppress("LongParameterList")
    fun toLocalResultItem(
        card: Card,
        activationCards: List<ActivationCard>,
        canProvisionCard: Boolean,
        tokenRemappingStatus: TokenRemappingStatusResponse?,
    ) = when {
        // Credit Card Activation success with wallet view
        rules.isCreditCardActivatedWithWallet(card, activationCards, tokenRemappingStatus) ->
            localCreditCardActivationSuccessItem()
                .copy(
                    heading = context.getString(CardsResources.string.card_activation_result_with_wallet_title),
                )

        // Credit Card Activation success
        rules.isCreditCardActivationSuccess(card, activationCards) ->
            localCreditCardActivationSuccessItem(canProvisionCard)

        // Debit Card Activation success with wallet view
        rules.isDebitCardActivatedWithWallet(card, activationCards, tokenRemappingStatus) ->
            localDebitCardActivationSuccessItem()
                .copy(
                    heading = context.getString(CardsResources.string.card_activation_result_with_wallet_title),
                )

        // Debit Card Activation success
        rules.isDebitCardActivationSuccess(card, activationCards) ->
            localDebitCardActivationSuccessItem(canProvisionCard)

        // PIN fail
        rules.isCardActivatedWithPinFailed(activationCards) -> getLocalPinFailedItem()

        // Card Activation failure
        else -> getErrorItem()
    }

    /**
     * Uses the content's activationFailed item when aemContent and that item are both present.
     * Otherwise it builds a fallback whose primaryActionText is null, so only the secondary action
     * has text.
     */
    fun getErrorItem(aemContent: CardActivationResultContent? = null): TemplateResultViewData {
        val contentItem = aemContent?.contentDocument?.activationFailed
        return contentItem?.let {
            // templateResultViewItem always returns state SUCCESS, so the state is overridden
            // here. With cvcError false, primaryActionText is empty and the primary style is
            // EMPHASIS.
            templateResultViewItem(contentItem).copy(state = ERROR)
        } ?: run {
            TemplateResultViewData(
                state = ERROR,
                heading = context.getString(CardsResources.string.card_activation_result_failed_title),
                body = context.getString(CardsResources.string.card_activation_result_failed_body),
                bodyStyle = BodyStyle.SECONDARY,
                templateActions =
                TemplateActionsDataCenter(
                    primaryActionText = null,
                    secondaryActionText = context.getString(CardsResources.string.card_activation_result_failed_button_text),
                    secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
                ),
            )
        }
    }

    /**
     * Has the same shape as getErrorItem but reads activationFailedInvalidCvc. Passing cvcError =
     * true makes the primary action the content's retryButtonText with style DEFAULT. The resource
     * fallback likewise offers a try-again primary action next to the exit action.
     */
    fun getCvcErrorItem(aemContent: CardActivationResultContent? = null): TemplateResultViewData {
        val contentItem = aemContent?.contentDocument?.activationFailedInvalidCvc
        return contentItem?.let {
            templateResultViewItem(contentItem, cvcError = true).copy(state = ERROR)
        } ?: run {
            TemplateResultViewData(
                state = ERROR,
                heading = context.getString(CardsResources.string.card_activation_result_validation_error_title),
                body = context.getString(CardsResources.string.card_activation_result_cvc_failed_body),
                bodyStyle = BodyStyle.SECONDARY,
                templateActions =
                TemplateActionsDataCenter(
                    primaryActionText = context.getString(BaseResources.string.btn_try_again),
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
                    secondaryActionText = context.getString(CardsResources.string.card_activation_result_failed_button_text),
                    secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
                ),
            )
        }
    }

    /**
     * The shared builder for content-driven items. The body gets extraInfo appended after a
     * three-newline gap when extraInfo is non-null. Example: body "A" with extraInfo "B" becomes
     * "A\n\n\nB", while a null extraInfo leaves "A". The state is always SUCCESS, and callers copy
     * it to ERROR or INFO. The primary text is retryButtonText only for CVC errors and is empty
     * otherwise. The secondary action is always the item's buttonText, shown SUBTLE.
     */
    private fun templateResultViewItem(
        item: CardActivationResultContentItem,
        canProvisionCard: Boolean = false,
        cvcError: Boolean = false,
    ) = TemplateResultViewData(
        state = SUCCESS,
        heading = when {
            // The heading follows a precedence order. The no-wallet heading applies only when both
            // withoutWallet fields are non-null. Next, the PIN-failed heading applies when
            // pinFailedSecondaryTitle is set. Otherwise the plain title is used.
            item.withoutWalletTitle != null && item.withoutWalletSecondaryTitle != null -> item.noWalletHeading
            item.pinFailedSecondaryTitle != null -> item.pinFailedHeading
            else -> item.title
        },
        body = item.extraInfo?.let { item.body + TRIPLE_NEW_LINE + item.extraInfo } ?: item.body,
        bodyStyle = BodyStyle.SECONDARY,
        templateActions =
        TemplateActionsDataCenter(
            primaryActionText = if (cvcError) item.retryButtonText else "",
            primaryActionStyle = primaryButtonStyle(canProvisionCard, cvcError),
            secondaryActionText = item.buttonText,
            secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
        ),
    )

    /**
     * Builds the item twice: once for the base view and once for its actions. Only
     * secondaryActionStyle is overridden, SUBTLE when provisioning is offered and DEFAULT
     * otherwise, so the two calls must take the same content and flag.
     */
    private fun aemCreditCardActivationSuccessItem(
        aemContent: CardActivationResultContent,
        canProvisionCard: Boolean = false,
    ) = templateResultViewItem(aemContent.contentDocument.creditCardActivationResult, canProvisionCard).copy(
        templateActions = templateResultViewItem(
            aemContent.contentDocument.creditCardActivationResult,
            canProvisionCard,
        ).templateActions
            .copy(
                secondaryActionStyle = if (canProvisionCard) {
                    // Both wallet branches in toResultItem pass false, so the wallet success view
                    // for a credit card always gets the DEFAULT secondary style.
                    SecondaryButtonStyle.SUBTLE
                } else {
                    SecondaryButtonStyle.DEFAULT
                },
            )
    )

    /**
     * Unlike the credit variant, this keeps the builder's SUBTLE secondary style. Only the primary
     * style varies: TAP_AND_PAY when canProvisionCard is true, EMPHASIS when it is false.
     */
    private fun aemDebitCardActivationSuccessItem(
        aemContent: CardActivationResultContent,
        canProvisionCard: Boolean = false,
    ) = templateResultViewItem(aemContent.contentDocument.debitCardActivationResult, canProvisionCard)

    /**
     * Sets state INFO and replaces the builder's empty primary action with a resource-string PIN
     * action in DEFAULT style, even when content is present. The secondary action keeps the
     * content's buttonText. The heading may come from pinFailedHeading when
     * pinFailedSecondaryTitle is set.
     */
    private fun aemPinFailedItem(aemContent: CardActivationResultContent) =
        templateResultViewItem(aemContent.contentDocument.pinFailed).copy(
            state = INFO,
            templateActions = templateResultViewItem(aemContent.contentDocument.pinFailed).templateActions
                .copy(
                    primaryActionText = context.getString(CardsResources.string.card_activation_result_pin_failed_action),
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
                ),
        )

    /**
     * Passes the localized tap-and-pay menu title into the walletHeading extension on the credit
     * result item. toResultItem then copies the returned heading over the one chosen by
     * templateResultViewItem.
     */
    private fun creditCardWalletHeading(aemContent: CardActivationResultContent) = aemContent.contentDocument.creditCardActivationResult.walletHeading(
        context.getString(R.string.menu_tap_and_pay_title),
    )

    /**
     * The debit counterpart of creditCardWalletHeading, reading debitCardActivationResult instead.
     */
    private fun debitCardWalletHeading(aemContent: CardActivationResultContent) = aemContent.contentDocument.debitCardActivationResult.walletHeading(
        context.getString(R.string.menu_tap_and_pay_title),
    )

    /**
     * The first branch does not check isAdditionalCardProcessed, and it wins over the
     * failed-additional branch below it. Example: a primary success with the additional card
     * activated gives CREDIT_SUCCESS_ADDITIONAL_SUCCESS. A primary success that matches neither
     * additional-card branch falls through to CREDIT_SUCCESS. A list matching neither success nor
     * PIN failure gives UNKNOWN.
     */
    private fun getCreditResultState(activationCards: List<ActivationCard>?) = when {
        rules.isPrimaryCardActivationSuccessful(activationCards) &&
            rules.isAdditionalCardActivated(activationCards) -> Result.CREDIT_SUCCESS_ADDITIONAL_SUCCESS

        rules.isPrimaryCardActivationSuccessful(activationCards) &&
            rules.isAdditionalCardProcessed(activationCards) &&
            !rules.isAdditionalCardActivated(activationCards) -> Result.CREDIT_SUCCESS_ADDITIONAL_FAILED

        // A PIN failure is split three ways: additional card processed but not activated,
        // additional card activated, and no additional card processed.
        rules.isCardActivatedWithPinFailed(activationCards) &&
            rules.isAdditionalCardProcessed(activationCards) &&
            !rules.isAdditionalCardActivated(activationCards) -> Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_FAILED

        // Unlike the branch above, this one does not require isAdditionalCardProcessed. Being
        // activated is enough to select PIN_FAILED_ADDITIONAL_SUCCESS.
        rules.isCardActivatedWithPinFailed(activationCards) &&
            rules.isAdditionalCardActivated(activationCards) -> Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_SUCCESS

        rules.isCardActivatedWithPinFailed(activationCards) &&
            !rules.isAdditionalCardProcessed(activationCards) -> Result.CREDIT_SUCCESS_PIN_FAILED

        rules.isPrimaryCardActivationSuccessful(activationCards) -> Result.CREDIT_SUCCESS

        else -> Result.UNKNOWN
    }

    private fun getDebitResultState(
        activationCards: List<ActivationCard>?,
        tokenRemappingStatus: TokenRemappingStatusResponse?,
    ) = when {
        // The null check comes before hasWallet, so a missing token remapping status always
        // maps to plain DEBIT_SUCCESS rather than the wallet result.
        rules.isPrimaryCardActivationSuccessful(activationCards) &&
            tokenRemappingStatus != null &&
            tokenRemappingStatus.hasWallet -> Result.DEBIT_SUCCESS_WITH_WALLET
        // Reached when the primary card succeeded but no wallet was found, which includes a null
        // token remapping status.
        rules.isPrimaryCardActivationSuccessful(activationCards) -> Result.DEBIT_SUCCESS
        // PIN failure is checked only after both success outcomes. A list matching neither success
        // nor PIN failure gives UNKNOWN.
        rules.isCardActivatedWithPinFailed(activationCards) -> Result.DEBIT_SUCCESS_PIN_FAILED
        else -> Result.UNKNOWN
    }

    /**
     * Every text reads the errorScreen content first and falls back to a resource string. A null
     * aemContent therefore yields a screen made entirely of resource strings. The primary style is
     * DEFAULT even when the primary text is empty.
     */
    private fun getErrorContent(aemContent: CreditCardActivationResultContent?, cvcError: Boolean) = TemplateResultViewData(
        state = ERROR,
        heading = getErrorTitle(aemContent?.contentDocument?.errorScreen, cvcError),
        body = if (cvcError) {
            // In the CVC case the body is a single paragraph, prefixed with one newline.
            NEW_LINE + (
                aemContent?.contentDocument?.errorScreen?.enterCvcBody
                    ?: context.getString(CardsResources.string.card_activation_result_failed_cvc_v2)
                )
        } else {
            // The non-CVC body joins two paragraphs. Example: tryAgainBody "X" and contactUsBody
            // "Y" give "\nX\n\n\nY". Each paragraph falls back on its own, so content and resource
            // text can be mixed.
            NEW_LINE +
                (
                    aemContent?.contentDocument?.errorScreen?.tryAgainBody ?: context.getString(
                        CardsResources.string.card_activation_result_error_credit_card_body1,
                    )
                    ) +
                TRIPLE_NEW_LINE +
                (
                    aemContent?.contentDocument?.errorScreen?.contactUsBody ?: context.getString(
                        CardsResources.string.card_activation_result_error_credit_card_body2,
                    )
                    )
        },
        bodyStyle = BodyStyle.SECONDARY,
        templateActions =
        TemplateActionsDataCenter(
            primaryActionText = if (cvcError) {
                // A retry action is offered only for CVC errors. Other errors leave the primary
                // text empty and show just the cancel action.
                aemContent?.contentDocument?.errorScreen?.retryButtonText
                    ?: context.getString(CardsResources.string.card_activation_result_try_again_button_text)
            } else {
                ""
            },
            primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
            secondaryActionText = aemContent?.contentDocument?.errorScreen?.cancelButtonText ?: context.getString(
                CardsResources.string.card_activation_result_failed_button_text,
            ),
            secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
        ),
    )

    /**
     * Always builds an INFO screen. The three flags go unchanged to getAlertHeading and
     * getAlertBody, which test them in the same case order, so the heading and body always
     * describe the same case. The body is prefixed with one newline.
     */
    private fun getAlertContent(
        aemContent: CreditCardActivationResultContent?,
        isPrimaryPinSuccess: Boolean,
        hasAdditionalCard: Boolean,
        isAdditionalCardActivated: Boolean,
    ) = TemplateResultViewData(
        state = INFO,
        heading = getAlertHeading(
            aemContent,
            isPrimaryPinSuccess,
            hasAdditionalCard,
            isAdditionalCardActivated,
        ),
        body = NEW_LINE +
            getAlertBody(
                aemContent,
                isPrimaryPinSuccess,
                hasAdditionalCard,
                isAdditionalCardActivated,
            ),
        bodyStyle = BodyStyle.SECONDARY,
        templateActions =
        TemplateActionsDataCenter(
            primaryActionText = if (isPrimaryPinSuccess) {
                ""
            } else {
                // A retry-style ok action is offered only when the primary card's PIN failed. When
                // the primary PIN succeeded, primaryActionText is empty.
                aemContent?.contentDocument?.alertScreen?.okButtonText ?: context.getString(
                    CardsResources.string.card_activation_result_pin_failed_action,
                )
            },
            primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
            secondaryActionText = aemContent?.contentDocument?.alertScreen?.cancelButtonText
                ?: context.getString(CardsResources.string.card_activation_result_failed_button_text),
            secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
        ),
    )

    /**
     * Only the first branch reads pinSuccess, so the later branches match whatever pinSuccess is.
     * Example: (true, false, false) reaches the !hasAdditionalCard branch and shows the
     * single-card PIN-failed title.
     */
    private fun getAlertHeading(
        aemContent: CreditCardActivationResultContent?,
        pinSuccess: Boolean,
        hasAdditionalCard: Boolean,
        isAdditionalCardActivated: Boolean,
    ) = when {
        // This is the only heading used when the primary card succeeded and its additional card
        // was processed but not activated.
        pinSuccess && hasAdditionalCard && !isAdditionalCardActivated ->
            aemContent?.contentDocument?.alertScreen?.additionalCardActivationFailedTitle ?: context.getString(
                CardsResources.string.card_activation_additional_card_activation_failed_title,
            )
        // Chosen for an additional card that is activated, which toCreditCardResultItem passes
        // together with a failed primary PIN.
        hasAdditionalCard && isAdditionalCardActivated -> aemContent?.contentDocument?.alertScreen?.additionalCardPinFailedTitle
            ?: context.getString(
                CardsResources.string.card_activation_additional_card_pin_failed_title,
            )
        // Chosen for a primary PIN failure whose additional card was processed but not activated.
        hasAdditionalCard && !isAdditionalCardActivated -> aemContent?.contentDocument?.alertScreen?.additionalCardPinAndActivationFailedTitle
            ?: context.getString(
                CardsResources.string.card_activation_additional_card_activation_and_pin_failed_title,
            )
        !hasAdditionalCard ->
            aemContent?.contentDocument?.alertScreen?.singleCardPinFailedTitle
                ?: context.getString(CardsResources.string.card_activation_result_pin_failed_title)
        else -> ""
    }

    /**
     * Mirrors getAlertHeading case by case. When the additional card is activated, the body is the
     * two-paragraph additionalCardPinFailed text. When it is not activated, the body is the
     * three-paragraph additionalCardPinAndActivationFailed text. The helper names do not line up
     * with these cases, so go by the fields each helper reads.
     */
    private fun getAlertBody(
        aemContent: CreditCardActivationResultContent?,
        pinSuccess: Boolean,
        hasAdditionalCard: Boolean,
        isAdditionalCardActivated: Boolean,
    ) = when {
        // The same condition as the first heading branch. It selects the three
        // additionalCardActivationFailed paragraphs.
        pinSuccess && hasAdditionalCard && !isAdditionalCardActivated -> {
            getBodyPrimaryCardSuccessAdditionalCardFail(aemContent)
        }
        hasAdditionalCard && isAdditionalCardActivated -> {
            getBodyPrimaryCardPinFailAdditionalCardFail(aemContent)
        }
        hasAdditionalCard && !isAdditionalCardActivated ->
            getBodyPrimaryCardPinFailAdditionalCardSuccess(aemContent)
        !hasAdditionalCard -> {
            getBodyPrimaryCardPinFail(aemContent)
        }
        else -> ""
    }

    /**
     * A single paragraph from singleCardPinFailedBody1, falling back to the generic PIN-failed
     * body resource.
     */
    private fun getBodyPrimaryCardPinFail(
        aemContent: CreditCardActivationResultContent?,
    ) = aemContent?.contentDocument?.alertScreen?.singleCardPinFailedBody1 ?: context.getString(
        CardsResources.string.card_activation_result_pin_failed_body,
    )

    /**
     * Joins three paragraphs with "\n\n\n", and each falls back independently. Example: body1 from
     * content with body2 and body3 null gives content body1, a gap, resource body2, a gap, then
     * resource body3.
     */
    private fun getBodyPrimaryCardPinFailAdditionalCardSuccess(
        aemContent: CreditCardActivationResultContent?,
    ) = (
        aemContent?.contentDocument?.alertScreen?.additionalCardPinAndActivationFailedBody1 ?: context.getString(
            CardsResources.string.card_activation_additional_card_pin_and_activation_fail_body1,
        )
        ) +
        TRIPLE_NEW_LINE +
        (
            aemContent?.contentDocument?.alertScreen?.additionalCardPinAndActivationFailedBody2 ?: context.getString(
                CardsResources.string.card_activation_additional_card_pin_and_activation_fail_body2,
            )
            ) +
        TRIPLE_NEW_LINE +
        (
            aemContent?.contentDocument?.alertScreen?.additionalCardPinAndActivationFailedBody3 ?: context.getString(
                CardsResources.string.card_activation_additional_card_pin_and_activation_fail_body3,
            )
            )

    /**
     * Joins two paragraphs, additionalCardPinFailedBody1 and Body2, separated by a three-newline
     * gap, each with its own resource fallback.
     */
    private fun getBodyPrimaryCardPinFailAdditionalCardFail(
        aemContent: CreditCardActivationResultContent?,
    ) = (
        aemContent?.contentDocument?.alertScreen?.additionalCardPinFailedBody1 ?: context.getString(
            CardsResources.string.card_activation_additional_card_pin_fail_body1,
        )
        ) +
        TRIPLE_NEW_LINE +
        (
            aemContent?.contentDocument?.alertScreen?.additionalCardPinFailedBody2 ?: context.getString(
                CardsResources.string.card_activation_additional_card_pin_fail_body2,
            )
            )

    /**
     * Joins three additionalCardActivationFailed paragraphs with "\n\n\n", each falling back to
     * its numbered resource string on its own.
     */
    private fun getBodyPrimaryCardSuccessAdditionalCardFail(
        aemContent: CreditCardActivationResultContent?,
    ) = (
        aemContent?.contentDocument?.alertScreen?.additionalCardActivationFailedBody1 ?: context.getString(
            CardsResources.string.card_activation_additional_card_activation_failed_body_1,
        )
        ) +
        TRIPLE_NEW_LINE +
        (
            aemContent?.contentDocument?.alertScreen?.additionalCardActivationFailedBody2 ?: context.getString(
                CardsResources.string.card_activation_additional_card_activation_failed_body_2,
            )
            ) +
        TRIPLE_NEW_LINE +
        (
            aemContent?.contentDocument?.alertScreen?.additionalCardActivationFailedBody3 ?: context.getString(
                CardsResources.string.card_activation_additional_card_activation_failed_body_3,
            )
            )

    /**
     * Receives the errorScreen item. It uses the validation title for CVC errors and the generic
     * failure title otherwise, and each falls back to a resource string when the item or field is
     * null.
     */
    private fun getErrorTitle(aemContentItem: CreditCardActivationResultContentItem?, cvcError: Boolean) = if (cvcError) {
        aemContentItem?.validationErrorTitle
            ?: context.getString(
                CardsResources.string.card_activation_result_validation_error_title,
            )
    } else {
        aemContentItem?.genericErrorTitle ?: context.getString(CardsResources.string.card_activation_result_failed_title)
    }

    /**
     * The resource-only counterpart of aemPinFailedItem. It shows an INFO state, a PIN action in
     * DEFAULT style and a subtle exit action.
     */
    private fun getLocalPinFailedItem() = TemplateResultViewData(
        state = INFO,
        heading = context.getString(CardsResources.string.card_activation_result_pin_failed_title),
        body = context.getString(CardsResources.string.card_activation_result_pin_failed_body),
        bodyStyle = BodyStyle.SECONDARY,
        templateActions =
        TemplateActionsDataCenter(
            primaryActionText = context.getString(CardsResources.string.card_activation_result_pin_failed_action),
            primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
            secondaryActionText = context.getString(CardsResources.string.card_activation_result_failed_button_text),
            secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
        ),
    )

    /**
     * The credit success item reuses the debit item but replaces the body with the shared body +
     * "\n\n\n" + credit body. It forces secondaryActionStyle to DEFAULT regardless of
     * canProvisionCard.
     */
    private fun localCreditCardActivationSuccessItem(canProvisionCard: Boolean = false) =
        localDebitCardActivationSuccessItem(canProvisionCard).copy(
            body = "${context.getString(CardsResources.string.card_activation_result_body)}" +
                TRIPLE_NEW_LINE +
                context.getString(CardsResources.string.card_activation_result_credit_card_body),
            templateActions =
            localDebitCardActivationSuccessItem(canProvisionCard).templateActions.copy(
                secondaryActionStyle = SecondaryButtonStyle.DEFAULT,
            ),
        )

    /**
     * The base for both local success items. primaryActionText is null, so only the primary style
     * varies: canProvisionCard true gives TAP_AND_PAY, and false gives EMPHASIS. The secondary
     * action is a SUBTLE done button.
     */
    @Suppress("LongParameterList")
    private fun localDebitCardActivationSuccessItem(canProvisionCard: Boolean = false) = TemplateResultViewData(
        state = SUCCESS,
        heading = context.getString(CardsResources.string.card_activation_result_title),
        body = context.getString(CardsResources.string.card_activation_result_body),
        bodyStyle = BodyStyle.SECONDARY,
        templateActions =
        TemplateActionsDataCenter(
            primaryActionText = null,
            primaryActionStyle = primaryButtonStyle(canProvisionCard),
            secondaryActionText = context.getString(BaseResources.string.btn_done),
            secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
        ),
    )

    /**
     * cvcError overrides canProvisionCard. (false, true) gives DEFAULT, (true, false) gives
     * TAP_AND_PAY, and (false, false) gives EMPHASIS.
     */
    private fun primaryButtonStyle(
        canProvisionCard: Boolean,
        cvcError: Boolean = false,
    ): PrimaryButtonStyleCenter = when {
        cvcError -> PrimaryButtonStyleCenter.DEFAULT
        canProvisionCard -> PrimaryButtonStyleCenter.TAP_AND_PAY
        else -> PrimaryButtonStyleCenter.EMPHASIS
    }

    companion object {
        /**
         * Prefixed to the error and alert bodies built for credit cards, placing one blank line
         * before the text.
         */
        private const val NEW_LINE = "\n"
        /**
         * Separates paragraphs wherever two or more texts are joined into one body, such as body
         * and extraInfo or the numbered alert bodies.
         */
        private const val TRIPLE_NEW_LINE = "\n\n\n"
    }
}
