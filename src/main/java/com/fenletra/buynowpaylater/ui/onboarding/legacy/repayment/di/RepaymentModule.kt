/*
 * Hilt module that supplies RepaymentViewContainerImpl wherever RepaymentViewContainer is
 * requested inside a fragment component. Fragment code can then depend on the interface alone.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.di

import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer.RepaymentViewContainer
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer.RepaymentViewContainerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class RepaymentModule {

    @Binds
    abstract fun bindRepaymentViewContainer(impl: RepaymentViewContainerImpl): RepaymentViewContainer
}
