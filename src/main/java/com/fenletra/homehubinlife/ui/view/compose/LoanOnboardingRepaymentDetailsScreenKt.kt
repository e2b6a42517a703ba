/*
 * Renders the repayment-details step of a loan onboarding flow as a Compose screen. The entry
 * point reads the view model's state, and only when that state is Loaded does it pass the
 * repayment content, loan and offset details to RepaymentDetailsContent. RepaymentDetailsContent
 * lays out one lazy item holding the sections in order: header, direct debit account, current
 * repayment, next due date, repayment type, statements preference and the next button. A tooltip
 * tap reports through onTooltipClicked and also sets saveable local state that opens a modal
 * bottom sheet showing that tooltip. Link taps leave the screen through onLinkClicked with the
 * page name "review-repayment-details", and the direct debit links first have the account hash
 * placeholder substituted.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.homehubinlife.business.model.CurrentDirectDebit
import com.fenletra.homehubinlife.business.model.HomeLoan
import com.fenletra.homehubinlife.business.model.LoanOnboardingCta
import com.fenletra.homehubinlife.business.model.LoanOnboardingLink
import com.fenletra.homehubinlife.business.model.LoanOnboardingRepaymentDetailsContent
import com.fenletra.homehubinlife.business.model.OffsetDetails
import com.fenletra.homehubinlife.business.model.Repayment
import com.fenletra.homehubinlife.business.model.RepaymentTooltipContent
import com.fenletra.homehubinlife.business.model.StatementsPreference
import com.fenletra.homehubinlife.ui.R
import com.fenletra.homehubinlife.ui.utils.lastDigits
import com.fenletra.homehubinlife.ui.utils.splitAccountNumber
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView
import com.fenletra.homehubinlife.ui.viewmodel.LoanOnboardingViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.ListItem as LumenListItem
import com.fenletra.lumen.listitem.MessageBanner
import com.fenletra.lumen.listitem.StackedAmountValue
import com.fenletra.lumen.modals.ModalBottomSheet
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseR
import kotlinx.coroutines.launch

/**
 * RepaymentLink searches link URLs for this literal token. The backslash escapes Kotlin string
 * templating, so the stored text is a dollar sign, braces and accountNumberHash, not an
 * interpolated value.
 */
private const val ACCOUNT_HASH_URL_PLACEHOLDER = "\${accountNumberHash}"

/**
 * Shows a direct debit account whose name and balance are both known, with the balance as a
 * trailing stacked amount. clearAndSetSemantics replaces the children's separate announcements
 * with one description formatted from name, bsb and balance, so a screen reader reads the row as a
 * single unit.
 */
@Composable
private fun CBADirectDebitAccount(name: String, balance: String, bsb: String) {
    val accountDetails = stringResource(R.string.direct_debit_account_description, name, bsb, balance)
    LumenListItem(
        leadingIcon = LumenPictogram.ProductsBankAccounts.size40,
        description = bsb,
        label = name,
        modifier = Modifier.clearAndSetSemantics { contentDescription = accountDetails },
    ) {
        StackedAmountValue(amount = balance, label = stringResource(R.string.available))
    }
}

/**
 * Shows either a not-set-up warning with the setup link, or the account with an optional
 * low-balance warning and the change-account link. Both links receive the loan account hash so
 * RepaymentLink can fill the URL placeholder.
 */
@Composable
private fun CurrentDirectDebitContent(
    loan: HomeLoan,
    content: CurrentDirectDebit,
    onNextClicked: (url: String, pageName: String, interactionKey: String) -> Unit,
) {
    SectionHeader(heading = content.label)

    // Either condition alone selects the setup branch. For example, isDirectDebit true with a null
    // directDebitAccount still shows the not-set-up banner.
    if (!loan.isDirectDebit || loan.directDebitAccount == null) {
        MessageBanner(
            style = BannerMessage.Warning,
            modifier = Modifier
                .padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.spacing200,
                )
                .testTag("LoanOnboardingRepaymentDirectDebitNotSetupBanner"),
            text = content.noDirectDebitLabel,
        )
        RepaymentLink(
            link = content.setupDirectDebitLink,
            modifier = Modifier.testTag("LoanOnboardingRepaymentDirectDebitSetupLink"),
            accountHash = loan.account.hash,
            onLinkClicked = onNextClicked,
        )
    } else {
        // The else branch already implies a non-null account, and let binds it to a stable local
        // for the reads below.
        loan.directDebitAccount?.let { account ->
            // Show/hide account details based on whether we received them from Loan Details
            account.productName?.let { name ->
                account.balance?.let { balance ->
                    CBADirectDebitAccount(
                        name = name,
                        bsb = account.formattedAccountNumber,
                        balance = balance,
                    )
                }
            } ?: run {
                // Runs when productName is null, or when balance is null, because the inner let
                // then yields null. Only one of the two account views is ever rendered, and a
                // missing name or balance falls back to the number-only view.
                OFIDirectDebitAccount(
                    account.formattedAccountNumber,
                )
            }
            // isLowBalance is nullable, and comparing with true treats null like false, so no
            // banner is shown.
            if (account.isLowBalance == true) {
                MessageBanner(
                    style = BannerMessage.Warning,
                    modifier = Modifier
                        .padding(
                            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                            vertical = LumenTheme.dimensions.spacing200,
                        )
                        .testTag("LoanOnboardingRepaymentLowBalanceBanner"),
                    text = content.notEnoughFundsLabel,
                )
            }
            // Shown for every set-up account, whichever account view was rendered above.
            RepaymentLink(
                link = content.changeAccountLink,
                modifier = Modifier.testTag("LoanOnboardingRepaymentChangeAccountLink"),
                accountHash = loan.account.hash,
                onLinkClicked = onNextClicked,
            )
        }
    }
}

/**
 * Emits nothing when getRepaymentAmount returns null, which happens when loan.currentRepayment or
 * its frequency is null. For interest-only loans the tooltip text is null. Otherwise it is the
 * minimum repayment with the next repayment date prepended.
 */
@Composable
private fun CurrentRepaymentContent(
    loan: HomeLoan,
    content: RepaymentTooltipContent,
    nextRepaymentDate: String?,
    frequencyMap: Map<String, String>,
    onTooltipClicked: () -> Unit,
) {
    val currentRepayment = getRepaymentAmount(loan.currentRepayment, frequencyMap)
    if (currentRepayment == null) return

    Column(
        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
    ) {
        // With nextRepaymentDate N, minimum value V and a frequency that maps to F, the tooltip
        // text becomes "N V F". Parts that are null are dropped.
        val minRepaymentAmount =
            if (!loan.isInterestOnly) getRepaymentAmount(loan.minRepayment, frequencyMap, nextRepaymentDate) else null
        ListItemWithTooltip(
            title = content.title,
            text = currentRepayment,
            tooltipText = minRepaymentAmount,
            onTooltipClicked = onTooltipClicked,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    }
}

/**
 * Places the description above an info banner holding the disclaimer, with small spacers between
 * them.
 */
@Composable
private fun HeaderContent(
    description: String,
    disclaimer: String,
) {
    Column(modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)) {
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        TextBody(
            text = description,
            modifier = Modifier.testTag("LoanOnboardingRepaymentDescription"),
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        MessageBanner(
            style = BannerMessage.Info(null),
            modifier = Modifier.testTag("LoanOnboardingRepaymentDisclaimer"),
            text = disclaimer,
        )
    }
}

/**
 * The screen emits no UI while the state is anything other than Loaded.
 */
@Composable
internal fun LoanOnboardingRepaymentDetailsScreen(
    viewModel: LoanOnboardingViewModel,
    onBackClicked: () -> Unit,
    onNextClicked: (isNavigatingBackOrHome: Boolean, pageName: String, referralSourceAdobeState: String) -> Unit,
    onLinkClicked: (url: String, pageName: String, interactionKey: String) -> Unit,
    onTooltipClicked: (tooltipContentTitle: String, tooltipContentText: String) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Reading
    // .value here recomposes this function on each new state.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    if (viewState is LoanOnboardingView.UiState.Loaded) {
        RepaymentDetailsContent(
            content = viewState.loanOnboardingInfo.repaymentDetailsContent,
            loan = viewState.loanDetails,
            offsetDetails = viewState.offsetDetails,
            onBackClicked = onBackClicked,
            onNextClicked = onNextClicked,
            onLinkClicked = onLinkClicked,
            onTooltipClicked = onTooltipClicked,
        )
        // Keyed on Unit, the effect runs once while this Loaded branch stays in composition. Later
        // Loaded states do not resend the event, and it carries the values seen when the branch
        // entered composition. If the state leaves Loaded and returns, the branch re-enters
        // composition and the event is sent again.
        LaunchedEffect(Unit) {
            viewModel.onUiEvent(
                LoanOnboardingView.UiEvent.RepaymentDetailsPageLoaded(
                    page = "review-repayment-details",
                    directDebitAccount = viewState.loanDetails.directDebitAccount,
                    isDirectDebit = viewState.loanDetails.isDirectDebit,
                    isInterestOnly = viewState.loanDetails.isInterestOnly,
                ),
            )
        }
    }
}

/**
 * Builds the content straight from a supplied Loaded state, skipping the view model, and every
 * callback is a no-op.
 */
@Preview()
@Composable
fun LoanOnboardingRepaymentDetailsScreenPreview(
    @PreviewParameter(LoanOnboardingPreviewParameterProvider::class) viewState: LoanOnboardingView.UiState.Loaded,
) {
    FenletraTheme {
        val loanDetails = viewState.loanDetails
        RepaymentDetailsContent(
            content = viewState.loanOnboardingInfo.repaymentDetailsContent,
            loan = loanDetails,
            offsetDetails = viewState.offsetDetails,
            onBackClicked = {},
            onNextClicked = { _, _, _ -> },
            onLinkClicked = { _, _, _ -> },
            onTooltipClicked = { _, _ -> },
        )
    }
}

/**
 * Places the primary button above a bottom spacer, and the tap goes straight to onClick.
 */
@Composable
private fun NextCta(
    cta: LoanOnboardingCta,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)) {
        ButtonPrimary(
            modifier = Modifier.testTag("LoanOnboardingRepaymentNextButton"),
            text = cta.label,
            onClick = onClick,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
    }
}

@Composable
private fun NextRepaymentDueDateContent(
    loan: HomeLoan,
    content: RepaymentTooltipContent,
    onTooltipClicked: () -> Unit,
) {
    // Returns without emitting anything when the loan has no next repayment date.
    val nextRepaymentDate = loan.nextRepaymentDate ?: return
    Column(modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)) {
        ListItemWithTooltip(
            title = content.title,
            text = nextRepaymentDate,
            onTooltipClicked = onTooltipClicked,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    }
}

/**
 * Shows the account number as plain text when no name or balance is available. The visible text is
 * the full formatted number. The contentDescription given to accessibility services is a string
 * resource built from lastDigits and splitAccountNumber applied to that number.
 */
@Composable
private fun OFIDirectDebitAccount(accountNumber: String) {
    val maskedAccountNumber = stringResource(
        id = R.string.masked_direct_debit_account_description,
        accountNumber.lastDigits().splitAccountNumber(),
    )
    Column(
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .testTag("LoanOnboardingRepaymentOFIAccount"),
    ) {
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        TextBody(
            text = accountNumber,
            modifier = Modifier.semantics { contentDescription = maskedAccountNumber },
            color = LumenTheme.colors.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
    }
}

/**
 * Lays out the tooltip body as a close icon, a heading, then the description, all inside a
 * vertical scroll so long text stays reachable.
 */
@Composable
private fun RepaymentBottomSheetContent(
    tooltipContent: RepaymentTooltipContent,
    onClose: () -> Unit,
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.spacing200)
            .verticalScroll(scrollState),
    ) {
        // Only this icon is clickable. Tapping it calls onClose, which hides the sheet through the
        // parent's state flag.
        Image(
            painter = painterResource(LumenIcon.Close.size24),
            contentDescription = stringResource(id = BaseR.string.btn_close),
            modifier = Modifier.clickable(onClick = onClose),
        )
        TextHeadingSecondaryBold(
            text = tooltipContent.title,
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacing300)
                .semantics { heading() },
        )
        TextBody(
            text = tooltipContent.description,
            modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing300),
        )
        // Adds space equal to the navigation bar inset so the end of the text is not hidden under
        // the system bar.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RepaymentDetailsContent(
    content: LoanOnboardingRepaymentDetailsContent,
    loan: HomeLoan,
    offsetDetails: OffsetDetails,
    onBackClicked: () -> Unit,
    onNextClicked: (isNavigatingBackOrHome: Boolean, pageName: String, referralSourceAdobeState: String) -> Unit,
    onLinkClicked: (url: String, pageName: String, interactionKey: String) -> Unit,
    onTooltipClicked: (tooltipContentTitle: String, tooltipContentText: String) -> Unit,
) {
    // save the bottom sheet state
    val showBottomSheet: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    // The default saver of rememberSaveable can only keep values that fit in a Bundle.
    // RepaymentTooltipContent must therefore stay a type the platform can save, or saving instance
    // state fails.
    val currentTooltipContent: MutableState<RepaymentTooltipContent?> =
        rememberSaveable { mutableStateOf(null) }
    // Used only to launch the flag resets on dismiss and close. The sheet disappears when the flag
    // goes false and it leaves composition.
    val scope = rememberCoroutineScope()

    LargeTopAppBarScaffold(
        title = content.title,
        onBackClicked = onBackClicked,
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .consumeWindowInsets(padding),
            contentPadding = padding,
        ) {
            // Every section sits in this single item, so the LazyColumn composes and scrolls them
            // as one block.
            item {
                HeaderContent(
                    description = content.description,
                    disclaimer = content.disclaimerLabel,
                )
                CurrentDirectDebitContent(
                    loan = loan,
                    content = content.currentDirectDebit,
                    onNextClicked = onLinkClicked,
                )
                // Shown only when the loan has a repaymentType and the current-repayment map has
                // an entry for it. A tooltip tap reports title and description, stores that
                // content, then opens the sheet.
                loan.repaymentType?.let { content.currentRepaymentTooltipMap[it] }?.let { currentRepayment ->
                CurrentRepaymentContent(
                    loan = loan,
                    content = currentRepayment,
                    nextRepaymentDate = loan.nextRepaymentDate,
                    frequencyMap = content.repaymentFrequencyMap,
                    onTooltipClicked = {
                        onTooltipClicked(currentRepayment.title, currentRepayment.description)
                        currentTooltipContent.value = currentRepayment
                        showBottomSheet.value = true
                    },
                )
                }
                // Same pattern as above, using the next-due-date map keyed by the same
                // repaymentType.
                loan.repaymentType?.let { content.nextRepaymentDueDateTooltipMap[it] }?.let { nextRepaymentDueDate ->
                NextRepaymentDueDateContent(
                    loan = loan,
                    content = nextRepaymentDueDate,
                    onTooltipClicked = {
                        onTooltipClicked(nextRepaymentDueDate.title, nextRepaymentDueDate.description)
                        currentTooltipContent.value = nextRepaymentDueDate
                        showBottomSheet.value = true
                    },
                )
                }
                // The repayment type row is skipped when repaymentTypeText is null.
                loan.repaymentTypeText?.let { repaymentTypeText ->
                RepaymentTypeContent(
                    type = repaymentTypeText,
                    title = content.repaymentTypeLabel,
                )
                }
                // isElectricityDeliveryMethod is the inverse of isPaperStatement. When it is true
                // the row shows the online label, otherwise the paper label.
                StatementsPreferenceContent(
                    preference = content.statementsPreference,
                    isElectricityDeliveryMethod = !loan.isPaperStatement,
                    onLinkClicked = onLinkClicked,
                )
                // Passes false for isNavigatingBackOrHome and "nextSteps" as the third argument.
                NextCta(
                    cta = content.nextCta,
                    onClick = { onNextClicked(false, "review-repayment-details", "nextSteps") },
                )
            }
        }
    }

    // The sheet exists only while the flag is true. skipPartiallyExpanded makes it open straight
    // to full height. Because its state is remembered inside this if, each opening starts from a
    // new sheet state.
    if (showBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { showBottomSheet.value = false }
            },
            sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
            ),
        ) {
            // If no tooltip content is stored, the sheet opens with an empty body.
            currentTooltipContent.value?.let { tooltipContent ->
                RepaymentBottomSheetContent(
                    tooltipContent = tooltipContent,
                    onClose = {
                        scope.launch { showBottomSheet.value = false }
                    },
                )
            }
        }
    }
}

/**
 * Builds a tertiary button that, on tap, sends the link URL, the page name and the link's
 * interaction key to onLinkClicked.
 */
@Composable
private fun RepaymentLink(
    link: LoanOnboardingLink,
    onLinkClicked: (url: String, pageName: String, interactionKey: String) -> Unit,
    modifier: Modifier = Modifier,
    accountHash: String? = null,
) {
    ButtonTertiary(
        text = link.label,
        modifier = modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        onClick = {
            val url = link.url
            val replacedUrl = if (accountHash != null) {
                // Every occurrence is replaced, ignoring case. For example,
                // "x?h=${accountNumberHash}" with hash "ab12" gives "x?h=ab12", and
                // "${ACCOUNTNUMBERHASH}" would match too.
                url.replace(ACCOUNT_HASH_URL_PLACEHOLDER, accountHash, ignoreCase = true)
            } else {
                // With no hash, the URL is passed unchanged and any placeholder stays in it.
                url
            }

            onLinkClicked(replacedUrl, "review-repayment-details", link.interactionKey)
        },
    )
}

/**
 * Passes the label as title and the type text as text to ListItem, then adds spacing below.
 */
@Composable
private fun RepaymentTypeContent(
    type: String,
    title: String,
) {
    Column(modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)) {
        ListItem(
            title = title,
            text = type,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    }
}

/**
 * Shows a header, a description and one row for the delivery method. The row's description depends
 * on isElectricityDeliveryMethod, and its trailing button opens the switch link.
 */
@Composable
private fun StatementsPreferenceContent(
    preference: StatementsPreference,
    isElectricityDeliveryMethod: Boolean,
    onLinkClicked: (url: String, pageName: String, interactionKey: String) -> Unit,
) {
    Column(modifier = Modifier.testTag("LoanOnboardingRepaymentStatementsPreference")) {
        SectionHeader(heading = preference.title)
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        TextBody(
            text = preference.description,
            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            color = LumenTheme.colors.onSurfaceVariant,
        )
        // deliveryMethod is used directly, so let here only scopes the name method.
        preference.deliveryMethod.let { method ->
            LumenListItem(
                leadingIcon = null,
                label = method.label,
                description = if (isElectricityDeliveryMethod) method.onlineLabel else method.paperLabel,
                modifier = Modifier,
                trailingContent = {
                    val desc = stringResource(R.string.change_statement_preference)
                    ButtonTertiary(
                        text = method.switchLink.label,
                        modifier = Modifier.clickable(onClickLabel = desc) {
                            // The switch link is wired both to the button's onClick and to a
                            // clickable modifier that carries an accessibility click label. Unlike
                            // RepaymentLink, the URL is sent without placeholder substitution.
                            onLinkClicked(
                                method.switchLink.url,
                                "review-repayment-details",
                                method.switchLink.interactionKey,
                            )
                        },
                        onClick = {
                            onLinkClicked(
                                method.switchLink.url,
                                "review-repayment-details",
                                method.switchLink.interactionKey,
                            )
                        },
                    )
                },
            )
        }
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    }
}

/**
 * Returns null when repayment or its frequency is null, and otherwise joins the non-null parts
 * with single spaces. With no date, value V and a frequency mapped to F the result is "V F". An
 * unmapped frequency drops its part, giving "V". If every part is null the result is an empty
 * string, not null, so callers still render it.
 */
private fun getRepaymentAmount(
    repayment: Repayment?,
    frequencyMap: Map<String, String>,
    nextRepaymentDate: String? = null,
): String? = repayment?.frequency?.let { frequency ->
    listOfNotNull(
        nextRepaymentDate,
        repayment.value,
        frequencyMap[frequency.value],
    )
        .joinToString(" ")
}
