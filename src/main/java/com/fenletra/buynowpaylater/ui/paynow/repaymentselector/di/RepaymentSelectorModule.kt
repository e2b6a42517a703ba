/*
 * Tells Hilt to supply RepaymentSelectorViewContainerImpl across the singleton component wherever
 * RepaymentSelectorViewContainer is injected.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.di

import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewcontainer.RepaymentSelectorViewContainer
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewcontainer.RepaymentSelectorViewContainerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepaymentSelectorModule {

  @Binds
  abstract fun bindRepaymentSelectorViewContainer(
    impl: RepaymentSelectorViewContainerImpl
  ): RepaymentSelectorViewContainer
}
