/*
 * Renders the card facility dashboard as a scaffolded lazy list: a header and tab bar, followed by
 * the content of whichever tab is selected. The selected tab index is held in remembered state
 * seeded from selectedTab. The tab bar writes that state, and displayedTab reads it to choose
 * which LazyListScope extension adds the tab's items. The manage tab's call button starts a dial
 * intent built from a phone number in resources. The overview tab formats each balance with its
 * own currency.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view

import kotlinx.collections.immutable.toImmutableList

import android.content.ActivityNotFoundException
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.ManageTabDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.OverviewTabDetails
import com.fenletra.corporatecardfacilitymaintenance.ui.R
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables.CorporateCardFacilityMaintenanceHeader
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables.manage.FacilityDetailsSection
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables.manage.RepaymentMethodSection
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables.overview.AvailableBalanceSection
import com.fenletra.corporatecardfacilitymaintenance.ui.util.formatWithCurrency
import com.fenletra.corporatecardfacilitymaintenance.ui.view.common.CorporateCardFacilityTab
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.formatters.formatBsbAccountNumber
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.tabs.TabBar
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.utils.IntentUtils

/**
 * Main screen for Card Facility dashboard.
 * @param corporateCardFacilityMaintenanceDetails the details shown on the overview and manage tabs
 */
@Composable
fun CorporateCardFacilityMaintenanceSuccessScreen(
    modifier: Modifier = Modifier,
    onBackPress: () -> Unit,
    corporateCardFacilityMaintenanceDetails: CorporateCardFacilityMaintenanceDetails,
    header: String,
    accountNumber: String,
    selectedTab: Int = CorporateCardFacilityTab.OVERVIEW.tab,
) {
    // remember has no keys, so the state is seeded from selectedTab only on first composition and
    // a later change to that parameter does not switch tabs. The destructured setter is handed
    // straight to the tab bar as its click handler.
    val (tab, setTab) = remember { mutableIntStateOf(selectedTab) }
    // The context is captured here because the call lambda runs on click, outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    // stringResource only works during composition, so the number is resolved now and captured by
    // the click lambda below.
    val phoneNumber = stringResource(R.string.ccfm_phone_number)
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackPress,
        modifier = modifier.testTag("corporate_card_facility_maintenance_home_screen"),
    ) { scaffoldPadding ->
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(top = scaffoldPadding.calculateTopPadding()),
        ) {
            // The header and tab bar share one list item, so they scroll away together with the
            // tab content rather than staying pinned.
            item {
                CorporateCardFacilityMaintenanceHeader(
                    header = header,
                    accountNumber = accountNumber,
                )
                // Titles follow the declaration order of the tab entries, while displayedTab
                // compares the stored index with each entry's tab value. The two must line up for
                // a click to show the matching content.
                TabBar(
                    selectedTabIndex = tab,
                    titles = (
                        CorporateCardFacilityTab.entries.map { item -> stringResource(item.title) }
                    ).toImmutableList(),
                    onClick = setTab,
                )
            }
            // displayedTab is an ordinary function rather than a LazyListScope extension, so the
            // list scope is passed in explicitly as this.
            displayedTab(
                this,
                accountNumber = accountNumber,
                selectedTab = tab,
                details = corporateCardFacilityMaintenanceDetails,
            ) {
                // startActivity throws ActivityNotFoundException when nothing can handle the
                // intent. Catching it keeps the click from crashing, though the user gets no
                // feedback.
                try {
                    context.startActivity(IntentUtils.createDialIntent(phoneNumber))
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can dial.
                }
            }
        }
    }
}

private fun displayedTab(
    lazyListScope: LazyListScope,
    accountNumber: String,
    selectedTab: Int,
    details: CorporateCardFacilityMaintenanceDetails,
    onCallButtonClicked: () -> Unit,
) {
    // The when has no else branch, so an index matching neither OVERVIEW nor MANAGE adds no items,
    // and only the header and tab bar are shown.
    when (selectedTab) {
        CorporateCardFacilityTab.OVERVIEW.tab -> lazyListScope.overviewItem(details.overviewTabDetails)
        CorporateCardFacilityTab.MANAGE.tab -> lazyListScope.manageItem(
            accountNumber = accountNumber,
            manageTabDetails = details.manageTabDetails,
            onCallButtonClicked = onCallButtonClicked,
        )
    }
}

@Suppress("MagicNumber", "MaxLineLength")
private fun LazyListScope.manageItem(
    accountNumber: String,
    manageTabDetails: ManageTabDetails,
    onCallButtonClicked: () -> Unit,
) {
    // All manage content sits in one lazy item, so both sections and the divider are composed
    // together.
    item {
        // The direct debit account's bsb and number are merged into a single display string. The
        // account name and label are shown beside it.
        RepaymentMethodSection(
            bsbWithAccountNumber =
            formatBsbAccountNumber(
                manageTabDetails.directDebitAccount.bsb,
                manageTabDetails.directDebitAccount.number,
            ),
            repaymentMethodAccountName = manageTabDetails.directDebitAccount.name,
            repaymentMethodType = stringResource(R.string.ccfm_direct_debit_label),
            onCallButtonClicked = onCallButtonClicked,
        )
        Divider(
            type = DividerType.LARGE_PRIMARY,
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing400),
        )
        // facilityId comes from the screen's accountNumber parameter, not from manageTabDetails.
        // The limit is formatted with the currency carried alongside its amount.
        FacilityDetailsSection(
            businessName = manageTabDetails.businessName,
            facilityName = manageTabDetails.name,
            facilityType = manageTabDetails.type,
            facilityId = accountNumber,
            serviceStartDate = manageTabDetails.startDate,
            facilityLimit = manageTabDetails.limit.amount.formatWithCurrency(manageTabDetails.limit.currency),
        )
    }
}

@Suppress("MagicNumber")
private fun LazyListScope.overviewItem(
    overviewTabDetails: OverviewTabDetails,
) {
    item {
        // Available and balance amounts are each formatted with their own currency, while pending
        // is passed through unformatted.
        AvailableBalanceSection(
            availableBalance = overviewTabDetails.available.amount.formatWithCurrency(overviewTabDetails.available.currency),
            balance = overviewTabDetails.balance.amount.formatWithCurrency(overviewTabDetails.balance.currency),
            pending = overviewTabDetails.pending,
        )
    }
}

/**
 * Both previews use the same mock details and differ only in selectedTab, so each shows the screen
 * opening on a different tab.
 */
@Previews
@Composable
private fun CorporateCardFacilityMaintenanceSuccessScreenOverviewTabPreview() {
    FenletraTheme {
        CorporateCardFacilityMaintenanceSuccessScreen(
            onBackPress = {},
            corporateCardFacilityMaintenanceDetails = MockCorporateCardFacilityMaintenanceDetails.create(),
            header = "Secured Card Facility",
            accountNumber = "9876543211234",
            selectedTab = CorporateCardFacilityTab.OVERVIEW.tab,
        )
    }
}

@Previews
@Composable
private fun CorporateCardFacilityMaintenanceSuccessScreenManageTabPreview() {
    FenletraTheme {
        CorporateCardFacilityMaintenanceSuccessScreen(
            onBackPress = {},
            corporateCardFacilityMaintenanceDetails = MockCorporateCardFacilityMaintenanceDetails.create(),
            header = "Secured Card Facility",
            accountNumber = "9876543211234",
            selectedTab = CorporateCardFacilityTab.MANAGE.tab,
        )
    }
}
