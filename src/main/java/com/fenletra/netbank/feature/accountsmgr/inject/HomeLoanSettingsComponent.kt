/*
 * Scoped graph that exposes the home loan settings presenter. HomeLoanSettingsActivity builds it
 * through DaggerHomeLoanSettingsComponent with appComponent and reads presenter.
 */
package com.fenletra.netbank.feature.accountsmgr.inject

import com.fenletra.netbank.feature.accountsmgr.HomeLoanSettingsPresenter
import com.fenletra.netbank.feature.accountsmgr.view.HomeLoanSettingsActivity
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn

@SingleInstanceIn(HomeLoanSettingsComponent::class)
interface HomeLoanSettingsComponent {

    val presenter: HomeLoanSettingsPresenter

    @Suppress("unused")
    fun inject(activity: HomeLoanSettingsActivity)
}
