/*
 * Renders the merchant terms-and-conditions flow in Compose from the view state that a
 * MerchantsTermsConditionsViewModel exposes. The public screen collects that state and picks one
 * branch: a progress dialog while loading, an error screen, the scrollable terms content, or a
 * one-shot home navigation. The success content is a LazyColumn, and UiItems chooses the tile for
 * each row by its MerchantsTermsConditionsUiItem subtype. The numbered and lettered lists share
 * ListRow. Button taps travel back up as lambdas: confirm and cancel become ui events sent to the
 * view model, and confirm carries the attestation version stored on the actions item.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.merchants.legacymerchants.business.domain.MerchantTermsConditions
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsContract.MerchantsTermsConditionsUiEvent
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsContract.MerchantsTermsConditionsViewState
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsUiItem
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantsErrorScreen

/**
 * Holds no state of its own and recomposes whenever the view model's state changes. onNavigateHome
 * receives the account number hash from the NavigateToHomeScreen state. onBack is reached from the
 * app bar, from the cancel button and from the error screen.
 */
@Composable
internal fun MerchantsTermsConditionsScreen(
    modifier: Modifier = Modifier,
    onNavigateHome: (accountNumberHash: String) -> Unit,
    onBack: () -> Unit,
    viewModel: MerchantsTermsConditionsViewModel,
) {
    // collectAsStateWithLifecycle only gathers the flow while the lifecycle is at least STARTED,
    // so the screen picks up the latest state when it returns. Reading .value into a local lets
    // the when below smart-cast it.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    // Success and NavigateToHomeScreen are matched with is checks because they carry data. Loading
    // and Error are compared directly.
    when (viewState) {
        is MerchantsTermsConditionsViewState.Success -> {
            val uiItems = viewState.uiItems
            // Cancel sends CancelClick before calling onBack, so the view model gets the event
            // before the screen leaves. The app bar back arrow calls onBack alone and sends no
            // event. Confirm only sends ConfirmClick with the version string and does not
            // navigate. The screen leaves only once the state becomes NavigateToHomeScreen.
            MerchantsTermsConditionsSuccessScreen(
                uiItems = uiItems,
                onBack = onBack,
                onCancel = {
                    viewModel.onUiEvent(
                        MerchantsTermsConditionsUiEvent.CancelClick
                    )
                    onBack()
                },
                onConfirm = {
                    viewModel.onUiEvent(
                        MerchantsTermsConditionsUiEvent.ConfirmClick(attestationVersion = it)
                    )
                },
                modifier = modifier
            )
        }
        is MerchantsTermsConditionsViewState.NavigateToHomeScreen -> {
            // Keyed on Unit, the effect runs once when this branch enters composition, not on
            // every recomposition, so onNavigateHome is not called over and over. It will not run
            // again for a new hash while the state stays in this branch.
            LaunchedEffect(Unit) {
                onNavigateHome(viewState.accountNumberHash)
            }
        }

        // Loading and Error ignore the modifier parameter; only the success content applies it.
        MerchantsTermsConditionsViewState.Loading -> ProgressDialog()

        MerchantsTermsConditionsViewState.Error -> MerchantsErrorScreen(
            onClick = onBack
        )
    }
}

/**
 * Lays out the success content: an app bar with a back action over a vertically scrolling list.
 * Rows appear in the order the uiItems list supplies them.
 */
@Composable
private fun MerchantsTermsConditionsSuccessScreen(
    modifier: Modifier = Modifier,
    uiItems: List<MerchantsTermsConditionsUiItem>,
    onBack: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // The Scaffold's content padding is split. Its top inset goes on the Column, so the list
    // starts below the app bar. Its bottom inset is added to the trailing spacer, so the list can
    // scroll behind the bottom area and still reveal its last row.
    Scaffold(
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(onBack),
                title = stringResource(
                    R.string.terms_conditions
                ),
            )
        },
        modifier = modifier,
    ) { padding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Horizontal padding sits on the list itself, so every row, including the spacers and
            // the action buttons, shares the same side margins.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
            ) {
                // This leading spacer is built from a fresh Modifier, not from the screen's
                // `modifier` parameter, so what the caller passes in applies only to the Scaffold.
                item {
                    Spacer(
                        modifier = Modifier
                            .height(HoneycombTheme.dimensions.spacing3x)
                    )
                }

                // Items are added without keys, so rows are identified by position. An empty
                // uiItems list shows only the two spacers.
                items(uiItems) { item ->
                    UiItems(
                        item = item,
                        onCancel = onCancel,
                        onConfirm = onConfirm,
                    )
                }

                // Adds spacing3x plus the Scaffold's bottom inset. For example, with a 24dp
                // spacing and a 48dp inset, the list ends with 72dp of blank space after its last
                // row.
                item {
                    Spacer(
                        Modifier.height(HoneycombTheme.dimensions.spacing3x +
                            padding.calculateBottomPadding())
                    )
                }
            }

        }
    }

}

/**
 * Maps one MerchantsTermsConditionsUiItem to its tile. Each branch sets the top gap before its
 * tile, so the spacing between sections is decided here rather than inside the tiles.
 */
@Composable
private fun UiItems(
    item: MerchantsTermsConditionsUiItem,
    onCancel: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    when (item) {
        is MerchantsTermsConditionsUiItem.TermsConditionsHeaderUiItem -> {
            TermsConditionsHeaderTile(
                header = item.header,
                body = item.body,
            )
        }

        is MerchantsTermsConditionsUiItem.TermsConditionsListUiItem -> {
            TermsConditionsListTile(
                termsConditions = item.termsConditions,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x)
            )
        }

        is MerchantsTermsConditionsUiItem.AttestationUiItem -> {
            AttestationTile(
                attestationDescription = item.attestationDescription,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing3x),
            )
        }

        is MerchantsTermsConditionsUiItem.AttestationListUiItem -> {
            AttestationListTile(
                attestations = item.attestations,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x)
            )
        }

        is MerchantsTermsConditionsUiItem.AttestationSubListUiItem -> {
            // The start padding of spacing2_5x indents the lettered rows relative to the numbered
            // lists.
            AttestationSubListTile(
                attestationSubList = item.attestationSubList,
                modifier = Modifier
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2_5x,
                        top = HoneycombTheme.dimensions.spacing1x
                    ),
            )
        }

        is MerchantsTermsConditionsUiItem.AttestationDescriptionUiItem -> {
            AttestationDescriptionTile(
                descriptionPrimary = item.descriptionPrimary,
                descriptionSecondary = item.descriptionSecondary,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing3x),
            )
        }

        is MerchantsTermsConditionsUiItem.TermsConditionsActionsUiItem -> {
            // The lambda reads attestationVersion from this item, so the version sent on confirm
            // is the one carried by the actions item, not anything held by the screen.
            TermsConditionsActionsTile(
                positiveButtonText = item.positiveButtonText,
                negativeButtonText = item.negativeButtonText,
                onConfirm = { onConfirm(item.attestationVersion) },
                onCancel = onCancel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HoneycombTheme.dimensions.spacing3x)
            )
        }
    }
}

/**
 * Shows an emphasised heading with a body paragraph beneath it, separated by spacing2x.
 */
@Composable
private fun TermsConditionsHeaderTile(
    header: String,
    body: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading semantics let screen-reader users jump between sections.
        Text20EmphasisLeft(
            modifier = Modifier
                .semantics { heading() },
            value = header,
        )
        Text14Left(
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing2x),
            value = body,
        )
    }
}


@Composable
private fun TermsConditionsListTile(
    termsConditions: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows are numbered from one, so a three-item list yields 1., 2. and 3. Each row also gets
        // its own spacing1x top gap, on top of the gap the caller puts on the column.
        termsConditions.forEachIndexed { index, item ->
            ListRow(
                rowIndexText = "${index + 1}.",
                rowText = item,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x),
            )
        }
    }
}

/**
 * Unlike the header tile, the heading text comes from a string resource, and only the description
 * varies with the data.
 */
@Composable
private fun AttestationTile(
    attestationDescription: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text20EmphasisLeft(
            modifier = Modifier
                .semantics { heading() },
            value = stringResource(
                id = R.string.attestation
            ),
        )
        Text14Left(
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing2x),
            value = attestationDescription,
        )
    }
}


@Composable
private fun AttestationListTile(
    attestations: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Numbering restarts at 1. for this list; it does not continue from the terms list.
        attestations.forEachIndexed { index, item ->
            ListRow(
                rowIndexText = "${index + 1}.",
                rowText = item,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x),
            )
        }
    }
}

@Composable
private fun AttestationSubListTile(
    attestationSubList: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These rows get no top padding of their own, so lettered rows sit closer together than
        // the numbered ones.
        attestationSubList.forEachIndexed { subIndex, subItem: Any ->
            val finalIndex = 'a' + subIndex
            ListRow(
                rowIndexText = "$finalIndex.",
                rowText = subItem as String
            )
        }
    }
}

/**
 * Two plain paragraphs stacked with a spacing3x gap between them. Neither is marked as a heading.
 */
@Composable
private fun AttestationDescriptionTile(
    descriptionPrimary: String,
    descriptionSecondary: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text14Left(
            value = descriptionPrimary
        )
        Text14Left(
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing3x),
            value = descriptionSecondary
        )
    }
}

/**
 * The confirm button comes first, then cancel. When both do not fit the width, the FlowRow wraps
 * the second button onto a new line, keeping spacing1x between them across and down.
 */
@Composable
private fun TermsConditionsActionsTile(
    positiveButtonText: String,
    negativeButtonText: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            HoneycombTheme.dimensions.spacing1x
        ),
        verticalArrangement = Arrangement.spacedBy(
            HoneycombTheme.dimensions.spacing1x
        )
    ) {
        // The positive label is passed by position as the first argument.
        ButtonActionSmallEmphasisCenter(
            positiveButtonText,
            onClickAction = onConfirm,
        )
        ButtonActionSmallDefaultCenter(
            text = negativeButtonText,
            onClickAction = onCancel,
        )
    }
}

/**
 * Shared by the numbered and lettered lists. The marker and the text are separate Text14Left calls
 * in a Row, so wrapped text lines stay aligned after the marker instead of flowing under it.
 */
@Composable
private fun ListRow(
    rowIndexText: String,
    rowText: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text14Left(
            value = rowIndexText,
        )
        Text14Left(
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing1x),
            value = rowText,
        )
    }
}

@FontScalePreviews
@Composable
private fun PreviewTermsConditions() {
    HoneycombTheme {
    }
}

/**
 * Builds a MerchantTermsConditions from sample content. Every parameter has a default, so calling
 * it with no arguments gives a complete object, and any single field can be overridden by name.
 * The {customerName} token in the paragraph stays as literal text here.
 */
private fun merchantTermsConditions(
    termsConditionsAcknowledge: String = "You acknowledge and agree that your existing " +
            "Northwind Business Transaction & Savings Accounts Terms and Conditions, Account " +
            "Operating Authorities, Electronic Banking Terms and Conditions and Merchant " +
            "Agreement Terms and Conditions will continue to apply; and,",
    termsConditionsCancel: String = "Cancel",
    termsConditionsTrailer: String = "Only the director and proprietor are authorised to " +
            "use and access this information. Inform us if there are any changes to your " +
            "business.,",
    termsConditionsList: List<String> = listOf(
        "Viewing your merchant facilities from the homepage;",
        "Viewing terminals and settlement account details linked to your merchant " +
                "facilities;",
        "Viewing merchant statements and data;",
        "Access to FAQs and announcements;",
        "Updating settlement account details provided the sole proprietor",
        "Updating card scheme preferences for your merchant facilities; and"
    ),
    termsConditionsAttestationList: List<String> = listOf(
        "You acknowledge and agree that you have read and understood the nature " +
                "of the Merchant Portal;",
        "You warrant that you are either:"
    ),
    termsConditionsParagraph: String = "Hi {customerName} , as an existing Northwind Merchant or " +
            "Business Transaction Account holder you are eligible to use Northwind's Mobile app " +
            "solution, the Merchants " +
            "Portal which will allow you to benefit from:",
    termsConditionsAttestation: String =
        "termsConditionsAttestation",
    termsConditionsHeader: String = "Before accessing your product",
    attestationVersion: String = "v1.0",
    termsConditionsConfirm: String = "Confirm",
    termsConditionsAttestationSubList: List<String> = listOf(
        "The sole proprietor that is authorised to operate, " +
                "approve and change details concerning your Merchant" +
                " Facility and /or Northwind Business Transaction" +
                " Account via " +
                "Merchants Portal; or",
        "A director or officer of your company that is" +
                " authorised to operate, approve and change details" +
                " concerning your company's Merchant Facility and /or" +
                " Northwind Business Transaction Account via Merchants" +
                " Portal."
    )
): MerchantTermsConditions {
    // Each field is passed by name one to one, so reordering the constructor's parameters does not
    // change which value lands where.
    return MerchantTermsConditions(
        termsConditionsAcknowledge = termsConditionsAcknowledge,
        termsConditionsCancel = termsConditionsCancel,
        termsConditionsTrailer = termsConditionsTrailer,
        termsConditionsList = termsConditionsList,
        termsConditionsAttestationList = termsConditionsAttestationList,
        termsConditionsParagraph = termsConditionsParagraph,
        termsConditionsAttestation = termsConditionsAttestation,
        termsConditionsHeader = termsConditionsHeader,
        attestationVersion = attestationVersion,
        termsConditionsConfirm = termsConditionsConfirm,
        termsConditionsAttestationSubList = termsConditionsAttestationSubList
    )
}
