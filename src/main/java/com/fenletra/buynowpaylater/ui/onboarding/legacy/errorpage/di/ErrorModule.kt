/*
 * Hilt module installed in the singleton component. It binds every ErrorPresenter injection to
 * ErrorPresenterImpl, whose rules and analytics arrive through its constructor.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.di

import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.ErrorPresenter
import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.ErrorPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ErrorModule {

    @Binds
    abstract fun bindErrorPresenter(presenter: ErrorPresenterImpl): ErrorPresenter
}
