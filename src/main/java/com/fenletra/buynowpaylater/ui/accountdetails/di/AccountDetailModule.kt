/*
 * Hilt binding installed in the fragment component: a fragment that injects
 * AccountDetailsViewContainer receives AccountDetailsViewContainerImpl, which Hilt must be able to
 * construct.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.di

import com.fenletra.buynowpaylater.ui.accountdetails.AccountDetailsViewContainer
import com.fenletra.buynowpaylater.ui.accountdetails.AccountDetailsViewContainerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class AccountDetailModule {

    @Binds
    abstract fun bindAccountDetailsViewContainer(
        impl: AccountDetailsViewContainerImpl
    ): AccountDetailsViewContainer
}
