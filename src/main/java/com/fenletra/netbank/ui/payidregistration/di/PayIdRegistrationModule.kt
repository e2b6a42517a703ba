/*
 * Supplies, through Hilt's SingletonComponent, the registration flow's model and a presenter for
 * each PayID screen. Every screen presenter except PayIdRegistrationPresenter and
 * PayIdSettingsPresenter takes the analytics wrapper and the model. The model is @Singleton while
 * the presenters are unscoped, so all screens work on one shared model while each injection gets
 * its own presenter. The model therefore lives as long as the singleton component and outlives any
 * single screen.
 */
package com.fenletra.netbank.ui.payidregistration.di

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager
import com.fenletra.netbank.ui.payidregistration.email.PayIdAddEmailPresenter
import com.fenletra.netbank.ui.payidregistration.email.settings.PayIdSettingsPresenter
import com.fenletra.netbank.ui.payidregistration.hub.PayIdHubPresenter
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.payidsuggestion.PayIdMobileSuggestionPresenter
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdAccountDetailsPresenter
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdAlreadyTakenPresenter
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdConfirmPresenter
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdEnterNetcodePresenter
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdMobileDetailsPresenter
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdPayNamePresenter
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationPresenter
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdSuccessPresenter
import com.fenletra.netbank.ui.payidregistration.typeselection.PayIdTypeSelectionPresenter
import com.fenletra.netbank.utils.UiAuthTools
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Providers of the PayID registration screens, as the generated PayIdRegistrationModule_*Factory
 * classes call them. Each call builds a new instance; any scoping comes from how they are
 * registered.
 */
@Module
@InstallIn(SingletonComponent::class)
object PayIdRegistrationModule {

    /**
     * Unscoped, so each presenter receives a separate PayIdRegistrationAnalytics around the
     * injected Analytics.
     */
    @Provides
    fun providePayIdRegistrationAnalytics(analytics: Analytics): PayIdRegistrationAnalytics =
        PayIdRegistrationAnalytics(analytics)

    /**
     * The only scoped binding here. One model per SingletonComponent, built from PaymentManager
     * and AccountsModel, is what lets the hub, type selection, detail, confirm, netcode,
     * already-taken and success presenters see the same registration state.
     */
    @Provides
    @Singleton
    fun providePayIdRegistrationModel(manager: PaymentManager, accountsModel: AccountsModel): PayIdRegistrationModel =
        PayIdRegistrationModel(manager, accountsModel)

    /**
     * Needs no dependencies, so it receives neither the model nor analytics.
     */
    @Provides
    fun providePayIdRegistrationPresenter(): PayIdRegistrationPresenter = PayIdRegistrationPresenter()

    /**
     * Takes only analytics, so this presenter has no access to the shared registration model
     * through its constructor.
     */
    @Provides
    fun providePayIdSettingsPresenter(analytics: PayIdRegistrationAnalytics): PayIdSettingsPresenter =
        PayIdSettingsPresenter(analytics)

    /**
     * Only the hub also needs onboarding, auth tools and device utilities, besides analytics and
     * the shared model.
     */
    @Provides
    fun providePayIdHubPresenter(
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        payIdRegistrationModel: PayIdRegistrationModel,
        onboardingManager: OnboardingManager,
        uiAuthTools: UiAuthTools,
        deviceUtils: DeviceUtils
    ): PayIdHubPresenter =
        PayIdHubPresenter(payIdRegistrationAnalytics, payIdRegistrationModel, onboardingManager, uiAuthTools, deviceUtils)

    /**
     * Like the providers below it, this passes analytics first and the model second, matching the
     * constructor order.
     */
    @Provides
    fun providePayIdTypeSelectionPresenter(
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        payIdRegistrationModel: PayIdRegistrationModel
    ): PayIdTypeSelectionPresenter = PayIdTypeSelectionPresenter(payIdRegistrationAnalytics, payIdRegistrationModel)

    @Provides
    fun providePayIdMobileSuggestionPresenter(
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        payIdRegistrationModel: PayIdRegistrationModel
    ): PayIdMobileSuggestionPresenter = PayIdMobileSuggestionPresenter(payIdRegistrationAnalytics, payIdRegistrationModel)

    /**
     * Dagger matches parameters by type, so their order here does not matter. The constructor
     * still receives analytics first and the model second, as in the other providers.
     */
    @Provides
    fun providePayIdAddEmailPresenter(
        payIdRegistrationModel: PayIdRegistrationModel,
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics
    ): PayIdAddEmailPresenter = PayIdAddEmailPresenter(payIdRegistrationAnalytics, payIdRegistrationModel)

    @Provides
    fun providePayIdMobileDetailsPresenter(
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        payIdRegistrationModel: PayIdRegistrationModel
    ): PayIdMobileDetailsPresenter = PayIdMobileDetailsPresenter(payIdRegistrationAnalytics, payIdRegistrationModel)

    @Provides
    fun providePayIdAccountDetailsPresenter(
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        payIdRegistrationModel: PayIdRegistrationModel
    ): PayIdAccountDetailsPresenter = PayIdAccountDetailsPresenter(payIdRegistrationAnalytics, payIdRegistrationModel)

    @Provides
    fun providePayIdPayNamePresenter(
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        payIdRegistrationModel: PayIdRegistrationModel
    ): PayIdPayNamePresenter = PayIdPayNamePresenter(payIdRegistrationAnalytics, payIdRegistrationModel)

    @Provides
    fun providePayIdConfirmPresenter(
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        payIdRegistrationModel: PayIdRegistrationModel
    ): PayIdConfirmPresenter = PayIdConfirmPresenter(payIdRegistrationAnalytics, payIdRegistrationModel)

    /**
     * Dagger binds by return type, not by method name, so the spelling of this provider's name has
     * no effect on injection.
     */
    @Provides
    fun providePayIdEnterNetCodePresenter(
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        payIdRegistrationModel: PayIdRegistrationModel
    ): PayIdEnterNetcodePresenter = PayIdEnterNetcodePresenter(payIdRegistrationAnalytics, payIdRegistrationModel)

    @Provides
    fun providePayIdAlreadyTakenPresenter(
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        payIdRegistrationModel: PayIdRegistrationModel
    ): PayIdAlreadyTakenPresenter = PayIdAlreadyTakenPresenter(payIdRegistrationAnalytics, payIdRegistrationModel)

    /**
     * Shares the single model instance with every other presenter above that takes it.
     */
    @Provides
    fun providePayIdSuccessPresenter(
        payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        payIdRegistrationModel: PayIdRegistrationModel
    ): PayIdSuccessPresenter = PayIdSuccessPresenter(payIdRegistrationAnalytics, payIdRegistrationModel)
}
