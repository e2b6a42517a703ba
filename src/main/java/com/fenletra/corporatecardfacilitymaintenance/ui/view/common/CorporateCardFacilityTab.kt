/*
 * Pairs each tab's title string resource with its position index: OVERVIEW at 0, MANAGE at 1.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.view.common

import com.fenletra.corporatecardfacilitymaintenance.ui.R

enum class CorporateCardFacilityTab(
    val title: Int,
    val tab: Int
) {
    OVERVIEW(R.string.ccfm_overview_tab_title, 0),
    MANAGE(R.string.ccfm_manage_tab_title, 1);
}
