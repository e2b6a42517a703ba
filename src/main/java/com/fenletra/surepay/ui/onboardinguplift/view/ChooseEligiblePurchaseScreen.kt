/*
 * Renders a scrollable, day-grouped list of eligible purchases where the user picks one purchase
 * with radio-style rows and then continues with the chosen id. ChooseEligiblePurchaseScreen holds
 * the selected transaction id in saveable state. Each row compares against that id to show its
 * selection, and the primary button passes the id to onButtonWithTransactionLinkClicked.
 * DateSubHeader draws the bold date and relative-day label above each group, and
 * EligibleTransactionTrailingContent shows the amount beside a radio button that shares the row's
 * click handler. Page analytics fire once on entry, and interaction analytics fire on selection,
 * tooltip, view-more and continue taps.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.buttons.RadioButton
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.surepay.ui.R as AppResources
import com.fenletra.surepay.ui.analytics.InteractionAnalytics
import com.fenletra.surepay.ui.analytics.PageAnalytics
import com.fenletra.surepay.ui.analytics.getTransactionTabInteractionAnalytics
import com.fenletra.surepay.ui.onboarding.view.transactionlistuplift.tooltip.TextWithTrailingInlineIcon
import com.fenletra.surepay.ui.onboardinguplift.content.EligiblePurchasesTabContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayEligibleTransaction
import com.fenletra.surepay.ui.onboardinguplift.view.modals.SurePayBottomSheetType
import com.fenletra.surepay.ui.utils.talkBackHelper

@Composable
fun ChooseEligiblePurchaseScreen(
    content: EligiblePurchasesTabContent,
    eligiblePurchases: List<SurePayEligibleTransaction>,
    onShowAllPurchasesClicked: () -> Unit,
    onButtonWithTransactionLinkClicked: (String, String, String) -> Unit,
    updateBottomSheetState: (SurePayBottomSheetType) -> Unit,
    trackInteraction: (InteractionAnalytics) -> Unit,
    trackPage: (PageAnalytics) -> Unit,
    paddingValues: PaddingValues
) {
    // An empty string means nothing is selected. rememberSaveable keeps the chosen id across
    // configuration changes. If the user continues without picking a purchase, the empty string is
    // what gets passed on as the third argument.
    val selectedTransactionId = rememberSaveable { mutableStateOf("") }
    // Both the row's selectable modifier and the radio button call this, so either touch path
    // updates the same state and logs the same interaction. Tapping an already selected row sets
    // the same id again and logs again.
    val onTransactionSelected: (String) -> Unit = { transactionId ->
        selectedTransactionId.value = transactionId
        trackInteraction(getTransactionTabInteractionAnalytics("surepay-transaction-selected", "transaction-list"))
    }
    // The Unit key makes the page view track once when the screen enters composition, not on every
    // recomposition caused by a selection change.
    LaunchedEffect(Unit) {
        trackPage(
            content.screenAnalytics
        )
    }
    // contentPadding applies the caller's padding inside the scroll area, so the first and last
    // items can scroll clear of it instead of being clipped.
    LazyColumn(modifier = Modifier.testTag("eligiblePurchasesTabContents"), contentPadding = paddingValues) {
        item {
            // The content description goes through talkBackHelper rather than using the raw title,
            // so screen readers may hear text that differs from what is displayed.
            TextHeadingPrimary(
                text = content.title,
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        top = LumenTheme.dimensions.spacing300,
                        bottom = LumenTheme.dimensions.spacing200
                    )
                    .semantics { contentDescription = talkBackHelper(content.title) }
                    .testTag("textHeadingPrimary")
            )
        }

        item {
            // Tapping the info icon logs a tool-tip interaction first and then asks the caller to
            // show the SET_UP_FEE bottom sheet.
            TextWithTrailingInlineIcon(
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        top = 0.dp,
                        bottom = LumenTheme.dimensions.spacing100
                    )
                    .testTag("textWithTrailingInlineIcon"),
                value = content.description,
                textStyle = bodyStyle,
                color = LumenTheme.colors.onSurfaceVariant,
                imageId = R.drawable.icon_info24,
                onClickImage = {
                    trackInteraction(
                        getTransactionTabInteractionAnalytics(
                            interaction = "tool-tip"
                        )
                    )
                    updateBottomSheetState(SurePayBottomSheetType.SET_UP_FEE)
                }
            )
        }

        // groupBy keeps keys in order of first appearance and keeps input order within each group,
        // so headers follow the incoming list rather than being sorted. For example, days [2, 0,
        // 2] give a day-2 group holding both day-2 purchases, followed by a day-0 group. Every
        // group has at least one element, so first() below always finds one.
        eligiblePurchases.groupBy { it.numberOfDaysAgo }.forEach { (daysAgo, transactionForDay) ->
            item {
                // The group's first transaction supplies the date text, which relies on every
                // transaction with the same days-ago value sharing one formatted date.
                DateSubHeader(
                    dateFormatted = transactionForDay.first().dateFormatted,
                    daysAgo = daysAgo,
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        top = LumenTheme.dimensions.spacing300,
                        bottom = LumenTheme.dimensions.spacing100
                    )
                )
            }

            // Transaction ids are the lazy keys, and LazyColumn requires keys to be unique across
            // the whole list. A duplicate id, whether in the same group or in different groups,
            // throws at layout time.
            items(transactionForDay, key = { it.transactionId }) { transaction ->
                val isSelected = selectedTransactionId.value == transaction.transactionId
                // selectable with Role.RadioButton exposes the whole row to accessibility services
                // as one radio option that announces its selected state.
                ListItem(
                    modifier = Modifier
                        .selectable(
                            selected = isSelected,
                            enabled = true,
                            onClick = {
                                onTransactionSelected(transaction.transactionId)
                            },
                            role = Role.RadioButton
                        )
                        .testTag("purchasesList"),
                    trailingContent = {
                        EligibleTransactionTrailingContent(
                            modifier = Modifier,
                            transactionAmount = transaction.currencyAmountFormatted,
                            selected = isSelected,
                            onClick = {
                                onTransactionSelected(transaction.transactionId)
                            }
                        )
                    },
                    content = {
                        StackedLabelDescription(
                            label = transaction.description
                        )
                    }
                )
                // The divider is emitted inside each transaction's item, so every row gets one
                // below it, including the last row of a day.
                Divider(modifier = Modifier, type = DividerType.SMALL_PRIMARY)
            }
        }

        item {
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        }

        item {
            // When viewMorePurchasesButton is null, this item still exists but draws nothing.
            content.viewMorePurchasesButton?.let {
                ButtonTertiary(
                    text = it.text,
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = LumenTheme.dimensions.paddingButtonVertical
                    ),
                    onClick = {
                        trackInteraction(it.analytics)
                        onShowAllPurchasesClicked()
                    }
                )
            }
        }

        item {
            val button = content.continueButton
            // The click handler reads selectedTransactionId at tap time, so the latest selection
            // is sent. It logs the button's analytics before navigating, and a null urlSuffix is
            // passed as an empty string.
            ButtonPrimary(
                text = button.label,
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = 0.dp,
                        top = LumenTheme.dimensions.spacing400,
                        bottom = LumenTheme.dimensions.spacing300
                    )
                    .testTag("primaryButton"),
                onClick = {
                    trackInteraction(
                        button.analytics
                    )
                    onButtonWithTransactionLinkClicked(
                        button.link,
                        button.urlSuffix ?: "",
                        selectedTransactionId.value
                    )
                }
            )
        }
        item {
            // The footer uses the same talkBackHelper mapping as the title, so its spoken
            // description may differ from the visible text.
            TextBody(
                text = content.footerText,
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        top = LumenTheme.dimensions.spacing100,
                        bottom = LumenTheme.dimensions.spacing600
                    )
                    .semantics { contentDescription = talkBackHelper(content.footerText) },
                color = LumenTheme.colors.onSurfaceVariant
            )
        }
    }
}

/**
 * Builds a single heading line for a day group. The formatted date is shown in bold, followed by a
 * relative-day label in normal weight. The label is chosen by daysAgo: 0 uses the zero-day string,
 * 1 uses the one-day string with 1, and any other value, negatives included, uses days_ago_text.
 * For example, 5 is formatted as days_ago_text with 5.
 */
@Composable
fun DateSubHeader(dateFormatted: String, daysAgo: Int, modifier: Modifier) {
    val color = LumenTheme.colors.onSurfaceDefault
    val subheadingText = when {
        daysAgo == 0 -> stringResource(AppResources.string.zero_day_ago_text)
        daysAgo == 1 -> stringResource(AppResources.string.one_day_ago_text, daysAgo)
        else -> stringResource(AppResources.string.days_ago_text, daysAgo)
    }

    // The two spans differ only in font weight. The label is appended right after the date with no
    // separator added here, so any spacing between them must come from the string resources.
    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = CBABeaconSans
            )
        ) {
            append(
                dateFormatted
            )
        }
        withStyle(
            style = SpanStyle(
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = CBABeaconSans
            )
        ) {
            append(
                subheadingText
            )
        }
    }
    // Heading semantics let screen reader users jump from one day group to the next.
    Text(
        modifier = modifier.semantics { heading() },
        text = text
    )
}

/**
 * Draws a row's trailing area, showing the formatted amount followed by a radio button whose state
 * and click come from the parent row.
 */
@Composable
fun EligibleTransactionTrailingContent(
    modifier: Modifier,
    transactionAmount: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextBody(text = transactionAmount)

        // clearAndSetSemantics with an empty block removes the radio button from the accessibility
        // tree, so the row's selectable node is the only radio that gets announced. Touch on the
        // button still reaches onClick.
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.clearAndSetSemantics { },
            enabled = true
        )
    }
}
