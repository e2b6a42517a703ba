/*
 * Decides once per instance which content behaviour fills each section of the limit reduction
 * screen. The choice depends on the overdraft's change and close eligibility flags and on which
 * eligibility texts are present. All behaviours are chosen during construction and stored in
 * fields, and the public build methods only ask the stored behaviour for its contents.
 * OverdraftLimitReduceItemMapper calls those build methods in a fixed order, from the heading to
 * the secondary button. The update sections need at least one flag set, the ineligible sections
 * need both flags false, and the slider needs change eligibility plus a reduce label.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule

import com.fenletra.linesofcredit.business.api.model.reduce.EligibilityDetail
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceContainer
import com.fenletra.linesofcredit.ui.model.LimitActionType
import com.fenletra.linesofcredit.ui.screens.reduce.localcontent.LimitReductionLocalContentProvider
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.ConfirmButtonBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.DefaultIneligibleActionBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.DefaultIneligibleStatusBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.DescriptionStatusBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.EligibleDescriptionActionBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.EligibleDisclaimerActionBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.EligibleDisclaimerHeadingBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.EligibleHeadingBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.EmptyButtonBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.EmptyIneligibleActionBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.EmptyIneligibleStatusBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.EmptySliderBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.FullSliderBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.IneligibleDescriptionActionBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.IneligibleDisclaimerActionBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.IneligibleDisclaimerHeadingBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.IneligibleHeadingBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.LimitReductionBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.PrimaryButtonBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.SecondButtonBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.SingleSelectionSliderBehaviour
import com.fenletra.linesofcredit.ui.screens.reduce.rule.content.SliderBehaviour
import com.fenletra.netbank.business.Format

class LimitReductionRules(
    private val container: OverdraftLimitReduceContainer,
    private val localContentProvider: LimitReductionLocalContentProvider,
    private val targetValue: Float
) {

    /**
     * Property initializers run in declaration order during construction, so each fetch method
     * runs exactly once. The fetch methods read only constructor parameters, so their relative
     * order does not matter. Showing a different container or target value needs a new instance.
     */
    private val headingBehaviour: LimitReductionBehaviour = fetchHeadingBehaviour()
    private val descriptionStatusBehaviour = fetchDescriptionBehaviour()
    private val descriptionActionBehaviour = fetchDescriptionActionBehaviour()
    private val ineligibleStatusBehaviour = fetchIneligibleStatusBehaviour()
    private val ineligibleActionBehaviour = fetchIneligibleActionBehaviour()
    private val sliderBehaviour = fetchSliderBehaviour()
    private val disclaimerHeadingBehaviour = fetchDisclaimerHeadingBehaviour()
    private val disclaimerActionBehaviour = fetchDisclaimerActionBehaviour()
    private val primaryButtonBehaviour = fetchPrimaryButtonBehaviour()
    private val secondaryButtonBehaviour = fetchSecondaryButtonBehaviour()

    /**
     * Empty text is treated like null here. For example, a change-eligible overdraft whose
     * changeAction is "" gets the ineligible variant. The !! runs only after isNullOrEmpty has
     * returned false, which rules out null.
     */
    private fun fetchDescriptionActionBehaviour(): LimitReductionBehaviour {
        val behaviour: LimitReductionBehaviour

        val descriptionAction = container.eligibilityContent.changeAction

        behaviour = if (isUpdateAvailable() && descriptionAction.isNullOrEmpty().not()) {
            EligibleDescriptionActionBehaviour(descriptionAction!!)
        } else {
            IneligibleDescriptionActionBehaviour()
        }

        return behaviour
    }

    /**
     * Unlike the other sections, the description status has no eligibility check, so
     * changeDescription is passed through in every case.
     */
    private fun fetchDescriptionBehaviour(): LimitReductionBehaviour {
        val description = container.eligibilityContent.changeDescription

        return DescriptionStatusBehaviour(description)
    }

    /**
     * This uses the same rule as the description action: isUpdateAvailable must be true and the
     * text must be non-empty. fetchDisclaimerHeadingBehaviour applies the same rule to
     * disclaimerTitle.
     */
    private fun fetchDisclaimerActionBehaviour(): LimitReductionBehaviour {
        val behaviour: LimitReductionBehaviour

        val disclaimerDescription = container.eligibilityContent.disclaimerDescription

        behaviour = if (isUpdateAvailable() && disclaimerDescription.isNullOrEmpty().not()) {
            EligibleDisclaimerActionBehaviour(disclaimerDescription!!)
        } else {
            IneligibleDisclaimerActionBehaviour()
        }

        return behaviour
    }

    private fun fetchDisclaimerHeadingBehaviour(): LimitReductionBehaviour {
        val behaviour: LimitReductionBehaviour

        val disclaimerHeading = container.eligibilityContent.disclaimerTitle

        behaviour = if (isUpdateAvailable() && disclaimerHeading.isNullOrEmpty().not()) {
            EligibleDisclaimerHeadingBehaviour(disclaimerHeading!!)
        } else {
            IneligibleDisclaimerHeadingBehaviour()
        }

        return behaviour
    }

    /**
     * contentTitle and totalLimit are read and formatted only when change or close is allowed;
     * otherwise neither value is touched.
     */
    private fun fetchHeadingBehaviour(): LimitReductionBehaviour {
        val behaviour: LimitReductionBehaviour

        if (isUpdateAvailable()) {
            val content = container.eligibilityContent.contentTitle
            val totalLimit = container.eligibilityDetail.totalLimit
            val parsedLimitString = Format.formatCurrencyNoDecimals(totalLimit)

            behaviour = EligibleHeadingBehaviour(content, parsedLimitString)
        } else {
            behaviour = IneligibleHeadingBehaviour()
        }

        return behaviour
    }

    /**
     * The ineligible action needs both flags false and a non-empty closeAction. That condition is
     * the exact opposite of isUpdateAvailable, so this section never shows together with the
     * eligible heading, description action or disclaimer.
     */
    private fun fetchIneligibleActionBehaviour(): LimitReductionBehaviour {
        val behaviour: LimitReductionBehaviour

        val ineligibleAction = container.eligibilityContent.closeAction

        behaviour = if (isIneligible() && ineligibleAction.isNullOrEmpty().not()) {
            DefaultIneligibleActionBehaviour(ineligibleAction!!)
        } else {
            EmptyIneligibleActionBehaviour()
        }

        return behaviour
    }

    private fun fetchIneligibleStatusBehaviour(): LimitReductionBehaviour {
        val behaviour: LimitReductionBehaviour

        val ineligibleStatus = container.eligibilityContent.closeDescription

        behaviour = if (isIneligible() && ineligibleStatus.isNullOrEmpty().not()) {
            DefaultIneligibleStatusBehaviour(ineligibleStatus!!)
        } else {
            EmptyIneligibleStatusBehaviour()
        }

        return behaviour
    }

    /**
     * Change eligibility wins when both flags are set: the primary button is then REDUCE with
     * changeLimitTitle, and DELETE moves to the secondary button. If only close is allowed, the
     * primary button is DELETE with closeLimitTitle. If neither is allowed, a
     * ConfirmButtonBehaviour is used.
     */
    private fun fetchPrimaryButtonBehaviour(): LimitReductionBehaviour {
        val behaviour: LimitReductionBehaviour

        val changeLimitButtonText = container.eligibilityContent.changeLimitTitle
        val closeLimitButtonText = container.eligibilityContent.closeLimitTitle

        behaviour = if (isEligibleToChange()) {
            PrimaryButtonBehaviour(
                LimitActionType.REDUCE,
                changeLimitButtonText
            )
        } else if (isEligibleToClose()) {
            PrimaryButtonBehaviour(
                LimitActionType.DELETE,
                closeLimitButtonText
            )
        } else {
            ConfirmButtonBehaviour()
        }

        return behaviour
    }

    private fun fetchSecondaryButtonBehaviour(): LimitReductionBehaviour {
        val behaviour: LimitReductionBehaviour

        val closeLimitButtonText = container.eligibilityContent.closeLimitTitle

        // DELETE appears as the secondary button only when both flags are true, so it is never
        // offered twice; in the close-only case it is already the primary button.
        behaviour = if (isEligibleToChange() && isEligibleToClose()) {
            SecondButtonBehaviour(LimitActionType.DELETE, closeLimitButtonText)
        } else {
            EmptyButtonBehaviour()
        }

        return behaviour
    }

    private fun fetchSliderBehaviour(): SliderBehaviour {
        val behaviour: SliderBehaviour
        val maxLimit = container.eligibilityDetail.maxLimit
        val minLimit = container.eligibilityDetail.minLimit
        val reductionSliderLabel = container.eligibilityContent.reduceLabel
        // targetValue is truncated toward zero before formatting, so 1250.9F becomes 1250 and the
        // selected amount text never shows a fraction.
        val selectedLimitText = Format.formatCurrencyNoDecimals(targetValue.toInt().toDouble())


        // maxLimit and minLimit are Doubles compared exactly, so limits that differ by any
        // fraction take the full slider branch. Close eligibility alone, or a null reduceLabel,
        // always leads to EmptySliderBehaviour.
        behaviour = if (isEligibleToChange() && maxLimit != minLimit &&
            reductionSliderLabel != null
        ) {
            getFullSliderBehaviour(
                reductionSliderLabel,
                selectedLimitText,
                maxLimit,
                minLimit,
                container.eligibilityDetail
            )
        } else if (isEligibleToChange() && maxLimit == minLimit &&
            reductionSliderLabel != null
        ) {
            getSingleSelectionBehaviour(reductionSliderLabel, container.eligibilityDetail)
        } else {
            EmptySliderBehaviour()
        }

        return behaviour
    }

    private fun getFullSliderBehaviour(
        reductionSliderLabel: String,
        selectedLimitText: String,
        maxLimit: Double,
        minLimit: Double,
        detail: EligibilityDetail
    ): FullSliderBehaviour {
        // The formatted bounds read the same eligibilityDetail fields that fetchSliderBehaviour
        // passed in as maxLimit and minLimit, so the raw and formatted bounds agree.
        val maxLimitFormatted = Format.formatCurrencyNoDecimals(container.eligibilityDetail.maxLimit)
        val minLimitFormatted = Format.formatCurrencyNoDecimals(container.eligibilityDetail.minLimit)
        // This description stays fixed and names the label and the whole range, while
        // changingContentDescription below names only the currently selected amount.
        val interactionContentDescription =
            localContentProvider.getSliderRangePostfix(
                reductionSliderLabel,
                minLimitFormatted,
                maxLimitFormatted
            )
        val currentSliderValue = targetValue
        // Both values are truncated to Int. For example, a sliderStepSize of 50.9 gives a snap
        // interval of 50, and a disclaimerPercent of 12.5 gives 12.
        val sliderSnapInterval = detail.sliderStepSize.toInt()
        val sliderSnapIntervalError = detail.disclaimerPercent.toInt()
        val changingContentDescription =
            localContentProvider.getSliderContentDescription(selectedLimitText)

        // The arguments are positional, so their order must match FullSliderBehaviour's
        // constructor.
        return FullSliderBehaviour(
            reductionSliderLabel,
            interactionContentDescription,
            changingContentDescription,
            currentSliderValue,
            selectedLimitText,
            maxLimit.toFloat(),
            maxLimitFormatted,
            minLimit.toFloat(),
            minLimitFormatted,
            sliderSnapInterval,
            sliderSnapIntervalError
        )
    }

    /**
     * This is reached only when maxLimit equals minLimit, so maxLimit is the single amount offered
     * and targetValue is not used.
     */
    private fun getSingleSelectionBehaviour(
        reductionSliderLabel: String,
        detail: EligibilityDetail
    ): SingleSelectionSliderBehaviour {
        val maxLimitFormatted = Format.formatCurrencyNoDecimals(container.eligibilityDetail.maxLimit)

        return SingleSelectionSliderBehaviour(
            reductionSliderLabel,
            localContentProvider.getSingleSelectionPostfix(
                reductionSliderLabel,
                maxLimitFormatted
            ),
            detail.maxLimit.toFloat(),
            maxLimitFormatted
        )
    }

    private fun isEligibleToChange() = container.eligibilityDetail.isEligibleToChange

    private fun isEligibleToClose() = container.eligibilityDetail.isEligibleToClose

    /**
     * isIneligible is the negation of isUpdateAvailable, so sections gated on one never appear
     * alongside sections gated on the other.
     */
    private fun isIneligible() = isEligibleToChange().not() && isEligibleToClose().not()

    private fun isUpdateAvailable() = isEligibleToChange() || isEligibleToClose()

    /**
     * Each build method delegates to the behaviour stored at construction, so repeated calls reuse
     * the same behaviour object.
     */
    fun buildDescriptionAction() = descriptionActionBehaviour.buildContents()

    fun buildDescriptionStatus() = descriptionStatusBehaviour.buildContents()

    fun buildDisclaimerAction() = disclaimerActionBehaviour.buildContents()

    fun buildDisclaimerHeading() = disclaimerHeadingBehaviour.buildContents()

    fun buildHeading() = headingBehaviour.buildContents()

    fun buildIneligibleAction() = ineligibleActionBehaviour.buildContents()

    fun buildIneligibleStatus() = ineligibleStatusBehaviour.buildContents()

    fun buildPrimaryButton() = primaryButtonBehaviour.buildContents()

    fun buildSecondaryButton() = secondaryButtonBehaviour.buildContents()

    fun buildSlider() = sliderBehaviour.buildContents()

    /**
     * The title is read directly from the container with no eligibility check, so it is used in
     * every case.
     */
    fun getTitle(): String {
        return container.eligibilityContent.headerTitle
    }

}
