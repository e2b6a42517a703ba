/*
 * Callbacks the presenter drives; Activity's own finish satisfies finish().
 */
package com.fenletra.netbank.ui.homein.manual

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.homein.models.HomeInContent

interface HomeInManualRegistrationView : BaseMvpView {
    fun showManualRegistration(homeInContent: HomeInContent)
    fun showDashboard()
    fun finish()
}
