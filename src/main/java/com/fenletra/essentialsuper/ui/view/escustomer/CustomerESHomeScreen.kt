/*
 * Renders the customer super home screen in Jetpack Compose from the view state of
 * ESCustomerViewModel. CustomerESHomeScreen collects that state and keeps a pending link and
 * analytics tag in saveable state. It hands both to HandleESHomeScreenAlertDialog and
 * LoadCustomerEsHome. LoadCustomerEsHome draws a scaffold whose single list item is
 * LoadedESHeaderContent, which stacks one section for each non-null part of ESDomainModel. Most
 * section rows open their link through linkHandler at once and report their analytics tag. Tools
 * and calculators tiles instead store their link and send ToolsAndCalculatorsClick, and the alert
 * dialog's affirmative action later opens that stored link and then clears it.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.essentialsuper.ui.contract.ESCustomerUiEvent
import com.fenletra.essentialsuper.ui.contract.ESCustomerViewState
import com.fenletra.essentialsuper.ui.viewmodel.ESCustomerViewModel
import com.fenletra.lumen.R
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.business.essentialsuper.model.AlertActionDomain
import com.fenletra.netbank.business.essentialsuper.model.BalanceSummaryDomain
import com.fenletra.netbank.business.essentialsuper.model.ESDomainModel
import com.fenletra.netbank.business.essentialsuper.model.GSBItemDomain
import com.fenletra.netbank.business.essentialsuper.model.GrowYourSuperBalanceDomain
import com.fenletra.netbank.business.essentialsuper.model.InsuranceDomain
import com.fenletra.netbank.business.essentialsuper.model.InsuranceItemDomain
import com.fenletra.netbank.business.essentialsuper.model.InvestmentDomain
import com.fenletra.netbank.business.essentialsuper.model.InvestmentItemDomain
import com.fenletra.netbank.business.essentialsuper.model.ToolsAndCalculatorsDomain
import com.fenletra.netbank.business.essentialsuper.model.ViewTransactionsDomain

/**
 * Draws the balance summary header. Text, infoAction and accountBalance are each drawn only when
 * non-null. A null description still renders as empty text, so the spacing below stays the same.
 */
@Composable
internal fun CustomerESHeaderContent(
    balanceSummary: BalanceSummaryDomain,
    onBalanceInfoClick: () -> Unit,
    onEventClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal, vertical = 0.dp)
            .testTag(tag = "es_home_balance_summary"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading row is drawn only when text is non-null, so an infoAction on a summary
        // without text shows no icon.
        balanceSummary.text?.let { text ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("es_home_balance_summary_text"),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = text,
                    modifier = Modifier.weight(1f)
                        .testTag("es_home_balance_summary_text"),
                    style = headingSecondaryStyle,
                )
                // Clicking the icon calls onBalanceInfoClick first, then reports the analytics
                // tag, sending an empty string when the tag is null. That plain tag has no comma,
                // so the parser in CustomerESHomeScreen gives it a null page name.
                balanceSummary.infoAction?.let { infoAction ->
                    Image(
                        painter = painterResource(id = R.drawable.icon_info24),
                        contentDescription = infoAction.accessibilityLabel ?: "Info",
                        modifier = Modifier.padding(start = LumenTheme.dimensions.sizing100)
                            .clickable(
                                onClick = {
                                    onBalanceInfoClick()
                                    onEventClick(balanceSummary.infoAction?.analyticsTag ?: "")
                                }
                            )
                            .testTag("es_home_balance_summary_info_action_icon")
                    )
                }
            }
        }
        balanceSummary.accountBalance?.let {
            Text(
                modifier = Modifier.fillMaxWidth().testTag("es_home_balance_summary_text"),
                text = it,
                style = headingSecondaryStyle,
            )
        }
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
        Text(
            text = balanceSummary.description ?: "",
            modifier = Modifier.fillMaxWidth()
                .testTag("es_home_balance_summary_description"),
            style = captionStyle,
            color = LumenTheme.colors.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    }
}

/**
 * Entry point of the screen. By default it gets the ViewModel through hiltViewModel, and callers
 * may pass their own, for example in tests. Navigation away from this screen is done through
 * onNavigationClicked and onNextClicked.
 */
@Suppress("DEPRECATION")
@Composable
internal fun CustomerESHomeScreen(
    onNavigationClicked: () -> Unit,
    linkHandler: (String?) -> Unit,
    viewModel: ESCustomerViewModel = hiltViewModel(),
    onNextClicked: () -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes this function.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // viewState is a delegated property, so Kotlin cannot smart-cast it, which is why the next
    // line casts it again explicitly.
    if (viewState is ESCustomerViewState.Loaded.FullDetails) {
        if ((viewState as ESCustomerViewState.Loaded.FullDetails).showBalanceInfoScreen) {
            // Sends BalanceInfoClick(false, …) once, to clear showBalanceInfoScreen. onNextClicked
            // runs as an effect too, so it is called once while the flag stays true.
            LaunchedEffect(key1 = Unit) {
                viewModel.onUiEvent(ESCustomerUiEvent.BalanceInfoClick(false, "balance"))
            }
            LaunchedEffect(key1 = Unit) { onNextClicked() }
        }
    }

    // rememberSaveable keeps the pending link and tag through configuration changes. A tools tile
    // sets them and the dialog's affirmative action reads and clears them, so they must outlive
    // the recomposition that shows the dialog.
    var link by rememberSaveable { mutableStateOf<String?>(null) }
    var analyticsPage by rememberSaveable { mutableStateOf<String?>(null) }

    // Dismissal reaches the ViewModel as DismissAlertBox. The saved link and tag are passed as
    // value-and-setter pairs so the dialog can clear them.
    HandleESHomeScreenAlertDialog(viewState, { viewModel.onUiEvent(ESCustomerUiEvent.DismissAlertBox) }, link, { link = it }, analyticsPage, { analyticsPage = it }, linkHandler, viewModel)
    // Tools tile clicks always send ToolsAndCalculatorsClick(true, "share"). Other clicks arrive
    // as one string that the next lambda parses.
    LoadCustomerEsHome(onNavigationClicked, viewState, { viewModel.onUiEvent(ESCustomerUiEvent.ToolsAndCalculatorsClick(true, "share")) }, {
        e ->
        val values = e.split(",", limit = 2)
        // split always returns at least one element, so index 0 is present. The orEmpty below only
        // matters for the type.
        val event = values.getOrNull(0)
        val pageName = values.getOrNull(1)
        viewModel.onUiEvent(ESCustomerUiEvent.EventClicked(event.orEmpty(), pageName))
    }, {
            // The second value is a tile's analytics tag. It is stored in analyticsPage, which the
            // dialog receives as its analyticsTag parameter.
            l, a ->
        link = l
        analyticsPage = a
    }, linkHandler, onNextClicked)
}

/**
 * Shows the external link alert only for FullDetails with showAlertButton set. It takes the first
 * two actions of externalLinkAlert as affirmative and dismissive.
 */
@Composable
private fun HandleESHomeScreenAlertDialog(
    state: ESCustomerViewState,
    onDismiss: () -> Unit,
    link: String?,
    onLinkChange: (String?) -> Unit,
    analyticsTag: String?,
    onAnalyticsTagChange: (String?) -> Unit,
    linkHandler: (String?) -> Unit,
    model: ESCustomerViewModel,
) {
    if (state is ESCustomerViewState.Loaded.FullDetails) {
        if (state.showAlertButton) {
            val actions: List<AlertActionDomain>? = state.details.toolsAndCalculators?.externalLinkAlert?.actions
            val text: String? = state.details.toolsAndCalculators?.externalLinkAlert?.text
            val analyticsPage = state.details?.analyticsPage

            // The affirmative action dismisses, then opens and clears the stored link, then
            // reports the stored tag with the page and clears it. Clearing both stops a later
            // dialog from reopening an old link or reporting an old tag.
            val okAction = actions?.getOrNull(0)?.let { action ->
                AlertDialogAction(
                    label = action.text,
                    action = {
                        onDismiss()
                        link?.let { l ->
                            linkHandler(l)
                            onLinkChange(null)
                        }
                        analyticsTag?.let { at ->
                            model.onUiEvent(ESCustomerUiEvent.EventClicked(at, analyticsPage))
                            onAnalyticsTagChange(null)
                        }
                    }
                )
            }
            // The dismissive action reports its own analyticsTag, not the stored one. It leaves
            // the stored link and tag in place until the next tile click overwrites them.
            val cancelAction = actions?.getOrNull(1)?.let { action ->
                AlertDialogAction(
                    label = action.text,
                    action = {
                        onDismiss()
                        action.analyticsTag?.let { at ->
                            model.onUiEvent(ESCustomerUiEvent.EventClicked(at, analyticsPage))
                        }
                    }
                )
            }

            // When there are fewer than two actions or no text, nothing is drawn even though
            // showAlertButton is set.
            if (okAction != null && cancelAction != null && text != null) {
                // A dismiss request, such as back or tapping outside, only sends DismissAlertBox.
                // It neither opens nor clears the stored link.
                AlertDialog(
                    onDismissRequest = { onDismiss() },
                    affirmativeAction = okAction,
                    description = text,
                    dismissiveAction = cancelAction,
                )
            }
        }
    }
}

/**
 * Builds the scaffold and list. pageName is empty for any state other than FullDetails. Back first
 * navigates, then reports "back,<page>". With no details this becomes "back,", which parses to
 * event "back" and an empty rather than null page.
 */
@Composable
private fun LoadCustomerEsHome(
    onNavigationClicked: () -> Unit,
    state: ESCustomerViewState,
    onToolsAndCalculatorsClick: () -> Unit,
    onEventClick: (String) -> Unit,
    setLinkToOpen: (String, String) -> Unit,
    linkHandler: (String?) -> Unit,
    onNextClicked: () -> Unit = {},
) {
    val pageName = (state as? ESCustomerViewState.Loaded.FullDetails)?.details?.analyticsPage.orEmpty()
    LargeTopAppBarScaffold(
        title = "Super",
        onBackClicked = {
            onNavigationClicked()
            onEventClick("back,$pageName")
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().semantics { isTraversalGroup = true }
                .testTag("es_home_page_title"),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
            content = {
                item {
                    // Any state that is not FullDetails leaves this single item empty, so no other
                    // content is drawn here for those states.
                    val details = (state as? ESCustomerViewState.Loaded.FullDetails)?.details

                    if (details != null) {
                        LoadedESHeaderContent(
                            paddingValues = paddingValues,
                            domainModel = details,
                            onToolsAndCalculatorsClick = onToolsAndCalculatorsClick,
                            setLinkToOpen = setLinkToOpen,
                            linkHandler = linkHandler,
                            onEventClick = onEventClick,
                            onNextClicked = onNextClicked,
                        )
                    }
                }
            }
        )
    }
}

/**
 * Stacks the home sections inside the list item and applies the scaffold padding here. Sections
 * follow a fixed order, and each one, together with its leading divider, appears only when its
 * domain part is non-null.
 */
@Composable
internal fun LoadedESHeaderContent(
    paddingValues: PaddingValues,
    domainModel: ESDomainModel,
    onToolsAndCalculatorsClick: () -> Unit,
    setLinkToOpen: (String, String) -> Unit,
    linkHandler: (String?) -> Unit,
    onEventClick: (String) -> Unit,
    onNextClicked: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(paddingValues)
            .testTag(tag = "es_home_balance_summary"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The info icon leads straight to onNextClicked. The showBalanceInfoScreen path in
        // CustomerESHomeScreen calls onNextClicked as well.
        domainModel.balanceSummary?.let { domain ->
            CustomerESHeaderContent(
                balanceSummary = domain,
                onBalanceInfoClick = {
                    onNextClicked()
                },
                onEventClick = onEventClick,
            )
        }
        // This divider is always drawn. When viewTransactions is present, two small dividers
        // therefore appear one after the other.
        Divider(type = DividerType.SMALL_PRIMARY)
        domainModel.viewTransactions?.let { domain ->
            Divider(type = DividerType.SMALL_PRIMARY)
            CustomerESTransactionsContent(domain, linkHandler, onEventClick)
        }
        domainModel.investment?.let { domain ->
            Divider(type = DividerType.LARGE_PRIMARY)
            CustomerESInsvestmentContent(domain, linkHandler, onEventClick)
        }
        domainModel.insurance?.let { domain ->
            Divider(type = DividerType.LARGE_PRIMARY)
            CustomerESInsuranceContent(domain, linkHandler, onEventClick)
        }
        domainModel.growYourSuperBalance?.let { domain ->
            Divider(type = DividerType.LARGE_PRIMARY)
            CustomerESSuperBalanceContent(domain, linkHandler, onEventClick)
        }
        domainModel.toolsAndCalculators?.let { domain ->
            Divider(type = DividerType.LARGE_PRIMARY)
            // Tools tiles get setLinkToOpen rather than linkHandler, so their link opens only
            // after the alert's affirmative action.
            CustomerToolsAndCalculatorContent(domain, onToolsAndCalculatorsClick, setLinkToOpen)
        }
    }
}

/**
 * A single tappable row. It passes the link, which may be null, straight to linkHandler and then
 * reports the row's analytics tag.
 */
@Composable
internal fun CustomerESTransactionsContent(
    viewTransactions: ViewTransactionsDomain,
    linkHandler: (String?) -> Unit,
    onEventClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().testTag("es_home_view_transactions"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ESListContainer(
            modifier = Modifier.testTag("es_home_view_transactions_text"),
            title = viewTransactions.text,
            body = viewTransactions.description,
            pictogram = null,
            trailingContentType = 2,
            onItemClicked = {
                linkHandler(viewTransactions.link)
                onEventClick(viewTransactions.analyticsTag)
            },
        )
    }
}

@Composable
internal fun CustomerESInsvestmentContent(
    investment: InvestmentDomain,
    linkHandler: (String?) -> Unit,
    onEventClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().testTag("es_home_investment"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextHeadingSecondary(
            text = investment.text,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.sizing300,
                )
                .testTag("es_home_investment_text"),
        )
        // A null investment list shows only the heading. Every row shares the same test tag, so
        // tests tell rows apart by content or index.
        investment.investmentList?.forEach {
            item: InvestmentItemDomain ->
            ESListContainer(
                modifier = Modifier.testTag("es_home_investment_list_text"),
                title = item.text,
                body = item.description,
                pictogram = null,
                onItemClicked = {
                    linkHandler(item.link)
                    onEventClick(item.analyticsTag)
                },
            )
        }
    }
}

@Composable
internal fun CustomerESInsuranceContent(
    insurance: InsuranceDomain,
    linkHandler: (String?) -> Unit,
    onEventClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().testTag("es_home_insurance"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextHeadingSecondary(
            text = insurance.text,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.sizing300,
                )
                .testTag("es_home_insurance_text"),
        )
        // Same layout as investments: a null list leaves only the heading, and each row opens its
        // link and then reports its tag.
        insurance.insuranceList?.forEach {
            item: InsuranceItemDomain ->
            ESListContainer(
                modifier = Modifier.testTag("es_home_insurance_list_text"),
                title = item.text,
                body = item.description,
                pictogram = null,
                onItemClicked = {
                    linkHandler(item.link)
                    onEventClick(item.analyticsTag)
                },
            )
        }
    }
}

@Composable
internal fun CustomerESSuperBalanceContent(
    growYourSuperBalance: GrowYourSuperBalanceDomain,
    linkHandler: (String?) -> Unit,
    onEventClick: (String) -> Unit,
) {
    // A null gsbList becomes an empty list, so the heading still draws with no rows and the
    // divider check below works without null checks.
    val filteredList = (growYourSuperBalance.gsbList ?: listOf<GSBItemDomain>())

    Column(
        modifier = Modifier.fillMaxWidth().testTag("es_home_grow_your_super_balance"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextHeadingSecondary(
            text = growYourSuperBalance.text,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.sizing300,
                )
                .testTag("es_home_grow_your_super_balance_text"),
        )
        filteredList.forEachIndexed {
            index: Int,
            item: GSBItemDomain,
            ->
            ESListContainer(
                modifier = Modifier.testTag("es_home_grow_your_super_balance_list_text"),
                title = item.text,
                body = item.description,
                pictogram = when (item.pictogram) {
                    "productsBankAccounts" -> "pictogram_bank_accounts_bolt40"
                    "featuresUtilities" -> "pictogram_features_utilities40"
                    "miscSearchMenu" -> "pictogram_misc_search40"
                    else -> item.pictogram
                },
                onItemClicked = {
                    item.buttonAction?.link?.let { linkHandler(it) }
                    item.buttonAction?.analyticsTag?.let { onEventClick(it) }
                },
                trailingContentType = 3,
                trailingText = item.buttonAction?.text,
            )
            // Dividers go only between rows. With three items, indices 0 and 1 get one each and
            // index 2 gets none.
            if (index < filteredList.size - 1) {
                Divider(type = DividerType.SMALL_PRIMARY)
            }
        }
    }
}

@Composable
internal fun CustomerToolsAndCalculatorContent(
    toolsAndCalculators: ToolsAndCalculatorsDomain,
    onToolsAndCalculatorsClick: () -> Unit,
    setLinkToOpen: (String, String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().testTag("es_home_tools_and_calculators"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextHeadingSecondary(
            text = toolsAndCalculators.text,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.sizing300,
                )
                .testTag("es_home_tools_and_calculators_text"),
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacingContainerSmall))
        // tncList is read without a null check, unlike the lists in the other sections.
        toolsAndCalculators.tncList.forEachIndexed { index, item ->
            ToolsAndCalculatorsTile(
                modifier = Modifier.testTag("es_home_tools_and_calculators_list_text"),
                title = item.text,
                body = item.description,
                pictogram = when (item.pictogram) {
                    "calculators" -> "pictogram_features_calculators40"
                    "miscFamily" -> "pictogram_misc_family40"
                    else -> item.pictogram
                },
                onItemClicked = {
                    setLinkToOpen(item.link, item.analyticsTag)
                    onToolsAndCalculatorsClick()
                },
            )
            // Same rule as above: a divider goes after every tile except the last.
            if (index < toolsAndCalculators.tncList.size - 1) {
                Divider(type = DividerType.SMALL_PRIMARY)
            }
        }
    }
}

/**
 * The preview draws only the themed scaffold with empty content, so it needs no ViewModel or Hilt
 * setup.
 */
@Preview
@Composable
internal fun PreviewESCustomerScreen() {
    FenletraTheme {
        LargeTopAppBarScaffold(
            title = "Title",
            pageContent = {
            },
        )
    }
}
