/*
 * Turns spend-limit and spend-cap domain content into UI models, and turns slider changes into
 * dialog events and view states. The content mappers copy text fields out of the domain
 * containers. They fill the {amount}, {Min} and {Max} placeholders with amounts formatted by
 * SpendLimitsUtils, and they convert domain error codes into UI error codes. The decision methods
 * read a spend limits or spend cap view container, test its cases in a fixed order, and return one
 * dialog event whose text comes from the container's action sheet and errors content. The class
 * holds no state, so its only ordering need is that the containers are already filled with the
 * mapped models and content these methods read.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.mapper

import com.fenletra.buynowpaylater.business.spendlimit.model.CreditLimitDetails
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapActionDomainContent
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapContentDomainContainer
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapDescriptionDomainContent
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapPageContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendControlErrorCodeDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitContentDomainContainer
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitDetails
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsSliderDescriptionContentDomain
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.ChangeSpendLimitCapConfirmationArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.SpendCapActionSheetContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.SpendCapErrorsContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.SpendCapNotAvailableContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.SpendCapPageContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewcontainer.SpendCapViewContainer
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewitems.SpendCapDialogViewItem
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel.SpendCapEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorCode
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsOfferErrorContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsTechnicalErrorContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.view.TooltipViewItem
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.CurrentBalanceModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendCapActionContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendCapDescriptionContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendCapModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmContentModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipDescription
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitActionSheetContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitErrorsContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitPageContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitSliderDescriptionContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitsModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.uiutils.SpendLimitsUtils
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewcontainer.SpendLimitsViewContainer
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewitems.SpendCapInfoViewItem
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewitems.SpendLimitDialogViewItem
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitDialogEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitViewState

import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Has a no-argument injectable constructor and no instance fields. Each method works only from its
 * arguments, the placeholder constants and SpendLimitsUtils, so one instance can be shared.
 */
class SpendLimitsViewMapper @Inject constructor() {

    /**
     * Placeholder tokens inside content strings. String.replace swaps every literal,
     * case-sensitive occurrence, and leaves the text unchanged when the token is absent.
     */
    companion object {
        private const val MIN_PLACEHOLDER = "{Min}"
        private const val MAX_PLACEHOLDER = "{Max}"
        private const val AMOUNT_PLACEHOLDER = "{amount}"
    }

    /**
     * Wraps the slider position, formatted as a currency amount, so the screen can show the value
     * while the user drags.
     */
    fun createUpdateSpendLimitSliderValueEvent(sliderValue: Int) =
            SpendLimitEvent.UpdateSpendLimitSliderValue(
                SpendLimitsUtils.formatCurrencyAmount(sliderValue))

    /**
     * The spend cap counterpart of the spend limit slider event above; only the event type
     * differs.
     */
    fun createUpdateSpendCapSliderValueEvent(sliderValue: Int) =
            SpendCapEvent.UpdateSpendCapSliderValue(
                SpendLimitsUtils.formatCurrencyAmount(sliderValue))

    /**
     * Picks the dialog for a requested spend limit change. The checks run in this order, and the
     * first match wins. A missing model counts as a current and minimum limit of 0, and a missing
     * slider value counts as 0.
     */
    fun mapSpendLimitChangeToDialogSpendLimitEvent(
        viewContainer: SpendLimitsViewContainer): SpendLimitDialogEvent {
        // With no spend limits model, the current limit is 0. Any positive slider value then falls
        // into the increase branch unless it equals 0.
        val spendLimit = viewContainer.spendLimitsModel?.currentLimit ?: 0
        val sliderValueSpendLimit = viewContainer.currentSliderSpendLimit ?: 0
        return when {
            // Tested first, so a value below the minimum is rejected even when it equals the
            // current limit. Example: current 100, minimum 200, slider 100 shows the below-minimum
            // dialog, not the unchanged one.
            sliderValueSpendLimit < (viewContainer.spendLimitsModel?.minimumLimit
                ?: 0) ->
                createShowLimitBelowCurrentBalance(viewContainer.spendLimitErrorsContent)
            // Example with current 1000 and minimum 200: a slider of 1000 shows this dialog, 1500
            // gives the increase branch, and 600 falls through to the decrease handling.
            sliderValueSpendLimit == spendLimit ->
                createShowLimitNotChangedDialog((viewContainer.spendLimitErrorsContent))
            // The increase dialog needs the slider value so it can put the new amount into the
            // label.
            spendLimit < sliderValueSpendLimit -> createShowSpendLimitIncreaseConfirmationDialog(
            viewContainer.spendLimitActionSheetContent, sliderValueSpendLimit)
            else -> handleSpendLimitDecreaseToDialogEvent(viewContainer)
        }
    }

    /**
     * Handles a decrease that is already known to be at or above the minimum. The choice depends
     * on how the new limit compares with the spend cap now set.
     */
    private fun handleSpendLimitDecreaseToDialogEvent(
        spendLimitsViewContainer: SpendLimitsViewContainer): SpendLimitDialogEvent {
        // A cap of 0, or no cap model, is treated as no cap set. This sends the decision to the
        // set-a-temporary-cap dialog.
        val spendCap = spendLimitsViewContainer.spendCapModel?.spendLimit ?: 0
        val sliderValueSpendLimit = spendLimitsViewContainer.currentSliderSpendLimit ?: 0

        // Example with a cap of 800: a new limit of 600 or 800 gives the reset-cap dialog, and 900
        // gives the set-cap dialog. With a cap of 0, every decrease gives the set-cap dialog.
        return if (spendCap != 0 && sliderValueSpendLimit <= spendCap) {
            createShowSpendLimitDecreaseLessThanOrEqualToSpendCapConfirmationDialog(
                spendLimitsViewContainer.spendLimitActionSheetContent)
        } else
            createShowSpendLimitDecreaseHigherThanOrZeroSpendCapConfirmationDialogEvent(
                spendLimitsViewContainer.spendLimitActionSheetContent)
    }

    /**
     * Picks the dialog for a requested spend cap change. The unchanged check excludes the
     * at-minimum case, so a cap fixed at a single allowed value always reaches the at-minimum
     * dialog, even when the slider has not moved.
     */
    fun mapSpendCapChangeToDialogSpendCapEvent(
        viewContainer: SpendCapViewContainer): SpendCapEvent {
        return when {
            isSpendCapValueUnchanged(viewContainer) ->
                createSpendCapNotChangedDialogContent(viewContainer.spendCapErrorsContent)
            // Reached when the cap range is a single value and a cap is set. The user sees why the
            // cap cannot move, not a confirmation.
            isTheSpendCapAlreadyAtMinimum(viewContainer) ->
                createShowSpendCapAlreadyAtMinimumDialog(
                viewContainer.spendCapErrorsContent
                )
            else -> handleSpendCapChangeDialogEvent(viewContainer)
        }
    }

    /**
     * True when the allowed cap range has one value. When the cap model is null, both sides are
     * null, so this is also true.
     */
    fun isThisSpendCapMinimumCase(viewContainer: SpendCapViewContainer) =
        viewContainer.spendCapModel?.minimumLimit ==
            viewContainer.spendCapModel?.maximumLimit

    // True when the cap range is a single value and a cap is set (or no cap model exists).
    fun isTheSpendCapAlreadyAtMinimum(viewContainer: SpendCapViewContainer) =
        when {
            // Both parts of the rule must hold. A single-value range with a cap of 0 counts as not
            // at minimum, so the user can still confirm setting it.
            isThisSpendCapMinimumCase(viewContainer) -> {
                // 0 is read as no cap set.
                viewContainer.spendCapModel?.spendLimit != 0
            }
            else -> {
                // A range wider than one value never counts as already at minimum, whatever the
                // set cap is.
                false
            }
        }

    /**
     * Compares a Double with an Int. Example: a balance of 1000.0 against a limit of 1000 is
     * visible, and 999.99 is not.
     */
    private fun isCurrentBalanceVisible(currentBalance: Double, currentLimit: Int) =
        currentBalance >= currentLimit

    /**
     * Keeps both raw balances and adds a visibility flag and a display string for the current
     * balance only. The available balance is passed through unformatted.
     */
    fun mapToCurrentBalanceModel(
        currentBalance: Double,
        availableBalance: Double,
        spendLimitsModel: SpendLimitsModel
    ) = CurrentBalanceModel(
        currentBalance,
        availableBalance,
        isCurrentBalanceVisible(currentBalance, spendLimitsModel.currentLimit),
        DecimalFormat("###,###.##")
            .apply {
                // With two minimum and maximum fraction digits, the decimal point and two places
                // always appear. Example: 1234.5 becomes "1,234.50" in a locale that uses comma
                // grouping and a dot separator, because DecimalFormat takes its symbols from the
                // default locale.
                isDecimalSeparatorAlwaysShown = true
                maximumFractionDigits = 2
                minimumFractionDigits = 2
            }
            .format(currentBalance)
            .toString()
    )

    /**
     * A null cap model counts as a cap of 0. A null slider value never equals an Int, so it never
     * counts as unchanged.
     */
    private fun isSpendCapValueUnchanged(spendCapViewContainer: SpendCapViewContainer) =
            (spendCapViewContainer.spendCapModel?.spendLimit ?: 0) ==
                spendCapViewContainer.currentSliderSpendCap &&
                !isTheSpendCapAlreadyAtMinimum(
                    spendCapViewContainer
                )

    /**
     * Builds the cap confirmation event. A missing slider value becomes 0 in all three places, so
     * the dialog label, the raw value and the formatted value agree.
     */
    private fun handleSpendCapChangeDialogEvent(spendCapViewContainer: SpendCapViewContainer) =
        with(spendCapViewContainer) {
            SpendCapEvent.ShowSpendCapConfirmationDialog(
                createSetSpendCapConfirmDialogContent(
                    spendCapActionSheetContent, currentSliderSpendCap ?: 0),
                newSpendCapValue = currentSliderSpendCap ?: 0,
                newCapFormatted = SpendLimitsUtils.formatCurrencyAmount(
                    currentSliderSpendCap ?: 0)
            )
        }

    /**
     * Either text is null when no errors content has been loaded. The dialog receives nulls, not
     * an exception.
     */
    private fun createShowSpendCapAlreadyAtMinimumDialog(
        spendCapErrorsContent: SpendCapErrorsContent?
    ): SpendCapEvent.ShowSpendCapAlreadyAtMinimumDialog {
        return SpendCapEvent.ShowSpendCapAlreadyAtMinimumDialog(
            spendCapErrorsContent?.capSetAtMinimumHeaderText,
            spendCapErrorsContent?.capSetAtMinimumSubHeadingText
        )
    }

    /**
     * Public so callers can show the unchanged dialog directly. It uses the same header and
     * subheading null handling as the at-minimum dialog.
     */
    fun createSpendCapNotChangedDialogContent(
        spendCapErrorsContent: SpendCapErrorsContent?
    ): SpendCapEvent.ShowSpendCapNotChangedDialog {
        return SpendCapEvent.ShowSpendCapNotChangedDialog(
            spendCapErrorsContent?.newCapSameAsCurrentCapHeaderText,
            spendCapErrorsContent?.newCapSameAsCurrentCapSubHeadingText
        )
    }

    /**
     * Uses the limit-below-amount-owing texts. The decision method above selects it when the
     * slider is under the model's minimum limit.
     */
    private fun createShowLimitBelowCurrentBalance(
        spendLimitErrorsContent: SpendLimitErrorsContent?
    ): SpendLimitDialogEvent {
        return SpendLimitDialogEvent.ShowLimitBelowCurrentBalance(
            SpendLimitDialogViewItem.SpendLimitBelowLowLimitContent(
                spendLimitErrorsContent?.limitBelowAmountOwingHeaderText,
                spendLimitErrorsContent?.limitBelowAmountOwingDescriptionText
            )
        )
    }

    /**
     * Both texts come from the limit-unchanged fields of the errors content, and each is null when
     * that content is missing.
     */
    private fun createShowLimitNotChangedDialog(
        spendLimitErrorsContent: SpendLimitErrorsContent?
    ): SpendLimitDialogEvent {
        return SpendLimitDialogEvent.ShowLimitNotChangedDialog(
            SpendLimitDialogViewItem.PopUpDialogContent(
                spendLimitErrorsContent?.newLimitSameAsCurrentLimitHeaderText,
                spendLimitErrorsContent?.newLimitSameAsCurrentLimitSubHeadingText
            )
        )
    }

    /**
     * The formatted slider amount goes into the label's {amount} and is also passed on its own.
     * Example: a slider of 1500 puts the formatted 1500 in both places. When the label is null,
     * only the second value is filled.
     */
    private fun createShowSpendLimitIncreaseConfirmationDialog(
        spendLimitActionSheetContent: SpendLimitActionSheetContent?,
        sliderValueSpendLimit: Int
    ): SpendLimitDialogEvent {
        return SpendLimitDialogEvent.ShowSpendLimitIncreaseConfirmationDialog(
            SpendLimitDialogViewItem.SpendLimitIncreaseConfirmationContent(
                spendLimitActionSheetContent?.spendLimitIncreaseActionSheetLabel?.replace(
                    AMOUNT_PLACEHOLDER, SpendLimitsUtils.formatCurrencyAmount(sliderValueSpendLimit)
                ),
                SpendLimitsUtils.formatCurrencyAmount(sliderValueSpendLimit)
            )
        )
    }

    /**
     * Used when the new limit is at or below the current cap, so the sheet offers to reset the
     * cap.
     */
    private fun createShowSpendLimitDecreaseLessThanOrEqualToSpendCapConfirmationDialog(
        spendLimitActionSheetContent: SpendLimitActionSheetContent?
    ): SpendLimitDialogEvent.ShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog {
        return SpendLimitDialogEvent.ShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog(
            createResetTemporarySpendCapContent(spendLimitActionSheetContent)
        )
    }

    /**
     * Used when the new limit is above the current cap or no cap is set, so the sheet offers to
     * set a temporary cap.
     */
    private fun createShowSpendLimitDecreaseHigherThanOrZeroSpendCapConfirmationDialogEvent(
        spendLimitActionSheetContent: SpendLimitActionSheetContent?
    ): SpendLimitDialogEvent.ShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog {
        return SpendLimitDialogEvent.ShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog(
            createSetTemporarySpendCapContent(spendLimitActionSheetContent)
        )
    }

    /**
     * Fills {amount} in the switch-off text with the cap being turned off. Any null handling of
     * the value is left to SpendLimitsUtils.formatCurrencyAmount.
     */
    fun createDisableSpendCapConfirmDialogContent(
        spendCapActionSheetContent: SpendCapActionSheetContent?,
        defaultSpendCapVal: Int?
    ): SpendCapDialogViewItem.DisableSpendCapSwitchDialog {
        return SpendCapDialogViewItem.DisableSpendCapSwitchDialog(
            spendCapActionSheetContent?.switchOffSpendCap?.replace(
                AMOUNT_PLACEHOLDER,
                SpendLimitsUtils.formatCurrencyAmount(defaultSpendCapVal)
            )
        )
    }

    /**
     * Public and also called by the cap confirmation handler above with the slider value. The
     * label's {amount} shows the cap the user is about to set.
     */
    fun createSetSpendCapConfirmDialogContent(
        spendCapActionSheetContent: SpendCapActionSheetContent?,
        defaultSpendCapVal: Int?
    ): SpendCapDialogViewItem.SetSpendCapConfirmDialog {
        return SpendCapDialogViewItem.SetSpendCapConfirmDialog(
            spendCapActionSheetContent?.spendCapActionSheetLabel?.replace(
                AMOUNT_PLACEHOLDER,
                SpendLimitsUtils.formatCurrencyAmount(
                    defaultSpendCapVal
                )
            )
        )
    }

    /**
     * The last field reuses the spend limit decrease label, as the reset variant below does.
     */
    private fun createSetTemporarySpendCapContent(
        spendLimitActionSheetContent: SpendLimitActionSheetContent?
    ): SpendLimitDialogViewItem.SetTemporarySpendCapContent {
        return SpendLimitDialogViewItem.SetTemporarySpendCapContent(
            spendLimitActionSheetContent?.spendCapHeadingActionSheetLabel,
            spendLimitActionSheetContent?.spendCapDescriptionActionSheetLabel,
            spendLimitActionSheetContent?.spendCapActionSheetLabel,
            spendLimitActionSheetContent?.spendLimitDecreaseActionSheetLabel
        )
    }

    /**
     * Takes the below-spend-cap texts and the reset-cap label. Each field is null when the action
     * sheet content is missing.
     */
    private fun createResetTemporarySpendCapContent(
        spendLimitActionSheetContent: SpendLimitActionSheetContent?
    ): SpendLimitDialogViewItem.ResetTemporarySpendCapContent {
        return SpendLimitDialogViewItem.ResetTemporarySpendCapContent(
            spendLimitActionSheetContent?.belowSpendCapHeaderActionSheetLabel,
            spendLimitActionSheetContent?.belowSpendCapDescriptionActionSheetLabel,
            spendLimitActionSheetContent?.resetSpendCapActionSheetLabel,
            spendLimitActionSheetContent?.spendLimitDecreaseActionSheetLabel
        )
    }

    /**
     * Builds a three-text decrease confirmation from the decrease header, description and label.
     * No other method in this class calls it.
     */
    fun createSpendLimitDecreaseConfirmationContent(
        spendLimitActionSheetContent: SpendLimitActionSheetContent?
    ): SpendLimitDialogViewItem.SpendLimitDecreaseConfirmationContent {
        return SpendLimitDialogViewItem.SpendLimitDecreaseConfirmationContent(
            spendLimitActionSheetContent?.spendLimitDecreaseHeaderActionSheetLabel,
            spendLimitActionSheetContent?.spendLimitDecreaseDescriptionActionSheetLabel,
            spendLimitActionSheetContent?.spendLimitDecreaseActionSheetLabel
        )
    }

    /**
     * Returns null when there is no confirmation content. Otherwise it keeps the header and
     * done-button text and picks one success description by confirm type.
     */
    fun mapSpendControlConfirmContent(
        spendControlConfirmResultArgs: SpendControlConfirmContentModel?,
        newSpendControlValue: Int,
        spendControlConfirmType: SpendControlConfirmType
    ): ChangeSpendLimitCapConfirmationArgs? {
        return spendControlConfirmResultArgs?.let {
            ChangeSpendLimitCapConfirmationArgs(
                successHeader = spendControlConfirmResultArgs.successHeader,
                successSpendControlDescription = when (spendControlConfirmType) {
                    // A limit or cap change fills {amount} with the new value. Example: a new
                    // limit of 2000 puts the formatted 2000 into the spend limit success text.
                    SpendControlConfirmType.SPEND_LIMIT_CONFIRM ->
                        spendControlConfirmResultArgs.successSpendLimitDescription.replace(
                        AMOUNT_PLACEHOLDER,
                        SpendLimitsUtils.formatCurrencyAmount(newSpendControlValue))
                    SpendControlConfirmType.SPEND_CAP_CONFIRM -> spendControlConfirmResultArgs
                        .successSpendCapDescription.replace(
                        AMOUNT_PLACEHOLDER,
                        SpendLimitsUtils.formatCurrencyAmount(newSpendControlValue))
                    // Turning the cap off uses its text unchanged and ignores
                    // newSpendControlValue. The when has no else, so a new SpendControlConfirmType
                    // value needs a branch here before this will compile.
                    SpendControlConfirmType.SPEND_CAP_DISABLE_CONFIRM ->
                        spendControlConfirmResultArgs.successSpendCapSwitchedOff
                },
                doneButtonText = spendControlConfirmResultArgs.doneButtonText
            )
        }
    }

    /**
     * The constructor arguments are positional. Their order must match
     * SpendControlConfirmContentModel's parameters, and fields of the same type would not be
     * caught if swapped.
     */
    fun mapSpendLimitConfirmContent(
        spendLimitContentResponse: SpendLimitContentDomainContainer
    ): SpendControlConfirmContentModel {
        return with(spendLimitContentResponse) {
            SpendControlConfirmContentModel(
                confirmContentFromSpendLimitContentDomain.successHeader,
                confirmContentFromSpendLimitContentDomain.successSpendLimitDescription,
                confirmContentFromSpendLimitContentDomain.successSpendCapDescription,
                confirmContentFromSpendLimitContentDomain.doneButtonText,
                confirmContentFromSpendLimitContentDomain.successSpendCapSwitchedOff
            )
        }
    }

    /**
     * Same five fields and positional order as the spend limit version, read from the cap
     * container's confirmation content.
     */
    fun mapSpendCapConfirmContent(
        spendCapContentResponse: SpendCapContentDomainContainer
    ): SpendControlConfirmContentModel {
        return with(spendCapContentResponse) {
            SpendControlConfirmContentModel(
                confirmContentFromSpendCapContentResponse.successHeader,
                confirmContentFromSpendCapContentResponse.successSpendLimitDescription,
                confirmContentFromSpendCapContentResponse.successSpendCapDescription,
                confirmContentFromSpendCapContentResponse.doneButtonText,
                confirmContentFromSpendCapContentResponse.successSpendCapSwitchedOff
            )
        }
    }

    /**
     * Maps each listed domain code to the UI code of the same name. Any other domain value,
     * including one added later, becomes ERROR_CODE_NONE, so it matches no technical error entry
     * by code.
     */
    private fun toSpendControlErrorCode(domainCode: SpendControlErrorCodeDomain):
        SpendControlErrorCode =
            when (domainCode) {
                SpendControlErrorCodeDomain.ERROR_CODE_TFL01T ->
                    SpendControlErrorCode.ERROR_CODE_TFL01T
                SpendControlErrorCodeDomain.ERROR_CODE_TUL01T ->
                    SpendControlErrorCode.ERROR_CODE_TUL01T
                SpendControlErrorCodeDomain.ERROR_CODE_TFL01F ->
                    SpendControlErrorCode.ERROR_CODE_TFL01F
                SpendControlErrorCodeDomain.ERROR_CODE_TUL01F ->
                    SpendControlErrorCode.ERROR_CODE_TUL01F
                SpendControlErrorCodeDomain.ERROR_CODE_BFL01F ->
                    SpendControlErrorCode.ERROR_CODE_BFL01F
                SpendControlErrorCodeDomain.ERROR_CODE_BUL01F ->
                    SpendControlErrorCode.ERROR_CODE_BUL01F
                SpendControlErrorCodeDomain.ERROR_CODE_TFL00F ->
                    SpendControlErrorCode.ERROR_CODE_TFL00F
                SpendControlErrorCodeDomain.ERROR_CODE_TUL00F ->
                    SpendControlErrorCode.ERROR_CODE_TUL00F
                SpendControlErrorCodeDomain.ERROR_CODE_TFL04F ->
                    SpendControlErrorCode.ERROR_CODE_TFL04F
                SpendControlErrorCodeDomain.ERROR_CODE_TUL02F ->
                    SpendControlErrorCode.ERROR_CODE_TUL02F
                else -> SpendControlErrorCode.ERROR_CODE_NONE
            }

    /**
     * Copies the page texts, maps the nested slider, cap description and cap action content, and
     * fills the below-minimum prompt with formattedAmount.
     */
    fun mapSpendLimitPageContent(
        spendLimitDomainContentResponse: SpendLimitContentDomainContainer,
        formattedAmount: String?
    ): SpendLimitPageContent {
        return with(spendLimitDomainContentResponse) {
            SpendLimitPageContent(
                pageTitle = spendLimitPageContentDomain.pageTitle,
                currentLimitSubheading = spendLimitPageContentDomain.currentLimitSubheading,
                spendCapDescription = mapSpendCapContentDescription(
                    spendLimitPageContentDomain.spendCapDescription),
                spendCapAction = mapSpendCapActionContent(spendLimitPageContentDomain.spendCapAction),
                chooseNewSpendLimitHeading = spendLimitPageContentDomain.chooseNewSpendLimitHeading,
                sliderSubHeading = spendLimitPageContentDomain.sliderSubHeading,
                sliderDescription = mapSliderDescriptionContent(spendLimitPageContentDomain.sliderDescription),
                changeLimitButtonText = spendLimitPageContentDomain.changeLimitButtonText,
                belowMinimumPrompt = mapBelowMinimumPromptContent(
                    spendLimitPageContentDomain.belowMinimumPrompt, formattedAmount
                )
            )
        }
    }

    /**
     * The domain field text becomes heading. The link text and link are copied as they are.
     */
    private fun mapSliderDescriptionContent(
        description: SpendLimitsSliderDescriptionContentDomain
    ) = SpendLimitSliderDescriptionContent(
        heading = description.text,
        hrefText = description.hrefText,
        link = description.link
    )

    /**
     * Returns null when either the prompt or the amount is missing. Otherwise it prefixes the
     * amount with a dollar sign: an amount of "250" turns {amount} into "$250".
     */
    private fun mapBelowMinimumPromptContent(belowMinimumPrompt: String?, amount: String?) =
            if (amount == null || belowMinimumPrompt == null) {
                null
            } else belowMinimumPrompt.replace(AMOUNT_PLACEHOLDER, "$$amount")

    /**
     * The let only names the argument. The result is a plain copy of the two info texts.
     */
    private fun mapSpendCapActionContent(spendCapAction: SpendCapActionDomainContent) =
            spendCapAction.let {
                SpendCapActionContent(
                    spendCapOptionInfoText = it.spendCapOptionInfoText,
                    spendCapSetInfoText = it.spendCapSetInfoText
                )
            }

    /**
     * Keeps all three variants, set, not set and error, so createSpendCapInfoViewItem can later
     * pick one by state.
     */
    private fun mapSpendCapContentDescription(description: SpendCapDescriptionDomainContent) =
            SpendCapDescriptionContent(
                spendCapDescriptionSet = description.spendCapDescriptionSet,
                spendCapDescriptionNotSet = description.spendCapDescriptionNotSet,
                spendCapDescriptionError = description.spendCapDescriptionError
            )

    /**
     * Copies the limit error texts and converts each technical error's domain code through
     * toSpendControlErrorCode. The list keeps its order, which decides which entry
     * mapSpendLimitErrorModel finds first.
     */
    fun mapSpendLimitErrorsContent(spendCapContentResponse:
                                   SpendLimitContentDomainContainer
    ): SpendLimitErrorsContent {
        return with(spendCapContentResponse) {
            SpendLimitErrorsContent(
                setLimitAsCurrentSpendCapSubheadingText =
                    spendLimitErrorsContentDomain.setLimitAsCurrentSpendCapSubheadingText,
                setLimitAsCurrentSpendCapHeaderText =
                spendLimitErrorsContentDomain.setLimitAsCurrentSpendCapHeaderText,
                newLimitSameAsCurrentLimitSubHeadingText =
                spendLimitErrorsContentDomain.newLimitSameAsCurrentLimitSubHeadingText,
                newLimitSameAsCurrentLimitHeaderText =
                spendLimitErrorsContentDomain.newLimitSameAsCurrentLimitHeaderText,
                limitBelowAmountOwingDescriptionText =
                spendLimitErrorsContentDomain.limitBelowAmountOwingDescriptionText,
                limitBelowAmountOwingHeaderText =
                spendLimitErrorsContentDomain.limitBelowAmountOwingHeaderText,
                technicalErrorsContentList = spendLimitErrorsContentDomain
                    .technicalErrorsContentList.map { techErrorDomainContent ->
                        SpendControlsTechnicalErrorContent(
                            codeText = toSpendControlErrorCode(techErrorDomainContent.codeText),
                            retryableText = techErrorDomainContent.retryableText,
                            messageHeaderText = techErrorDomainContent.messageHeaderText,
                            messageDescriptionText = techErrorDomainContent.messageDescriptionText
                        )
                    },
                offerExpiryError = SpendControlsOfferErrorContent(
                    spendLimitErrorsContentDomain.offerExpiryError.offerExpiryHeaderText,
                    spendLimitErrorsContentDomain.offerExpiryError.offerExpiryDescriptionText
                ),
                currentLimitAtMinimumHeader =
                spendLimitErrorsContentDomain.currentLimitAtMinimumHeader,
                currentLimitAtMinimumDescription =
                spendLimitErrorsContentDomain.currentLimitAtMinimumDescription
            )
        }
    }

    /**
     * The cap version of the errors mapping. It carries the cap-disabled texts, which
     * mapSpendCapNotAvailableContent reads later.
     */
    fun mapSpendCapErrorsContent(spendCapContentResponse:
                                 SpendCapContentDomainContainer
    ): SpendCapErrorsContent {
        return with(spendCapContentResponse) {
            SpendCapErrorsContent(
                newCapSameAsCurrentCapSubHeadingText =
                spendCapErrorsContentDomain.newCapSameAsCurrentCapSubHeadingText,
                newCapSameAsCurrentCapHeaderText =
                spendCapErrorsContentDomain.newCapSameAsCurrentCapHeaderText,
                capSetAtMinimumSubHeadingText =
                spendCapErrorsContentDomain.capSetAtMinimumSubHeadingText,
                capSetAtMinimumHeaderText =
                spendCapErrorsContentDomain.capSetAtMinimumHeaderText,
                technicalErrorsContentList = spendCapErrorsContentDomain
                    .technicalErrorsContentList.map { techErrorDomainContent ->
                        SpendControlsTechnicalErrorContent(
                            codeText = toSpendControlErrorCode(techErrorDomainContent.codeText),
                            retryableText = techErrorDomainContent.retryableText,
                            messageHeaderText = techErrorDomainContent.messageHeaderText,
                            messageDescriptionText = techErrorDomainContent.messageDescriptionText
                        )
                    },
                offerExpiryError = SpendControlsOfferErrorContent(
                    spendCapErrorsContentDomain.offerExpiryError.offerExpiryHeaderText,
                    spendCapErrorsContentDomain.offerExpiryError.offerExpiryDescriptionText
                ),
                capDisabledHeader = spendCapErrorsContentDomain.capDisabledHeader,
                capDisabledDescription = spendCapErrorsContentDomain.capDisabledDescription
            )}
    }

    /**
     * Both texts are null when no cap errors content is loaded.
     */
    fun mapSpendCapNotAvailableContent(
        spendCapErrorsContent: SpendCapErrorsContent?
    ) = SpendCapNotAvailableContent(
        spendCapErrorsContent?.capDisabledHeader,
        spendCapErrorsContent?.capDisabledDescription
    )

    /**
     * Copies the cap range and the set cap, and adds a currency-formatted string for each of the
     * three amounts.
     */
    fun mapSpendCapToSpendCapModel(spendLimitDetails: SpendLimitDetails) =
            with(spendLimitDetails) {
                SpendCapModel(
                    minimumLimit = minimumLimit,
                    spendLimit = spendLimit,
                    maximumLimit = maximumLimit,
                    isSupportedProduct = isSupportedProduct,
                    minimumLimitFormatted =
                    SpendLimitsUtils.formatCurrencyAmount(minimumLimit),
                    spendLimitFormatted = SpendLimitsUtils.formatCurrencyAmount(spendLimit),
                    maximumLimitFormatted =
                    SpendLimitsUtils.formatCurrencyAmount(maximumLimit)
                )
            }

    /**
     * A field-by-field copy of the ten action sheet labels. The dialog builders above read these
     * labels, and some of them still hold {amount}.
     */
    fun mapSpendLimitActionSheetContent(
            spendLimitContentResponse: SpendLimitContentDomainContainer
    ): SpendLimitActionSheetContent {
        return with(spendLimitContentResponse) {
            SpendLimitActionSheetContent(
                spendLimitIncreaseActionSheetLabel =
                spendLimitActionSheetContentDomain.spendLimitIncreaseActionSheetLabel,
                spendLimitDecreaseActionSheetLabel =
                spendLimitActionSheetContentDomain.spendLimitDecreaseActionSheetLabel,
                spendLimitDecreaseHeaderActionSheetLabel =
                spendLimitActionSheetContentDomain.spendLimitDecreaseHeaderActionSheetLabel,
                spendLimitDecreaseDescriptionActionSheetLabel =
                spendLimitActionSheetContentDomain.spendLimitDecreaseDescriptionActionSheetLabel,
                spendCapActionSheetLabel =
                spendLimitActionSheetContentDomain.spendCapActionSheetLabel,
                spendCapHeadingActionSheetLabel =
                spendLimitActionSheetContentDomain.spendCapHeadingActionSheetLabel,
                spendCapDescriptionActionSheetLabel =
                spendLimitActionSheetContentDomain.spendCapDescriptionActionSheetLabel,
                belowSpendCapHeaderActionSheetLabel =
                spendLimitActionSheetContentDomain.belowSpendCapHeaderActionSheetLabel,
                belowSpendCapDescriptionActionSheetLabel =
                spendLimitActionSheetContentDomain.belowSpendCapDescriptionActionSheetLabel,
                resetSpendCapActionSheetLabel =
                spendLimitActionSheetContentDomain.resetSpendCapActionSheetLabel
            )
        }
    }

    /**
     * Accepts a null container, and then both labels are null. The dialogs built from them then
     * get null text.
     */
    fun mapSpendCapActionSheetContent(
            spendCapContentResponse: SpendCapContentDomainContainer?
    ) = SpendCapActionSheetContent(
        spendCapActionSheetLabel = spendCapContentResponse
            ?.spendCapActionSheetContent?.spendCapActionSheetText,
        switchOffSpendCap = spendCapContentResponse
            ?.spendCapActionSheetContent?.switchOffSpendCapText
        )

    /**
     * Returns the technical error whose code, as a string, equals errorCode. When codes repeat,
     * the first in list order wins. The result is null when the content, the list or a match is
     * missing, and a match is returned as a new object with the same four fields.
     */
    fun mapSpendLimitErrorModel(
            errorCode: String,
            spendLimitErrorsContent: SpendLimitErrorsContent?
    ): SpendControlsTechnicalErrorContent? {
        return spendLimitErrorsContent?.technicalErrorsContentList
                ?.filter { error -> error.codeText.toString() == errorCode }
                ?.firstOrNull()?.let {
            SpendControlsTechnicalErrorContent(
                codeText = it.codeText,
                retryableText = it.retryableText,
                messageHeaderText = it.messageHeaderText,
                messageDescriptionText = it.messageDescriptionText
            )
        }
    }

    /**
     * Same lookup as mapSpendLimitErrorModel, over the cap errors list.
     */
    fun mapSpendCapErrorModel(
        errorCode: String,
        spendCapErrorsContent: SpendCapErrorsContent?
    ): SpendControlsTechnicalErrorContent? {
        return spendCapErrorsContent?.technicalErrorsContentList
            ?.filter { error -> error.codeText.toString() == errorCode }
            ?.firstOrNull()?.let {
                SpendControlsTechnicalErrorContent(
                    codeText = it.codeText,
                    retryableText = it.retryableText,
                    messageHeaderText = it.messageHeaderText,
                    messageDescriptionText = it.messageDescriptionText
                )
            }
    }

    /**
     * Keeps only each description's heading and text and drops the tooltip header. It is null when
     * the arguments or their list are null.
     */
    fun mapSpendLimitToolTipContentToViewItem(
        spendControlToolTipResultArgs: SpendControlToolTipResultArgs?
    ): List<TooltipViewItem>? {
        return spendControlToolTipResultArgs?.descriptionList?.map {
            TooltipViewItem(it.heading, it.description)
        }
    }

    /**
     * Copies the tooltip header and turns each domain description into a heading and description
     * pair, in the same order.
     */
    fun mapSpendLimitToolTipContent(spendLimitContentResponse: SpendLimitContentDomainContainer):
        SpendControlToolTipResultArgs {
        return with(spendLimitContentResponse) {
            SpendControlToolTipResultArgs(
                toolTipHeader = spendLimitToolTipContentDomain.toolTipHeader,
                descriptionList = spendLimitToolTipContentDomain.descriptionList.map {
                    SpendControlToolTipDescription(
                        it.heading,
                        it.description
                    )
                }
            )
        }
    }

    /**
     * The cap container's tooltip content, mapped the same way as the spend limit tooltip.
     */
    fun mapSpendCapToolTipContent(spendCapContentResponse: SpendCapContentDomainContainer):
        SpendControlToolTipResultArgs {
        return with(spendCapContentResponse) {
            SpendControlToolTipResultArgs(
                toolTipHeader = spendCapToolTipContent.toolTipHeader,
                descriptionList = spendCapToolTipContent.descriptionList.map {
                    SpendControlToolTipDescription(
                        it.heading,
                        it.description
                    )
                }
            )
        }
    }

    /**
     * Copies the limits and the offer flag, and adds a currency-formatted string for each of the
     * four amounts.
     */
    fun mapSpendLimitsToSpendLimitModel(creditLimitDetails: CreditLimitDetails) =
            with(creditLimitDetails) {
                SpendLimitsModel(
                    currentLimit = currentLimit,
                    minimumLimit = minimumLimit,
                    productMinimumLimit = productMinimumLimit,
                    isSupportedProduct = isSupportedProduct,
                    spendLimitIncreaseOfferedLimit = spendLimitIncreaseOfferedLimit,
                    currentLimitFormatted = SpendLimitsUtils.formatCurrencyAmount(currentLimit),
                    minimumLimitFormatted = SpendLimitsUtils.formatCurrencyAmount(minimumLimit),
                    productMinimumLimitFormatted =
                    SpendLimitsUtils.formatCurrencyAmount(productMinimumLimit),
                    spendLimitIncreaseOfferedLimitFormatted =
                    SpendLimitsUtils.formatCurrencyAmount(spendLimitIncreaseOfferedLimit),
                    hasSpendLimitIncreasedOffer = hasSpendLimitIncreasedOffer
                )
            }

    /**
     *  Builds a copy of the spend cap model with its maximum limit replaced by [max].
     *  The formatted maximum is taken from the new maximum limit [max].
     *  @param model Spend Cap Model
     *  @param max New maximum limit
     *  @return a new [SpendCapModel] with maximum limit [max].
     */
    fun updateSpendCapMaximumLimit(model: SpendCapModel, max: Int): SpendCapModel =
            SpendCapModel(
                minimumLimit = model.minimumLimit,
                spendLimit = model.spendLimit,
                maximumLimit = max,
                isSupportedProduct = model.isSupportedProduct,
                minimumLimitFormatted =
                SpendLimitsUtils.formatCurrencyAmount(model.minimumLimit),
                spendLimitFormatted =
                SpendLimitsUtils.formatCurrencyAmount(model.spendLimit),
                maximumLimitFormatted =
                SpendLimitsUtils.formatCurrencyAmount(max)
            )

    /**
     * @param spendLimitsModel Mapped spend limits model.
     * @return `true` if the model is present and the offered increase limit equals the minimum limit, else `false`
     */
    private fun isSpendLimitAtMinimumAmountWithNoIncreaseAvailable(
        spendLimitsModel: SpendLimitsModel?
    ) = spendLimitsModel != null &&
        spendLimitsModel.spendLimitIncreaseOfferedLimit == spendLimitsModel.minimumLimit

    /**
     * @return [SpendLimitViewState.Failure] when no spend limits model is present,
     *  [SpendLimitViewState.MinimumValue] when the limit is at its minimum with no increase
     *  available, else [SpendLimitViewState.Success]
     */
    fun getViewState(viewContainer: SpendLimitsViewContainer): SpendLimitViewState {
        // The inner return leaves getViewState directly, because let is inline. So the Failure
        // fallback after the elvis is used only when spendLimitsModel is null.
        return viewContainer.spendLimitsModel?.let {
            with(viewContainer) {
                return when {
                    // Example: a minimum limit of 500 with an offered increase limit of 500 gives
                    // MinimumValue whatever the current limit is. Its texts come from the limit
                    // errors content and are null when that is missing.
                    isSpendLimitAtMinimumAmountWithNoIncreaseAvailable(
                        viewContainer.spendLimitsModel
                    ) -> SpendLimitViewState.MinimumValue(
                        heading = spendLimitErrorsContent?.currentLimitAtMinimumHeader,
                        description = spendLimitErrorsContent?.currentLimitAtMinimumDescription
                    )
                    else -> SpendLimitViewState.Success(
                        viewContainer.spendLimitsModel,
                        viewContainer.spendCapModel,
                        viewContainer.spendLimitPageContent,
                        viewContainer.spendControlToolTipResultArgs,
                        spendControlConfirmResultArgs = viewContainer
                            .spendControlConfirmResultArgs,
                        spendCapInfoViewItem = spendCapInfoViewItem,
                        currentBalanceModel = currentBalanceModel
                    )
                }
            }
        } ?: SpendLimitViewState.Failure(null)
    }

    /**
     * With the cap feature off, it hides the info and shows the error description. With it on, a
     * value of 0 means no cap is set and shows the unset texts. Any other value shows the set
     * texts, with {amount} filled.
     */
    fun createSpendCapInfoViewItem(
        defaultSpendCapValue: Int,
        spendCapPageContent: SpendLimitPageContent?,
        isSpendCapEnable: Boolean
    ): SpendCapInfoViewItem {
        return when {
            isSpendCapEnable -> {
                when (defaultSpendCapValue) {
                    // Example: a value of 300 gives the set item, with the formatted 300 both in
                    // the description's {amount} and as spendCapAmount.
                    0 -> SpendCapInfoViewItem.UnsetSpendCapInfoViewItem(
                        hyperLinkText =
                        spendCapPageContent?.spendCapAction?.spendCapOptionInfoText,
                        spendCapDescription = spendCapPageContent?.spendCapDescription
                            ?.spendCapDescriptionNotSet
                    )
                    else -> SpendCapInfoViewItem.SetSpendCapInfoViewItem(
                        hyperLinkText = spendCapPageContent?.spendCapAction?.spendCapSetInfoText,
                        spendCapDescription =
                        spendCapPageContent?.spendCapDescription?.spendCapDescriptionSet?.replace(
                            AMOUNT_PLACEHOLDER, SpendLimitsUtils.formatCurrencyAmount(
                            defaultSpendCapValue
                        )
                        ),
                        spendCapAmount =
                        SpendLimitsUtils.formatCurrencyAmount(defaultSpendCapValue)
                    )
                }
            }
            else -> SpendCapInfoViewItem.HideSpendCapInfoViewItem(
                spendCapDescription = spendCapPageContent?.spendCapDescription?.spendCapDescriptionError
            )
        }
    }

    /**
     * Fills both {Min} and {Max} with the cap range. A null limit, from a missing cap model, is
     * passed on to the formatter as it is.
     */
    private fun mapSpendCapSubheading(
        spendCapSubheading: String,
        minimumLimit: Int?,
        maximumLimit: Int?
    ) = spendCapSubheading
            .replace(MIN_PLACEHOLDER, SpendLimitsUtils.formatCurrencyAmount(minimumLimit))
            .replace(MAX_PLACEHOLDER, SpendLimitsUtils.formatCurrencyAmount(maximumLimit))

    /**
     * Fills placeholders from two models. The subheading takes the cap range, the current limit
     * text takes the spend limit model's current limit, and the separate min subheading takes only
     * {Min}. A null model passes null amounts to the formatter.
     */
    fun mapSpendCapPageContent(
        spendCapPageContent: SpendCapPageContentDomain,
        spendCapModel: SpendCapModel?,
        spendLimitsModel: SpendLimitsModel?
    ) = SpendCapPageContent(
            pageTitle = spendCapPageContent.pageTitle,
            spendCapSubheading = mapSpendCapSubheading(spendCapPageContent.spendCapSubheading,
                spendCapModel?.minimumLimit, spendCapModel?.maximumLimit),
            spendCapDescription = spendCapPageContent.switchDescription,
            spendCapSwitch = spendCapPageContent.spendCapSwitch,
            chooseSpendCapSubheading = spendCapPageContent.chooseSpendCapSubheading,
            spendingCapButtonLabel = spendCapPageContent.spendingCapButtonText,
            currentSpendLimitValue = spendCapPageContent.currentSpendLimitValue
                .replace(AMOUNT_PLACEHOLDER, SpendLimitsUtils.formatCurrencyAmount(spendLimitsModel
                    ?.currentLimit)),
            changeSpendLimitHyperlink = spendCapPageContent.changeSpendLimitHyperlink,
            spendCapSubheadingMin = spendCapPageContent.spendCapSubheadingMin
                .replace(MIN_PLACEHOLDER,
                    SpendLimitsUtils.formatCurrencyAmount(spendCapModel?.minimumLimit))
        )
}
