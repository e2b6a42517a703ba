/*
 * Dagger component for the manage term deposit screen; it draws dependencies from AppComponent and
 * builds ManageTermDepositPresenter through ManageTermDepositModule, one per component instance
 * because of the SingleInstanceIn scope.
 */
package com.fenletra.netbank.feature.termdeposit.inject

import com.fenletra.netbank.feature.termdeposit.presenter.ManageTermDepositPresenter
import com.fenletra.netbank.feature.termdeposit.view.ManageTermDepositActivity
import com.fenletra.netbank.dagger.AppComponent
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import dagger.Component

@SingleInstanceIn(ManageTermDepositComponent::class)
@Component(dependencies = [AppComponent::class], modules = [ManageTermDepositModule::class])
interface ManageTermDepositComponent {
    /**
     * Read by ManageTermDepositActivity.createPresenter; repeated reads on the same component
     * return the same scoped presenter.
     */
    val presenter: ManageTermDepositPresenter

    fun inject(activity: ManageTermDepositActivity)
}
