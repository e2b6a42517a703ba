/*
 * Closed set of destinations to launch, each carrying only the data its target needs; since the
 * interface is sealed, an exhaustive when over it must handle every variant.
 */
package com.fenletra.transactions.details.ui.model

import com.fenletra.transactions.details.ui.api.model.HintDetailsLaunchParams
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation

sealed interface PageToLaunch {
    data class Browser(val url: String): PageToLaunch
    data class Map(val address: String): PageToLaunch
    /**
     * Dashboard and HelpPage carry no data, so each has a single instance.
     */
    data object Dashboard: PageToLaunch
    data object HelpPage: PageToLaunch
    data class CategoryDrillDown(
        val launchParams: TransactionReceiptOutboundNavigation.CategoryDrillDownLaunchParams
    ): PageToLaunch
    data class HintDetail(val launchParams: HintDetailsLaunchParams): PageToLaunch
    data class ChangeCategory(
        val launchParams: TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams
    ): PageToLaunch
    /**
     * Share wraps ShareContent, whose template must be an existing resource.
     */
    data class Share(val shareContent: ShareContent): PageToLaunch
}
