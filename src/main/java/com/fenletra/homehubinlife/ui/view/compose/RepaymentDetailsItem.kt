/*
 * Lays out the repayment-details review step as one lazy-list item: a header, the current direct
 * debit, repayment details, links, the statement preference and a next button, separated by large
 * dividers. The label text comes from repaymentDetailsContent, and the per-loan values come from
 * loanDetails. A tooltip tap reports the fixed screen key "review-repayment-details" and the
 * tooltip's interaction key through onTooltipClicked. It then launches a coroutine that stores the
 * tapped tooltip in currentTooltipContent and sets showBottomSheet to true. These two states are
 * shared with the caller, and HideRepaymentBottomSheet later resets the flag to false.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.homehubinlife.business.model.HomeLoan
import com.fenletra.homehubinlife.business.model.LoanOnboardingRepaymentDetailsContent
import com.fenletra.homehubinlife.business.model.OffsetDetails
import com.fenletra.homehubinlife.business.model.RepaymentTooltipContent
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("LongMethod", "LongParameterList", "MaxLineLength")
@Composable
internal fun LazyItemScope.RepaymentDetailsItem(
    repaymentDetailsContent: LoanOnboardingRepaymentDetailsContent,
    loanDetails: HomeLoan,
    onLinkClicked: (String, String, String) -> Unit,
    onNextClicked: (Boolean, String, String) -> Unit,
    offsetDetails: OffsetDetails,
    onTooltipClicked: (String, String) -> Unit,
    coroutineScope: CoroutineScope,
    currentTooltipContent: MutableState<RepaymentTooltipContent>,
    showBottomSheet: MutableState<Boolean>,
) {
    HeaderContent(
        headingLabel = repaymentDetailsContent.description,
        linkLabel = repaymentDetailsContent.disclaimerLabel,
    )
    // The first divider has spacing300 of top padding, and the later ones use spacing200.
    Divider(
        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
        dividerType = DividerType.LARGE_PRIMARY,
    )
    CurrentDirectDebitContent(
        loanDetails = loanDetails,
        payoutAccountLabels = (repaymentDetailsContent.currentDirectDebit),
        onLinkClicked = onLinkClicked,
    )
    Divider(
        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
        dividerType = DividerType.LARGE_PRIMARY,
    )

    SectionHeader(repaymentDetailsContent.repaymentDetailsLabel)

    Spacer(modifier = Modifier.height(height = LumenTheme.dimensions.spacing300))
    // Both tooltip rows are looked up by repaymentType. If the loan has no repayment type, or a
    // map has no entry for it, that row is left out entirely instead of being shown without a
    // tooltip.
    loanDetails.repaymentType?.let { repaymentType ->
        repaymentDetailsContent.nextRepaymentDueDateTooltipMap[repaymentType]?.let { nextRepaymentDueDateTooltipContent ->
            NextRepaymentDueDateContent(
                loanDetails = loanDetails,
                nextRepaymentDueDateInfo = nextRepaymentDueDateTooltipContent,
                onNextRepaymentTooltipTap = {
                    onTooltipClicked(
                        "review-repayment-details",
                        nextRepaymentDueDateTooltipContent.interactionKey,
                    )
                    // Show the tapped tooltip in the bottom sheet
                    coroutineScope.launch {
                        // The content is written before the flag, so currentTooltipContent already
                        // holds this tooltip by the time the flag turns on the sheet.
                        currentTooltipContent.value = nextRepaymentDueDateTooltipContent
                        showBottomSheet.value = true
                    }
                },
            )
        }
        // This row uses the same repaymentType key as the one above. The frequency labels are
        // passed as the whole map rather than as a single looked-up label.
        repaymentDetailsContent.currentRepaymentTooltipMap[repaymentType]?.let { currentRepaymentTooltipContent ->
            CurrentRepaymentContent(
                loanDetails = loanDetails,
                currentRepayment = currentRepaymentTooltipContent,
                minimumRepaymentLabel = repaymentDetailsContent.minimumRepaymentLabel,
                repaymentFrequencyLabel = repaymentDetailsContent.repaymentFrequencyMap,
                onCurrentRepaymentTooltipTap = {
                    onTooltipClicked(
                        "review-repayment-details",
                        currentRepaymentTooltipContent.interactionKey,
                    )
                    coroutineScope.launch {
                        // The steps run in the same order as for the due-date tooltip. Both rows
                        // share one sheet, so the most recent tap decides its text.
                        currentTooltipContent.value = currentRepaymentTooltipContent
                        showBottomSheet.value = true
                    }
                },
            )
        }
    }
    // This row appears only when the loan has repayment-type text.
    loanDetails.repaymentTypeText?.let { repaymentTypeText ->
        RepaymentTypeContent(
            repaymentTypeText = repaymentTypeText,
            repaymentTypeLabel = repaymentDetailsContent.repaymentTypeLabel,
        )
    }
    // The manage link needs both a direct-debit loan and a non-null debit account. Its linkId is
    // the account hash, while the read-more link below passes no linkId.
    if (loanDetails.isDirectDebit && loanDetails.directDebitAccount != null) {
        RepaymentLink(
            linkLabel = repaymentDetailsContent.manageRepaymentLink,
            onLinkClicked = onLinkClicked,
            modifier = Modifier.testTag(tag = "LoanOnboardingRepaymentManageRepaymentLink"),
            linkId = (loanDetails.account.hash),
        )
    }
    // This link is shown for every loan, whatever its repayment type or direct-debit setting.
    RepaymentLink(
        linkLabel = repaymentDetailsContent.readMoreLink,
        onLinkClicked = onLinkClicked,
        modifier = Modifier.testTag(tag = "LoanOnboardingRepaymentReadMoreLink"),
    )
    Divider(
        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
        dividerType = DividerType.LARGE_PRIMARY,
    )
    // The paper-statement flag comes from the loan, and the labels come from the content model.
    StatementsPreferenceContent(
        statementsPreferenceContent = repaymentDetailsContent.statementsPreference,
        isPaperStatements = loanDetails.isPaperStatement,
        onLinkClicked = onLinkClicked,
    )
    NextCta(repaymentDetailsContent.nextCta) {
        // The first argument is the inverse of offset eligibility: offsetEligibility false passes
        // true. The screen key is the same one sent for tooltip taps.
        onNextClicked(
            !offsetDetails.offsetEligibility,
            "review-repayment-details",
            repaymentDetailsContent.nextCta.interactionKey,
        )
    }
}
