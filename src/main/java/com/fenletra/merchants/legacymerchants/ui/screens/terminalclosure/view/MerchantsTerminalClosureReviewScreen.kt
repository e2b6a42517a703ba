/*
 * Renders the review step of a terminal closure request and sends the merchant's decisions back to
 * the view model. MerchantsTerminalClosureReviewScreen collects the view model's state. In
 * ProceedToClosureReview it unpacks that state into Content, which wraps Body in a Scaffold with a
 * back-only app bar. Body stacks a heading, the selected terminals, an optional nominated contact,
 * contact and business details, a disclaimer and a submit button in one scrolling column.
 * Submitting and dismissing the error dialog become UI events on the view model, Loading shows a
 * progress dialog, and ProceedToClosureConfirmation triggers navigation. The two preview functions
 * call Content directly with fixed values.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.NominatedContact
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantGenericFloatingErrorDialog
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker
import com.fenletra.merchants.shared.ui.api.view.getFaceValueNumberForTalkback

/**
 * Stateless layout that takes plain values and lambdas instead of the view model, which is why the
 * preview functions below can call it directly; it holds no state of its own, so every visible
 * change comes from the caller passing new arguments.
 */
@Composable
private fun Content(
    modifier: Modifier,
    terminalList: List<String>,
    email: String?,
    businessName: String?,
    merchantID: String,
    phoneNumber: String,
    showErrorDialog: Boolean,
    nominatedContact: NominatedContact?,
    onBackClicked: () -> Unit,
    onSubmitClosureRequest: () -> Unit,
    onErrorDialogDismiss: () -> Unit,
) {
    // The app bar has an empty title and only a back action. Body receives just the top inset as
    // padding, while the bottom inset is passed separately so Body can add it as a spacer inside
    // the scrolling column rather than clipping the scroll area.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(onBackClicked),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation,
            )
        },
        containerColor = HoneycombTheme.colors.background,
    ) { paddingValues ->
        Body(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding()),
            terminalList = terminalList,
            email = email,
            businessName = businessName,
            merchantId = merchantID,
            phoneNumber = phoneNumber,
            nominatedContact = nominatedContact,
            onSubmitClosureRequest = onSubmitClosureRequest,
            paddingValues = paddingValues,
        )

        // The dialog is drawn after Body inside the scaffold content, so it sits over the
        // still-composed form. Dismissing it only calls onErrorDialogDismiss; it disappears only
        // when the caller recomposes with showErrorDialog set to false.
        if (showErrorDialog) {
            MerchantGenericFloatingErrorDialog(
                action = { onErrorDialogDismiss() },
            )
        }
    }
}

/**
 * Lays out the review sections in a fixed order: heading, terminals, nominated contact, contact
 * details, business details, disclaimer, then the submit button.
 */
@Composable
private fun Body(
    modifier: Modifier = Modifier,
    terminalList: List<String>,
    email: String?,
    businessName: String?,
    merchantId: String,
    phoneNumber: String,
    nominatedContact: NominatedContact?,
    onSubmitClosureRequest: () -> Unit,
    paddingValues: PaddingValues,
) {
    // The outer column scrolls as a whole, so a long terminal list pushes the disclaimer and
    // submit button further down instead of shrinking them.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Horizontal and vertical spacing for all sections is applied once here, so the section
        // composables below only add bottom gaps between themselves.
        Column(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    top = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing4x,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header()
            TerminalList(
                terminalList = terminalList,
            )
            // The nominated contact section is omitted entirely when no contact is present;
            // nothing takes its place.
            nominatedContact?.let {
                NominatedContactDetails(it)
            }
            // Always shown, even when the email is missing, because the phone number is non-null.
            ContactDetails(
                email = email,
                phoneNumber = phoneNumber,
            )
            // Renders nothing at all, including the merchant ID, when businessName is null.
            BusinessDetails(
                businessName = businessName,
                merchantId = merchantId,
            )
            Disclaimer()
            // The label is the shared submit string; the tap goes straight to
            // onSubmitClosureRequest, which the entry point maps to the SubmitClosureRequest
            // event.
            ButtonActionSmallEmphasisCenter(
                text = stringResource(id = R.string.submit),
                onClickAction = onSubmitClosureRequest
            )
        }
        // Keeps the scrolled content clear of the scaffold's bottom inset
        Spacer(modifier = Modifier.height(paddingValues.calculateBottomPadding()))
    }
}

/**
 * Title of the page, marked as a semantic heading so accessibility services can jump to it.
 */
@Composable
private fun Header() {
    Text20EmphasisLeft(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = HoneycombTheme.dimensions.spacing3x)
            .semantics {
                heading()
            },
        value = stringResource(id = R.string.closure_review_title),
    )
}

/**
 * Shows a subtitle followed by one line per terminal ID. With an empty list only the subtitle is
 * drawn.
 */
@Composable
private fun TerminalList(
    terminalList: List<String>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = HoneycombTheme.dimensions.spacing4x,
                bottom = HoneycombTheme.dimensions.spacing3x,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text14SecondaryLeft(
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1_5x),
            value = stringResource(id = R.string.closure_review_terminals_subtitle),
        )
        // Visible text and content description use the same string template. Only the spoken
        // version passes the ID through getFaceValueNumberForTalkback, so TalkBack can read the
        // number differently from the digits shown. For example "12345678" is displayed as-is
        // inside the template.
        terminalList.forEach { terminal ->
            Text14Left(
                value = stringResource(R.string.closure_review_terminal_id_title, terminal),
                modifier = Modifier
                    .padding(bottom = HoneycombTheme.dimensions.spacing1x),
                contentDescription = stringResource(
                    R.string.closure_review_terminal_id_title,
                    terminal.getFaceValueNumberForTalkback()
                )
            )
        }
    }
}

/**
 * Shows the nominated contact's full name and phone number under their own subtitle; the caller
 * only invokes this for a non-null contact.
 */
@Composable
private fun NominatedContactDetails(
    nominatedContact: NominatedContact,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text14SecondaryLeft(
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1_5x),
            value = stringResource(id = R.string.closure_review_nominated_contact_details_subtitle),
        )

        // The name template receives first name then last name as its two format arguments, so
        // their displayed order is decided by the string resource.
        Text14Left(
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1x),
            value = stringResource(
                R.string.closure_review_nominated_contact_name_template,
                nominatedContact.firstName,
                nominatedContact.lastName,
            ),
        )
        Text14Left(
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1x),
            value = nominatedContact.phoneNumber,
        )
    }
}

/**
 * Email line is optional while the phone number line is always drawn, even if the phone string is
 * empty.
 */
@Composable
private fun ContactDetails(
    email: String?,
    phoneNumber: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text14SecondaryLeft(
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1_5x),
            value = stringResource(id = R.string.closure_review_contact_details_subtitle),
        )

        // Both null and empty emails are skipped, so no blank padded line appears for an empty
        // address.
        email?.let {
            if (it.isNotEmpty()) {
                Text14Left(
                    modifier = Modifier
                        .padding(bottom = HoneycombTheme.dimensions.spacing1x),
                    value = it,
                )
            }
        }
        Text14Left(
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1x),
            value = phoneNumber,
        )
    }
}

/**
 * The merchant ID is shown only alongside a business name. An empty but non-null name still
 * renders the block, with a blank name line.
 */
@Composable
private fun BusinessDetails(
    businessName: String?,
    merchantId: String,
) {
    businessName?.let {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = HoneycombTheme.dimensions.spacing4x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text14SecondaryLeft(
                value = stringResource(id = R.string.closure_review_business_name_title),
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
            // Kotlin's uppercase() is locale-invariant, so "Sample Store" always becomes "SAMPLE
            // STORE" regardless of device language.
            Text14Left(value = it.uppercase())
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            // The merchant ID is inserted into a label template rather than shown raw.
            Text14Left(value = stringResource(id = R.string.closure_review_merchant_id_label, merchantId))
        }
    }
}

/**
 * Static information block with an emphasised title and secondary description; it takes no data.
 */
@Composable
private fun Disclaimer() {
    Column(
        modifier = Modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing4x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text14EmphasisLeft(
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1_5x),
            value = stringResource(id = R.string.closure_review_information_title),
        )
        Text14SecondaryLeft(
            value = stringResource(id = R.string.closure_review_information_description),
        )
    }
}

/**
 * Entry point that maps each view state to UI and turns user actions into view model events.
 */
@Composable
fun MerchantsTerminalClosureReviewScreen(
    modifier: Modifier,
    viewModel: MerchantsTerminalClosureViewModel,
    onBackClicked: () -> Unit,
    onNavigateToClosureConfirmation: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is in
    // the background, and each new state recomposes this function.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    when (viewState) {
        is MerchantsTerminalClosureViewState.ProceedToClosureReview -> {
            // The explicit cast is needed because viewState is a delegated property, which Kotlin
            // cannot smart-cast after the is check.
            val state = viewState as MerchantsTerminalClosureViewState.ProceedToClosureReview

            Content(
                modifier = modifier,
                terminalList = state.selectedTerminals,
                email = state.email,
                businessName = state.businessName,
                merchantID = state.merchantID,
                phoneNumber = state.phoneNumber,
                showErrorDialog = state.shouldShowErrorDialog,
                nominatedContact = state.nominatedContact,
                onBackClicked = onBackClicked,
                onSubmitClosureRequest = {
                    viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.SubmitClosureRequest)
                },
                onErrorDialogDismiss = {
                    viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnDismissErrorDialog)
                },
            )
        }

        is MerchantsTerminalClosureViewState.Loading -> ProgressDialog()

        is MerchantsTerminalClosureViewState.ProceedToClosureConfirmation -> {
            // Keyed on Unit, so navigation fires once when this branch enters composition and is
            // not repeated on later recompositions with the same state. If the state leaves and
            // returns to this branch, it fires again.
            LaunchedEffect(Unit) {
                onNavigateToClosureConfirmation()
            }
        }

        else -> { /* no-op */ }
    }

    // Composed after the when block, so it is present whatever the state, including Loading and
    // the states that draw nothing; when the lambda runs is decided by ScreenLoadTracker.
    ScreenLoadTracker {
        viewModel.onUiEvent(
            MerchantsTerminalClosureUIEvents.OnTerminalClosureReviewPageLoad
        )
    }
}

/**
 * Renders the full form with every optional section filled in and the error dialog hidden.
 */
@Composable
private fun PreviewTerminalClosureReviewScreen() {
    HoneycombTheme {
        Content(
            modifier = Modifier,
            terminalList = listOf("12345678", "12345674", "12345683"),
            email = "contact@mail.example",
            businessName = "Sample Store",
            merchantID = "123456789012",
            phoneNumber = "+61 0400000000",
            showErrorDialog = false,
            nominatedContact = NominatedContact(
                firstName = "Alex",
                lastName = "Sample",
                phoneNumber = "+61 0400000000",
            ),
            onBackClicked = {},
            onSubmitClosureRequest = {},
            onErrorDialogDismiss = {},
        )
    }
}

/**
 * Same values as the preview above but with showErrorDialog true, so the floating error dialog is
 * drawn over the form.
 */
@Composable
private fun PreviewTerminalClosureReviewScreenWithError() {
    HoneycombTheme {
        Content(
            modifier = Modifier,
            terminalList = listOf("12345678", "12345674", "12345683"),
            email = "contact@mail.example",
            businessName = "Sample Store",
            merchantID = "123456789012",
            phoneNumber = "+61 0400000000",
            showErrorDialog = true,
            nominatedContact = NominatedContact(
                firstName = "Alex",
                lastName = "Sample",
                phoneNumber = "+61 0400000000",
            ),
            onBackClicked = {},
            onSubmitClosureRequest = {},
            onErrorDialogDismiss = {},
        )
    }
}
