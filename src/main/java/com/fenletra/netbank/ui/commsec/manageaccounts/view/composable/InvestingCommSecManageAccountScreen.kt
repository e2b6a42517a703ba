/*
 * Renders the investment manage-account screen from a view state: a shimmer placeholder while
 * loading, or, once loaded, a scrolling column with the account name, account details, linked
 * settlement account, explanatory text and a button out to CommSec. The entry composable picks the
 * branch and hands its click callbacks unchanged to the content composable, which passes them on
 * to the section composables. Product id "CSL-11" selects the Pocket label and icon, and any other
 * id gets the Aussie Shares pair.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.view.contract.CommSecManageAccountContract.CommSecManageAccountViewState

/**
 * Shimmer shows the placeholder with only the back callback wired, and Success shows the full
 * content. Any other state falls into the empty else branch and draws nothing, so the screen stays
 * blank with no app bar and no way back from this composable.
 */
@Suppress("unused")
@Composable
fun InvestingCommSecManageAccountScreen(
    state: CommSecManageAccountViewState,
    onBackClicked: () -> Unit,
    onCommSecButtonClick: () -> Unit,
    accountDetailsInfoClick: () -> Unit,
    settlementAccountInfoClick: () -> Unit,
    settlementAccountViewClick: (String) -> Unit
) {
    when (state) {
        CommSecManageAccountViewState.Shimmer -> {
            ManageAccountShimmerScreen(onBackClicked)
        }

        is CommSecManageAccountViewState.Success -> {
            ManageAccountContent(
                state,
                onBackClicked,
                onCommSecButtonClick,
                accountDetailsInfoClick,
                settlementAccountInfoClick,
                settlementAccountViewClick
            )
        }

        else -> {
            // Do nothing
        }
    }
}

/**
 * Builds the loaded layout inside a large top app bar scaffold. The scaffold's content padding is
 * applied before the scroll modifier so the first section starts below the bar. The sections
 * appear in a fixed order, separated by large dividers.
 */
@Composable
private fun ManageAccountContent(
    state: CommSecManageAccountViewState.Success,
    onBackClicked: () -> Unit,
    onCommSecButtonClick: () -> Unit,
    accountDetailsInfoClick: () -> Unit,
    settlementAccountInfoClick: () -> Unit,
    settlementAccountViewClick: (String) -> Unit
) {
    LargeTopAppBarScaffold(
        modifier = Modifier.testTag("investment_manage_account_app_bar"),
        title = stringResource(CommSecResources.string.manage),
        onBackClicked = onBackClicked,
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .semantics {
                    // Groups the column's children so accessibility services read the whole column
                    // before moving on to other parts of the screen.
                    isTraversalGroup = true
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ManageAccountNameSection(state.investmentAccountDetails)
            Divider(type = DividerType.LARGE_PRIMARY)
            // The section headings here are literal English strings, while the screen title above
            // comes from a string resource. Translating the screen means changing both kinds.
            ManageAccountDetailsSection(
                accountDetails = "Account details",
                accountNumber = "Account Number",
                accountNumberValue = state.investmentAccountDetails.accountNumber,
                hinNumber = "Holder Identification Number (HIN)",
                hinNumberValue = state.investmentAccountDetails.holderIdentificationNumber,
                accountDetailsInfoClick = accountDetailsInfoClick
            )
            Divider(type = DividerType.LARGE_PRIMARY)
            // The view callback is wrapped so that a null argument from the section is dropped.
            // Only non-null strings reach settlementAccountViewClick.
            ManageAccountLinkedSettlementAccountSection(
                settlementAccount = "Linked Settlement account",
                settlementAccountBsb = state.investmentAccountDetails.settlementAccountBsb.toString(),
                settlementAccountNumber = state.investmentAccountDetails.settlementAccountNumber.toString(),
                settlementAccountHash = state.settlementAccountHash,
                settlementAccountInfoAvailable = state.settlementAccountInfoAvailable,
                settlementAccountInfoClick = settlementAccountInfoClick,
                settlementAccountViewClick = { it?.let(settlementAccountViewClick) }
            )
            Divider(type = DividerType.LARGE_PRIMARY)
            ManageAccountBottomTextView()
            ManageAccountGoToCommSecButton(onCommSecButtonClick)
        }
    }
}

/**
 * All callbacks are no-ops. After the named onCommSecButtonClick, the three positional lambdas
 * fill the account details info, settlement info and settlement view callbacks in declaration
 * order, so changing the parameter order shifts them.
 */
@Previews
@Composable
fun ManageAccountContentPreview(
    data: CommSecManageAccountViewState.Success
) {
    FenletraTheme {
        ManageAccountContent(
            state = data,
            onBackClicked = {},
            onCommSecButtonClick = {},{},{},{}
        )
    }
}

@Composable
private fun ManageAccountNameSection(
    manageAccountDetails: InvestmentAccountDetails
) {
    // A FlowRow lets the account name wrap below the icon when the row is too narrow. The spacedBy
    // value sets the gap between the icon and the text.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing250
            ),
        horizontalArrangement = Arrangement
            .spacedBy(
                space = LumenTheme.dimensions.spacing200
            )
    ) {
        // The icon is decorative, with no content description, because the text beside it carries
        // the account name for screen readers.
        Image(
            painter = painterResource(
                id = leadingAccountIcon(manageAccountDetails.productType.productId)
            ),
            contentDescription = null
        )
        TextBody(
            text = accountNameLabel(manageAccountDetails.productType.productId),
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .testTag("investment_manage_account_account_name")
        )
    }
}

/**
 * Static explanatory text on the default surface colour. The larger bottom padding leaves room
 * above the CommSec button that follows it in the column.
 */
@Composable
fun ManageAccountBottomTextView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .padding(
                start = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing400,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBody(
            text = "For other settings or features, " +
                    "such as changing your settlement account, editing your personal details " +
                    "or viewing your tax statements, you’ll need to go to CommSec.",
            modifier = Modifier.testTag("investment_manage_account_bottom_text")
        )
    }
}

/**
 * The Box fills the screen and centres the shimmer. The padding call with no arguments adds no
 * space.
 */
@Composable
fun ManageAccountShimmerScreen(onBackClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding()
            .background(LumenTheme.colors.surfaceDefault),
        contentAlignment = Alignment.Center
    ) {
        InvestingCommSecManageAccountShimmer(onBackClicked)
    }
}

/**
 * The click is wrapped in a new lambda that calls onClick each time the button is pressed.
 */
@Composable
fun ManageAccountGoToCommSecButton(onClick: () -> Unit) {
    ButtonPrimary(
        text = "Go to CommSec",
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.spacing200)
            .testTag("investment_manage_account_comm_sec_button"),
        onClick = { onClick() }
    )
}

/**
 * The comparison is exact and case-sensitive. For example, "CSL-11" gives "CommSec Pocket ETF",
 * while "csl-11", "CSL-12" or an empty id all give "CommSec Aussie Shares".
 */
private fun accountNameLabel(productId: String): String {
    return if (productId == "CSL-11") {
        "CommSec Pocket ETF"
    } else {
        "CommSec Aussie Shares"
    }
}

/**
 * Uses the same test as accountNameLabel so the icon always matches the label, which means the two
 * functions must change together. For example, "CSL-11" gets the pocket drawable and any other id
 * gets the domestic one.
 */
private fun leadingAccountIcon(productId: String): Int {
    return if (productId == "CSL-11") {
        CommSecResources.drawable.investing_comm_sec_manage_account_pocket
    } else {
        CommSecResources.drawable.investing_comm_sec_manage_account_domestic
    }
}
