package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.di

import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewcontainer.RepaymentSelectorViewContainer
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewcontainer.RepaymentSelectorViewContainerImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the interface to its implementation so injection sites depend only on the view container
 * interface.
 */
@Module
internal abstract class RepaymentSelectorModule {

  @Binds
  abstract fun bindRepaymentSelectorViewContainer(
    impl: RepaymentSelectorViewContainerImpl
  ): RepaymentSelectorViewContainer
}
