/*
 * Screen contract for the awards hub: show a list of items, show an error, or open a deep link.
 */
package com.fenletra.netbank.feature.awardshub.view

import com.fenletra.netbank.base.BaseMvpView

interface AwardsHubView : BaseMvpView {

    fun initAwardsHubItemsView(awardsHubBaseItemList: List<AwardsHubBaseItem>)

    fun showAwardsHubError()

    fun openDeepLink(deepLink: String?)
}
