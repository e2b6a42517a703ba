/*
 * Tells Hilt which implementation to inject for each of three spend control view container
 * interfaces, so code that asks for SpendCapViewContainer, SpendLimitsViewContainer or
 * SpendControlConfirmContainer receives the matching Impl class. Dagger generates these bindings
 * from the abstract methods, so each Impl must itself be something Dagger can construct.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.di

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewcontainer.SpendCapViewContainer
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewcontainer.SpendCapViewContainerImpl
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewcontainer.SpendControlConfirmContainer
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewcontainer.SpendControlConfirmContainerImpl
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewcontainer.SpendLimitsViewContainer
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewcontainer.SpendLimitsViewContainerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so the bindings are visible to every child component,
 * including view model and fragment ones.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SpendControlBindModule {

    @Binds
    abstract fun bindSpendCapViewContainer(impl: SpendCapViewContainerImpl): SpendCapViewContainer

    @Binds
    abstract fun bindSpendLimitViewContainer(impl: SpendLimitsViewContainerImpl): SpendLimitsViewContainer

    @Binds
    abstract fun bindSpendControlConfirmViewContainer(impl: SpendControlConfirmContainerImpl):
            SpendControlConfirmContainer
}
