/*
 * Renders the offset accounts step of loan onboarding in Compose.
 * LoanOnboardingOffsetAccountsScreen collects the view model state and, only once it is Loaded,
 * hands the onboarding content and offset details to OffsetAccountsContent. That layout stacks the
 * header, linked-account summary, account rows, disclaimer and next button under a large top app
 * bar. Every button reports back through a callback with the fixed component name
 * "offset-accounts" plus a URL or interaction key from the content, so navigation and tracking
 * stay with the caller. A page-loaded event goes to the view model when the loaded content first
 * enters composition.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.homehubinlife.business.model.DirectDebitAccount
import com.fenletra.homehubinlife.business.model.LoanOnboardingCta
import com.fenletra.homehubinlife.business.model.LoanOnboardingLink
import com.fenletra.homehubinlife.business.model.LoanOnboardingOffsetDetailsContent
import com.fenletra.homehubinlife.business.model.OffsetDetails
import com.fenletra.homehubinlife.ui.R
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView.UiEvent
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView.UiState
import com.fenletra.homehubinlife.ui.viewmodel.LoanOnboardingViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.MessageBanner
import com.fenletra.lumen.listitem.StackedAmountValue
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold

/**
 * Placeholder searched for in linkedAccountsLabel; the backslash stops Kotlin from interpolating,
 * so the value is the literal text ${numberOfAccounts}.
 */
private const val NUMBER_OF_LINKED_ACCOUNTS = "\${numberOfAccounts}"

/**
 * Description text followed by a tertiary link button whose click passes the link url,
 * "offset-accounts" and the link's interaction key, in the (url, componentName, interactionKey)
 * order the callback declares.
 */
@Composable
internal fun HeaderContent(
    description: String,
    tellMeMoreLink: LoanOnboardingLink,
    onLinkClicked: (url: String, componentName: String, interactionKey: String) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal
        )
    ) {
        Spacer(Modifier.height(LumenTheme.dimensions.spacing100))

        TextBody(
            text = description,
            modifier = Modifier.testTag("LoanOnboardingOffsetDescription")
        )

        Spacer(Modifier.height(LumenTheme.dimensions.spacing300))

        ButtonTertiary(
            text = tellMeMoreLink.label,
            onClick = {
                onLinkClicked(
                    tellMeMoreLink.url,
                    "offset-accounts",
                    tellMeMoreLink.interactionKey
                )
            },
            modifier = Modifier.testTag("LoanOnboardingOffsetTellMeMoreLink")
        )
    }
}

/**
 * Summary of the offset state: either a linked-account count with an optional total balance, or a
 * no-accounts label, then an optional eligibility banner, the manage link and a closing label.
 */
@Composable
internal fun OffsetDetailsContent(
    details: OffsetDetails,
    content: LoanOnboardingOffsetDetailsContent,
    onLinkClicked: (url: String, componentName: String, interactionKey: String) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal
        )
    ) {
        // The count here is taken from the full linkedAccounts list, not the filtered list that
        // LinkedOffsetAccounts uses for its rows.
        if (details.linkedAccounts.size > 0) {
            val numberOfAccounts = details.linkedAccounts.size
            // count picks the plural form and numberOfAccounts fills its format argument, so 1 and
            // 3 can get different wording; the result replaces the placeholder in the label.
            val numberOfAccountsText = pluralStringResource(
                id = R.plurals.linked_accounts,
                count = numberOfAccounts,
                numberOfAccounts
            )
            // Merging descendants lets accessibility services read the count label and the total
            // balance as one node.
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {}
            ) {
                TextBody(
                    text = content.linkedAccountsLabel.replace(
                        oldValue = NUMBER_OF_LINKED_ACCOUNTS,
                        newValue = numberOfAccountsText
                    ),
                    modifier = Modifier.testTag("LoanOnboardingOffsetLinkedAccountLabel")
                )

                // Copied to a local so the null check smart-casts; the total is already a display
                // string and is shown only when present.
                val totalBalance = details.totalLinkedBalance
                if (totalBalance != null) {
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                    TextHeadingSecondaryBold(
                        text = totalBalance,
                        modifier = Modifier.testTag("LoanOnboardingOffsetTotalBalance")
                    )
                }
            }
        } else {
            // Same test tag as the linked-accounts label, so tests find the label in either
            // branch.
            TextBody(
                text = content.noLinkedAccountsLabel,
                modifier = Modifier.testTag("LoanOnboardingOffsetLinkedAccountLabel")
            )
        }

        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))

        // The info banner appears only when hasLinkableAccounts is true; otherwise the manage link
        // follows the spacer directly.
        if (details.hasLinkableAccounts) {
            MessageBanner(
                text = content.eligibleAccountsLabel,
                style = BannerMessage.Info(),
                modifier = Modifier
                    .padding(vertical = LumenTheme.dimensions.spacing200)
                    .testTag("LoanOnboardingOffsetLinkableAccountsBanner")
            )
        }

        ButtonTertiary(
            text = content.manageOffsetAccountsLink.label,
            onClick = {
                onLinkClicked(
                    content.manageOffsetAccountsLink.url,
                    "offset-accounts",
                    content.manageOffsetAccountsLink.interactionKey
                )
            },
            modifier = Modifier.testTag("LoanOnboardingOffsetManageOffsetAccountsLink")
        )

        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))

        TextBody(
            text = content.accountsUnderYourNameLabel
        )
    }
}

/**
 * One list row per linked account with product name, formatted account number and available
 * balance, separated by dividers.
 */
@Composable
internal fun LinkedOffsetAccounts(
    linkedAccounts: List<DirectDebitAccount>
) {
    Column(
        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
    ) {
        // Accounts without a product name or balance are dropped; divider placement below is based
        // on this filtered list.
        val filteredAccounts = linkedAccounts.filter {
            it.productName != null && it.balance != null
        }
        filteredAccounts.forEachIndexed { index, account ->
            val productName = account.productName
            val accountNumber = account.formattedAccountNumber
            val balance = account.balance

            // Values are re-read into locals so they smart-cast. This check also requires
            // formattedAccountNumber, which the filter does not. For filtered accounts [A, B
            // without a number, C], the output is row A, divider, divider (from B), row C.
            if (productName != null && accountNumber != null && balance != null) {
                val accountDescription = stringResource(
                    R.string.direct_debit_account_description,
                    productName,
                    accountNumber,
                    balance
                )

                // clearAndSetSemantics replaces the row's child semantics with the single
                // description built from name, number and balance.
                ListItem(
                    leadingIcon = LumenPictogram.ProductsBankAccounts.size40,
                    label = productName,
                    description = accountNumber,
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = accountDescription
                    },
                    trailingContent = {
                        StackedAmountValue(
                            amount = balance,
                            label = stringResource(R.string.available)
                        )
                    }
                )
            }

            // A divider follows every entry except the last: with 3 filtered accounts, indices 0
            // and 1 get one each and index 2 does not.
            if (index < filteredAccounts.size - 1) {
                Divider()
            }
        }
    }
}

/**
 * Disclaimer text with page padding and extra space above and below.
 */
@Composable
private fun DisclaimerContent(disclaimer: String) {
    Column(modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)) {
        Spacer(Modifier.height(LumenTheme.dimensions.spacing300))

        TextBody(
            text = disclaimer,
            modifier = Modifier.testTag("LoanOnboardingOffsetDisclaimer")
        )

        Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
    }
}

/**
 * Primary button that calls onClick with "offset-accounts" and the CTA interaction key; the click
 * does not pass a URL.
 */
@Composable
private fun NextCta(
    cta: LoanOnboardingCta,
    onClick: (String, String) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal
        ),
    ) {
        ButtonPrimary(
            text = cta.label,
            onClick = { onClick("offset-accounts", cta.interactionKey) },
            modifier = Modifier.testTag("LoanOnboardingOffsetNextButton")
        )

        Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
    }
}

/**
 * Stateless layout shared by the screen and the preview; all behaviour arrives through the three
 * callbacks.
 */
@Composable
private fun OffsetAccountsContent(
    offsetDetailsContent: LoanOnboardingOffsetDetailsContent,
    offsetDetails: OffsetDetails,
    onBackClicked: () -> Unit,
    onNextClicked: (String, String) -> Unit,
    onLinkClicked: (String, String, String) -> Unit
) {
    // The scaffold's padding is both applied as contentPadding and consumed, so descendants that
    // handle insets do not apply the same space again.
    LargeTopAppBarScaffold(
        title = offsetDetailsContent.title,
        onBackClicked = onBackClicked
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(paddingValues)
                .testTag("LoanOnboardingOffsetScreen"),
            contentPadding = paddingValues
        ) {
            // All sections sit in a single lazy item, so the page composes as one block, and the
            // LazyColumn supplies only the scrolling.
            item {
                HeaderContent(
                    description = offsetDetailsContent.description,
                    tellMeMoreLink = offsetDetailsContent.tellMeMoreLink,
                    onLinkClicked = onLinkClicked
                )

                Divider(
                    modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing300),
                    type = DividerType.LARGE_PRIMARY
                )

                OffsetDetailsContent(
                    details = offsetDetails,
                    content = offsetDetailsContent,
                    onLinkClicked = onLinkClicked
                )

                // Receives the unfiltered list; filtering of incomplete accounts happens inside.
                LinkedOffsetAccounts(offsetDetails.linkedAccounts)

                Divider(type = DividerType.LARGE_PRIMARY)

                DisclaimerContent(disclaimer = offsetDetailsContent.disclaimerLabel)

                NextCta(cta = offsetDetailsContent.nextCta, onClick = onNextClicked)
            }
        }
    }
}

/**
 * Entry point for the step: it draws the content only in the Loaded state and forwards the
 * caller's callbacks unchanged.
 */
@Composable
internal fun LoanOnboardingOffsetAccountsScreen(
    viewModel: LoanOnboardingViewModel,
    onBackClicked: () -> Unit,
    onNextClicked: (String, String) -> Unit,
    onLinkClicked: (String, String, String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Any state other than Loaded renders nothing. The explicit cast below is needed because a
    // delegated property cannot be smart-cast.
    if (viewState is UiState.Loaded) {
        with(viewState as UiState.Loaded) {
            OffsetAccountsContent(
                offsetDetailsContent = loanOnboardingInfo.offsetDetailsContent,
                offsetDetails = offsetDetails,
                onBackClicked = onBackClicked,
                onNextClicked = onNextClicked,
                onLinkClicked = onLinkClicked
            )

            // Keyed on Unit, so it fires once each time this branch enters composition. It reads
            // offsetDetails when it launches, so later changes to the details while the state
            // stays Loaded send no new event. If the state leaves Loaded and returns, the event
            // fires again.
            LaunchedEffect(Unit) {
                // Notify the view model that the page has loaded
                viewModel.onUiEvent(
                    UiEvent.OffsetAccountsPageLoaded(
                        page = "offset-accounts",
                        hasLinkableAccounts = offsetDetails.hasLinkableAccounts,
                        numberOfLinkedAccounts = offsetDetails.linkedAccounts.size
                    )
                )
            }
        }
    }
}

/**
 * Renders the layout with states from the preview provider inside the app theme, with no-op
 * callbacks.
 */
@Preview
@Composable
fun LoanOnboardingOffsetAccountsScreenPreview(
    @PreviewParameter(LoanOnboardingViewPreviewParamProvider::class)
    viewState: UiState.Loaded
) {
    FenletraTheme {
        OffsetAccountsContent(
            offsetDetailsContent = viewState.loanOnboardingInfo.offsetDetailsContent,
            offsetDetails = viewState.offsetDetails,
            onBackClicked = {},
            onNextClicked = { _, _ -> },
            onLinkClicked = { _, _, _ -> }
        )
    }
}
