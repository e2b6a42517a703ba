package com.fenletra.buynowpaylater.ui.accountdetails.di

import com.fenletra.buynowpaylater.ui.accountdetails.AccountDetailsMainPresenter
import com.fenletra.buynowpaylater.ui.accountdetails.AccountDetailsMainPresenterImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger module that makes AccountDetailsMainPresenterImpl the injected implementation of
 * AccountDetailsMainPresenter.
 */
@Module
abstract class AccountDetailMainActivityModule {

    @Binds
    abstract fun bindAccountDetailMainPresenter(
        presenter: AccountDetailsMainPresenterImpl
    ): AccountDetailsMainPresenter
}
