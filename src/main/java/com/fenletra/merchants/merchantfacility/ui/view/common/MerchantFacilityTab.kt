/*
 * Pairs each tab's title string resource with a number: OVERVIEW 0, DETAIL 1.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common

import com.fenletra.merchants.merchantfacility.ui.R

enum class MerchantFacilityTab(val title: Int, val tab: Int) {
    OVERVIEW(R.string.overview, 0),
    DETAIL(R.string.details, 1)
}
