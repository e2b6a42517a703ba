/*
 * Tells Hilt to supply SetPinViewContainerImpl wherever a SetPinViewContainer is injected inside a
 * fragment component.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.di

import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer.SetPinViewContainer
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer.SetPinViewContainerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class SetPinModule {

    @Binds
    abstract fun bindSetPinViewContainer(
        impl: SetPinViewContainerImpl
    ): SetPinViewContainer
}
