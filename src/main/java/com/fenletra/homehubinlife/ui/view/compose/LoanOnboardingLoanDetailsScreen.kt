/*
 * Renders the loan-details step of loan onboarding in Compose. LoanOnboardingLoanDetailsScreen
 * collects the view model's state, and once it is Loaded it passes the content labels and the
 * HomeLoan to LoanDetailsContent. LoanDetailsContent lays out the amount, the account, the
 * optional rows and a next button. Tapping the interest-rate tooltip reports through
 * onTooltipClicked and sets a saveable flag that shows a modal sheet built by
 * InterestRateBottomSheetContent; dismissing or closing the sheet clears that flag.
 * getLoanTermText turns a LoanTerm into plural-aware text, and the page-loaded event goes to the
 * view model once each time the Loaded branch enters composition.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.homehubinlife.business.model.HomeLoan
import com.fenletra.homehubinlife.business.model.LoanOnboardingLoanDetailsContent
import com.fenletra.homehubinlife.business.model.LoanTerm
import com.fenletra.homehubinlife.ui.R
import com.fenletra.homehubinlife.ui.utils.splitAccountNumber
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView
import com.fenletra.homehubinlife.ui.viewmodel.LoanOnboardingViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.modals.ModalBottomSheet
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseResources
import kotlinx.coroutines.launch

/**
 * Body of the interest-rate sheet: a close icon, a heading and a description. It scrolls
 * vertically so a long description still fits; onCloseClicked only covers the icon, while swipe or
 * outside-tap dismissal is handled by the caller's onDismissRequest.
 */
@Composable
private fun InterestRateBottomSheetContent(title: String, description: String, onCloseClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = 0.dp
            )
            .verticalScroll(rememberScrollState())
    ) {
        // The close control is a clickable Image, and the base close string is its
        // contentDescription, so screen readers announce it as a close action.
        Image(
            painter = painterResource(id = LumenIcon.Close.size24),
            contentDescription = stringResource(id = BaseResources.string.btn_close),
            modifier = Modifier.clickable(
                onClick = onCloseClicked
            )
        )
        TextHeadingSecondaryBold(
            title,
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacing300)
                .semantics { heading() }
        )
        TextBody(
            text = description,
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = LumenTheme.dimensions.spacing300
            )
        )
        // A spacer as tall as the navigation-bar inset keeps the description clear of the system
        // navigation bar at the bottom of the sheet.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * Shows the BSB and the account number on one row; FlowRow wraps the second text onto a new line
 * when the width is too narrow.
 */
@Composable
internal fun LoanAccountContent(bsbLabel: String, accountLabel: String, bsbNumber: String, accountNumber: String) {
    FlowRow(
        modifier = Modifier
            .padding(
                bottom = LumenTheme.dimensions.spacing100
            )
            .clearAndSetSemantics {
                contentDescription = "$bsbLabel $bsbNumber, $accountLabel ${accountNumber.splitAccountNumber()}"
            },
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing150)
    ) {
        TextBody(
            text = "$bsbLabel $bsbNumber",
            modifier = Modifier.testTag("LoanOnboardingLoanDetailsBsb")
        )
        TextBody(
            text = "$accountLabel $accountNumber",
            modifier = Modifier.testTag("LoanOnboardingLoanDetailsAccountNumber")
        )
    }
}

@Composable
internal fun LoanAmountContent(label: String, amount: String) {
    // mergeDescendants joins the label and the amount into one accessibility node, so they are
    // read together.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {}
    ) {
        TextBody(
            text = label,
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacing100)
                .testTag("LoanOnboardingLoanDetailsLoanAmountLabel")
        )
        TextHeadingSecondaryBold(
            text = amount,
            modifier = Modifier
                .padding(vertical = LumenTheme.dimensions.spacing050)
                .testTag("LoanOnboardingLoanDetailsLoanAmount")
        )
    }
}

@Composable
private fun LoanDetailsContent(
    loanDetailsContent: LoanOnboardingLoanDetailsContent,
    loan: HomeLoan,
    onBackClicked: () -> Unit,
    onNextClicked: (pageKey: String, ctaKey: String) -> Unit,
    onTooltipClicked: (pageKey: String, cardKey: String) -> Unit
) {

    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    // This scope is tied to this composable and is used to set the sheet flag from click and
    // dismiss callbacks.
    val coroutineScope = rememberCoroutineScope()

    LargeTopAppBarScaffold(
        title = loanDetailsContent.title,
        onBackClicked = onBackClicked
    ) { paddingValues ->
        LazyColumn(
            contentPadding = paddingValues,
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal, vertical = 0.dp)
        ) {

            // Every row sits in one item, so the LazyColumn composes them as a single unit instead
            // of one lazy slot per row.
            item {
                LoanAmountContent(
                    loanDetailsContent.loanAmountLabel,
                    loan.balance
                )

                // The account row needs both values; if either the BSB or the number is empty,
                // neither is shown.
                if (loan.account.formattedBSB.isNotEmpty() && loan.account.number.isNotEmpty()) {
                    LoanAccountContent(
                        loanDetailsContent.bsbLabel,
                        loanDetailsContent.accountNumberLabel,
                        loan.account.formattedBSB,
                        loan.account.number
                    )
                }

                if (loan.productName.isNotEmpty()) {
                    ListItem(
                        title = loanDetailsContent.loanTypeLabel,
                        text = loan.productName,
                        modifier = Modifier
                            .padding(top = LumenTheme.dimensions.spacing300)
                            .testTag("LoanOnboardingLoanDetailsLoanType")
                    )
                }

                // The text is the rate followed by the percentage label, so a rate of 5.99 with a
                // label of "% p.a." shows "5.99% p.a.". The tooltip click reports the page key and
                // the tooltip's interaction key first, then opens the sheet.
                loan.interestRate?.let {
                    ListItemWithTooltip(
                        title = loanDetailsContent.interestRateLabel,
                        text = "$it${loanDetailsContent.interestRatePercentageLabel}",
                        modifier = Modifier
                            .padding(top = LumenTheme.dimensions.spacing300)
                            .testTag("LoanOnboardingLoanDetailsInterestRate"),
                        onTooltipClicked = {
                            onTooltipClicked(
                                "review-loan-details",
                                loanDetailsContent.interestRateTooltip.interactionKey
                            )
                            coroutineScope.launch { showBottomSheet = true }
                        }
                    )
                }

                loan.fixedRateExpiryDate?.let {
                    ListItem(
                        title = loanDetailsContent.fixedRateExpiryDateLabel,
                        text = it,
                        modifier = Modifier
                            .padding(top = LumenTheme.dimensions.spacing300)
                            .testTag("LoanOnboardingLoanDetailsFixedRateExpiryDate")
                    )
                }

                loan.interestOnlyEndDate?.let {
                    ListItem(
                        title = loanDetailsContent.interestOnlyEndDateLabel,
                        text = it,
                        modifier = Modifier
                            .padding(top = LumenTheme.dimensions.spacing300)
                            .testTag("LoanOnboardingLoanDetailsInterestOnlyEndDate")
                    )
                }

                // The term row appears only when loanTerm is non-null and getLoanTermText returns
                // text; a term of 0 years and 0 months gives null and hides the row.
                loan.loanTerm?.let {
                    getLoanTermText(it)?.let { text ->
                        ListItem(
                            title = loanDetailsContent.loanTermLabel,
                            text = text,
                            modifier = Modifier
                                .padding(top = LumenTheme.dimensions.spacing300)
                                .testTag("LoanOnboardingLoanDetailsLoanTerm")
                        )
                    }
                }

                // Two or more securities show as a bullet list, exactly one shows as a plain row,
                // and none shows nothing. single() cannot throw here, because the else-if branch
                // only runs with exactly one element.
                if (loan.securities.size > 1) {
                    ListItemWithBulletPoints(
                        loanDetailsContent.loanSecuritiesLabel,
                        loan.securities,
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
                    )
                } else if (loan.securities.isNotEmpty()) {
                    ListItem(
                        title = loanDetailsContent.loanSecuritiesLabel,
                        text = loan.securities.single(),
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
                    )
                }

                ButtonPrimary(
                    text = loanDetailsContent.nextCta.label,
                    modifier = Modifier
                        .padding(vertical = LumenTheme.dimensions.spacing400)
                        .testTag("LoanOnboardingLoanDetailsNextButton")
                ) {
                    // The next button sends the same "review-loan-details" page key as the tooltip
                    // and the page-loaded event, together with the CTA's interaction key.
                    onNextClicked("review-loan-details", loanDetailsContent.nextCta.interactionKey)
                }
            }
        }
    }

    // The sheet is composed outside the scaffold and only while the flag is true.
    // skipPartiallyExpanded makes it open straight to full height, with no half-open stop.
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                coroutineScope.launch { showBottomSheet = false }
            },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            content = {
                InterestRateBottomSheetContent(
                    loanDetailsContent.interestRateTooltip.title,
                    loanDetailsContent.interestRateTooltip.description
                ) {
                    coroutineScope.launch { showBottomSheet = false }
                }
            }
        )
    }
}

/**
 * Entry point for this step. State is collected in a lifecycle-aware way, and any state other than
 * Loaded renders nothing.
 */
@Composable
internal fun LoanOnboardingLoanDetailsScreen(
    viewModel: LoanOnboardingViewModel,
    onBackClicked: () -> Unit,
    onNextClicked: (pageKey: String, ctaKey: String) -> Unit,
    onTooltipClicked: (pageKey: String, cardKey: String) -> Unit
) {
    when (val state = viewModel.viewState.collectAsStateWithLifecycle().value) {
        is LoanOnboardingView.UiState.Loaded -> {
            LoanDetailsContent(
                state.loanOnboardingInfo.loanDetailsContent,
                state.loanDetails,
                onBackClicked,
                onNextClicked,
                onTooltipClicked
            )
            // Use LaunchedEffect to prevent firing multiple times when the object recompose
            LaunchedEffect(Unit) {
                // Because the effect is keyed on Unit, a later Loaded state with different
                // loanDetails does not send the event again. The productCode sent is the one
                // captured when the branch first composed.
                viewModel.onUiEvent(
                    LoanOnboardingView.UiEvent.LoanDetailsPageLoaded(
                        "review-loan-details",
                        state.loanDetails.productCode
                    )
                )
            }
        }

        else -> {
            // no op
        }
    }
}

/**
 * Wraps LoanDetailsContent in the theme with no-op callbacks and no view model, so the layout can
 * render straight from a given Loaded state.
 */
@Composable
fun LoanOnboardingLoanDetailsScreenPreview(viewState: LoanOnboardingView.UiState.Loaded) {
    FenletraTheme {
        LoanDetailsContent(
            loanDetailsContent = viewState.loanOnboardingInfo.loanDetailsContent,
            loan = viewState.loanDetails,
            onBackClicked = {},
            onNextClicked = { _, _ -> },
            onTooltipClicked = { _, _ -> }
        )
    }
}

/**
 * Builds the term text from years and months, skipping any part that is zero or negative. With
 * years 2 and months 0, the result is the year plural formatted with 2 plus a trailing space. With
 * years 0 and months 5, it is only the month plural formatted with 5.
 */
@Composable
internal fun getLoanTermText(term: LoanTerm): String? {
    // The space after the year text separates it from the month text; when months are 0, that
    // space stays at the end of the result.
    var text = if (term.years > 0) {
        pluralStringResource(id = R.plurals.year, count = term.years, term.years) + " "
    } else {
        ""
    }
    text += if (term.months > 0) {
        pluralStringResource(id = R.plurals.month, count = term.months, term.months)
    } else {
        ""
    }
    // ifBlank turns the empty result of a term with no positive part into null, and the caller
    // then hides the term row.
    return text.ifBlank { null }
}
