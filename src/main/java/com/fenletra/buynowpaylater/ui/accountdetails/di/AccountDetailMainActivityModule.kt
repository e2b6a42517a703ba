/*
 * Hilt binds AccountDetailsMainPresenter to AccountDetailsMainPresenterImpl in the activity
 * component, so any activity-scoped injection of the interface receives the implementation, which
 * Hilt must be able to construct.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.di

import com.fenletra.buynowpaylater.ui.accountdetails.AccountDetailsMainPresenter
import com.fenletra.buynowpaylater.ui.accountdetails.AccountDetailsMainPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class AccountDetailMainActivityModule {

    @Binds
    abstract fun bindAccountDetailMainPresenter(
        presenter: AccountDetailsMainPresenterImpl
    ): AccountDetailsMainPresenter
}
