/*
 * Hilt module that, for each activity component, answers requests for BuyNowPayLaterPresenter with
 * BuyNowPayLaterPresenterImpl; because the binding is activity-scoped, every injection point
 * within one activity shares a single presenter instance.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main.di

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.BuyNowPayLaterPresenter
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.BuyNowPayLaterPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

/**
 * Dagger2 bindings for Buy Now Pay Later onboarding flow.
 *
 * @suppress
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class BuyNowPayLaterOnboardingActivityModule {

    @Binds
    @ActivityScoped
    abstract fun bindOnboardingPresenter(
        presenter: BuyNowPayLaterPresenterImpl
    ): BuyNowPayLaterPresenter

}
