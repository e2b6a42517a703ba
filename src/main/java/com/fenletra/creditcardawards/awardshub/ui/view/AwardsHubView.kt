/*
 * MVP view contract that receives the row list, shows an error or opens a deep link.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import com.fenletra.netbank.base.BaseMvpView

interface AwardsHubView : BaseMvpView {
    fun initAwardsHubItemsView(awardsHubBaseItemList: List<AwardsHubBaseItem>)

    fun showAwardsHubError()

    fun openDeepLink(deepLink: String)
}
