/*
 * Renders a scrollable onboarding screen that asks the user to confirm one eligible purchase,
 * built from a content model and a single transaction. The screen holds no state of its own, so
 * every user action leaves through a callback, and each is preceded by an interaction analytics
 * call. A page analytics event is sent when the screen enters composition. The continue button
 * clears the cache before it hands the continue link, the URL suffix and the transaction id to the
 * caller. The trailing composable shows the formatted amount beside the transaction description.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.surepay.ui.analytics.InteractionAnalytics
import com.fenletra.surepay.ui.analytics.PageAnalytics
import com.fenletra.surepay.ui.analytics.getConfirmPurchaseTabInteractionAnalytics
import com.fenletra.surepay.ui.onboarding.view.transactionlistuplift.tooltip.TextWithTrailingInlineIcon
import com.fenletra.surepay.ui.onboardinguplift.content.EligiblePurchasesTabContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayEligibleTransaction
import com.fenletra.surepay.ui.onboardinguplift.view.modals.SurePayBottomSheetType
import com.fenletra.surepay.ui.utils.talkBackHelper
import com.fenletra.lumen.R
import androidx.compose.ui.semantics.contentDescription

/**
 * Confirm eligible purchase screen.
 *
 * @param content Confirm purchase flow content model.
 * @param transaction Eligible transaction details.
 * @param onShowAllPurchasesClicked Action handler for Show All Purchases button.
 * @param onButtonWithTransactionLinkClicked Handle button with transaction link.
 * @param updateBottomSheetState Update sheet state handler.
 * @param trackInteraction Screen interaction analytics handler.
 * @param trackPage Screen view analytics handler.
 * @param paddingValues Padding provided by parent.
 * @param clearCache Clear cache.
 */
@Composable
internal fun ConfirmEligiblePurchaseScreen(
    content: EligiblePurchasesTabContent,
    transaction: SurePayEligibleTransaction,
    onShowAllPurchasesClicked: () -> Unit,
    onButtonWithTransactionLinkClicked: (String, String, String) -> Unit,
    updateBottomSheetState: (SurePayBottomSheetType) -> Unit,
    trackInteraction: (interactionAnalytics: InteractionAnalytics) -> Unit,
    trackPage: (pageAnalytics: PageAnalytics) -> Unit,
    paddingValues: PaddingValues,
    clearCache: () -> Unit
) {
    // Padding comes after verticalScroll, so the parent's padding sits inside the scrolled content
    // and moves with it rather than staying fixed at the edges. The background comes before the
    // scroll modifier, so it fills the visible area behind the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .verticalScroll(state = rememberScrollState())
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Unit key never changes, so the page event fires once each time the screen enters
        // composition and not on later recompositions. If the screen leaves composition and comes
        // back, the event is sent again.
        LaunchedEffect(Unit) {
            trackPage(content.screenAnalytics)
        }

        TextHeadingPrimary(
            text = content.title,
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    top = LumenTheme.dimensions.spacing300,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    bottom = LumenTheme.dimensions.spacing200
                ).testTag("textHeadingPrimaryConfirmPurchase").semantics(mergeDescendants = false) {
                    // The accessibility description is replaced with the talkBackHelper result for
                    // the title. With mergeDescendants set to false, this node is not merged into
                    // its children for screen readers.
                    contentDescription = talkBackHelper(content.title)
                }
        )

        // Tapping the trailing info icon logs a "tool-tip" interaction and then asks the host to
        // show the set-up fee bottom sheet. The description text itself has no click handler here.
        TextWithTrailingInlineIcon(
            color = LumenTheme.colors.onSurfaceVariant,
            textStyle = bodyStyle,
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    bottom = LumenTheme.dimensions.spacing100
                ).testTag("textWithTrailingInlineIconConfirmPurchase"),
            value = content.description,
            imageId = R.drawable.icon_info24,
            onClickImage = {
                trackInteraction(getConfirmPurchaseTabInteractionAnalytics("tool-tip"))
                updateBottomSheetState(SurePayBottomSheetType.SET_UP_FEE)
            }
        )

        // The date sub-header gets the transaction's preformatted date and its day count as they
        // stand, and no date maths happens on this screen.
        DateSubHeader(
            dateFormatted = transaction.dateFormatted,
            daysAgo = transaction.numberOfDaysAgo,
            modifier = Modifier.padding(
                start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                top = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                bottom = LumenTheme.dimensions.spacing100
            )
        )

        // The purchase appears as a single list row, with the transaction description as its label
        // and the formatted amount as trailing content.
        ListItem(
            content = {
                StackedLabelDescription(
                    label = transaction.description
                )
            },
            trailingContent = {
                ConfirmTransactionTrailingContent(transactionAmount = transaction.currencyAmountFormatted)
            }
        )

        // The click first logs the button's analytics, then clears the cache, then calls the link
        // handler, so the cache is already cleared when navigation starts. A null urlSuffix is
        // passed as an empty string, so the handler always receives three non-null strings.
        ButtonPrimary(
            text = content.continueButton.label,
            modifier = Modifier.padding(
                start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                top = LumenTheme.dimensions.spacing400
            ).testTag("primaryButtonConfirmPurchase"),
            onClick = {
                trackInteraction(content.continueButton.analytics)
                clearCache()
                onButtonWithTransactionLinkClicked(
                    content.continueButton.link,
                    content.continueButton.urlSuffix ?: "",
                    transaction.transactionId
                )
            }
        )

        // The secondary button appears only when the content model supplies it. When it is null,
        // the screen offers no path to the full purchase list.
        if(content.viewMorePurchasesButton != null) {
            ButtonSecondary(
                text = content.viewMorePurchasesButton.text,
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    top = LumenTheme.dimensions.spacing200
                ),
                onClick = {
                    trackInteraction(content.viewMorePurchasesButton.analytics)
                    onShowAllPurchasesClicked.invoke()
                }
            )
        }

        // The large bottom spacing leaves room after the last element at the end of the scroll. As
        // with the heading, the footer's spoken description comes from talkBackHelper rather than
        // the raw text.
        TextBody(
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    top = LumenTheme.dimensions.spacing400,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    bottom = LumenTheme.dimensions.spacing600
                ).semantics(mergeDescendants = false) {
                    contentDescription = talkBackHelper(content.footerText)
                },
            text = content.footerText,
            color = LumenTheme.colors.onSurfaceVariant
        )
    }
}

/**
 * Lays out the transaction amount as a row that is centred vertically. Spacing from spacedBy
 * applies only between children, so with the one text child it adds no gap.
 */
@Composable
fun ConfirmTransactionTrailingContent(
    modifier: Modifier = Modifier,
    transactionAmount: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The amount arrives already formatted by the caller and is shown without any further
        // changes.
        TextBody(transactionAmount)
    }
}
