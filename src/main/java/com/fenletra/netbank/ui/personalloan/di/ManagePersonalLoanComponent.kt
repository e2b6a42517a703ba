package com.fenletra.netbank.ui.personalloan.di

import com.fenletra.netbank.inject.UiAppComponent
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.netbank.ui.personalloan.increaseloan.IncreasePersonalLoanPresenter
import dagger.Component

/**
 * The personal loan screens' graph: one content model and one presenter per component.
 */
@SingleInstanceIn(ManagePersonalLoanComponent::class)
@Component(dependencies = [UiAppComponent::class], modules = [ManagePersonalLoanModule::class])
interface ManagePersonalLoanComponent {

    fun getIncreasePersonalLoanPresenter(): IncreasePersonalLoanPresenter
}
