/*
 * Defines what the home buying hub presenter can ask its screen to do: set a title, build or hide
 * tabs, hide the header, and navigate to personalisation or an error screen.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import com.fenletra.netbank.base.BaseMvpView

interface HomeBuyingHubView : BaseMvpView {

    fun setTitle(title: String)

    fun navigateToHomeBuyingHubPersonalisation(
        actionUrl: String? = null,
        pendingConsentId: String? = null,
        applicationStatus: String? = null
    )

    fun navigateToErrorScreen()

    fun setViewPager(
        tabs: List<String>,
        selectSecondTab: Boolean = false,
    )

    fun hideTabs()

    fun hideHeader()
}
