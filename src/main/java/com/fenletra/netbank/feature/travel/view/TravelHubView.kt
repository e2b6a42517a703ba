/*
 * Defines what TravelHubPresenter drives on the hub screen: progress and list visibility, action
 * bar setup, menu updates, deep-link opening, and errors given either as text or as a resource id.
 */
package com.fenletra.netbank.feature.travel.view

import com.fenletra.helix.services.content.TravelMenu
import com.fenletra.netbank.base.BaseMvpView

interface TravelHubView: BaseMvpView {

    fun actionUri(uri: String)

    fun showProgressView()

    fun hideProgressView()

    fun showListView()

    fun setActionbar()

    fun showErrorUi(message: String?)

    fun showErrorUi(res: Int)

    fun updateView(menu: TravelMenu)
}
