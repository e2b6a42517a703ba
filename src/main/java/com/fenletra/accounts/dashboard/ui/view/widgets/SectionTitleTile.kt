/*
 * Maps each group-title variant to a section header. Three fixed groups get localized header
 * strings, a custom group shows its own title verbatim, and the corporate group uses a dedicated
 * header composable. The caller's modifier is passed unchanged to whichever header is chosen.
 */
package com.fenletra.accounts.dashboard.ui.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.accounts.dashboard.ui.R
import com.fenletra.accounts.dashboard.ui.models.AccountGroupTitleItem
import com.fenletra.businessandcorporatecards.ui.api.view.widget.BusinessCorporateSectionHeader
import com.fenletra.lumen.sectionheader.SectionHeader

@Composable
internal fun SectionTitleTile(item: AccountGroupTitleItem, modifier: Modifier = Modifier) {
    // Only CustomGroup is matched by type, because its branch reads data from the item. The other
    // branches match by equality against fixed values.
    when (item) {
        AccountGroupTitleItem.ServicesGroup -> SectionHeader(
            heading = stringResource(id = R.string.account_external_party_services_header),
            modifier = modifier,
        )
        AccountGroupTitleItem.PersonalMoneyManagementGroup -> SectionHeader(
            heading = stringResource(id = R.string.accounts_dashboard_personal_money_management_header),
            modifier = modifier,
        )
        AccountGroupTitleItem.BusinessMoneyManagementGroup -> SectionHeader(
            heading = stringResource(id = R.string.accounts_dashboard_business_money_management_header),
            modifier = modifier,
        )
        is AccountGroupTitleItem.CustomGroup -> SectionHeader(
            heading = item.title,
            modifier = modifier,
        )
        // No heading is passed in this branch.
        AccountGroupTitleItem.CorporateGroup -> BusinessCorporateSectionHeader(
            modifier = modifier,
        )
    }
}
