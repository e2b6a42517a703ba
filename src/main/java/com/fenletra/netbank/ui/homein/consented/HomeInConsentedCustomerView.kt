/*
 * Contract the presenter drives: one of two show methods fills the screen with standard or
 * experiment content, and showDashboard leaves for the dashboard.
 */
package com.fenletra.netbank.ui.homein.consented

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.business.homein.models.HomeInExperimentContent

interface HomeInConsentedCustomerView : BaseMvpView {

    // region Content

    fun showConsentedCustomer(homeInContent: HomeInContent)

    fun showExperimentConsentedCustomer(homeInExperimentContent: HomeInExperimentContent)

    // endregion

    // region Navigation

    fun showDashboard()

    // endregion
}
