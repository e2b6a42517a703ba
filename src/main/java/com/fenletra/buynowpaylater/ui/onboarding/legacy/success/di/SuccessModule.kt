/*
 * Hilt module in the fragment component that supplies SuccessPresenterImpl wherever a
 * SuccessPresenter is injected, such as the fragment's successPresenter field.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success.di

import com.fenletra.buynowpaylater.ui.onboarding.legacy.success.SuccessPresenter
import com.fenletra.buynowpaylater.ui.onboarding.legacy.success.SuccessPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class SuccessModule {
    /**
     * Binds rather than provides, so Hilt builds the implementation through its injected
     * constructor.
     */
    @Binds
    abstract fun bindSuccessPresenter(presenter: SuccessPresenterImpl): SuccessPresenter
}
