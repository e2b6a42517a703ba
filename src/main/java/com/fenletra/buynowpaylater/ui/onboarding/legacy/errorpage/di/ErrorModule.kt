package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.di

import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.ErrorPresenter
import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.ErrorPresenterImpl
import dagger.Binds
import dagger.Module

/**
 * Lets Dagger supply ErrorPresenterImpl wherever an ErrorPresenter is requested.
 */
@Module
abstract class ErrorModule {

    @Binds
    abstract fun bindErrorPresenter(presenter: ErrorPresenterImpl): ErrorPresenter
}
