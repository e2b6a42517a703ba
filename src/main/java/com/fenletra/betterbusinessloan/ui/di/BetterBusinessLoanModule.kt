/*
 * Hilt bindings in the singleton component that map Better Business Loan implementations to the
 * interfaces other code injects. The account-details interceptor is added into a set of
 * AccountDetailsNavInterceptor alongside other contributors, while the content provider and manage
 * nav are one-to-one bindings.
 */
package com.fenletra.betterbusinessloan.ui.di

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.betterbusinessloan.business.content.BetterBusinessLoanContentProvider
import com.fenletra.betterbusinessloan.ui.api.nav.BetterBusinessLoanManageNav
import com.fenletra.betterbusinessloan.ui.content.provider.impl.BetterBusinessLoanContentProviderImpl
import com.fenletra.betterbusinessloan.ui.nav.BetterBusinessLoanAccountDetailsNavInterceptor
import com.fenletra.betterbusinessloan.ui.nav.BetterBusinessLoanManageNavImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class BetterBusinessLoanModule {

    /**
     * IntoSet adds this to the injected set instead of making it the single binding for the type.
     */
    @Binds
    @IntoSet
    abstract fun bindAccountDetailsNavInterceptor(
        accountDetailsNavInterceptor: BetterBusinessLoanAccountDetailsNavInterceptor
    ): AccountDetailsNavInterceptor

    @Binds
    abstract fun bindBetterBusinessLoanContentProvider(
        mapper: BetterBusinessLoanContentProviderImpl
    ): BetterBusinessLoanContentProvider

    @Binds
    abstract fun bindBetterBusinessLoanManageNav(
        betterBusinessLoanManageNavImpl: BetterBusinessLoanManageNavImpl
    ): BetterBusinessLoanManageNav
}
