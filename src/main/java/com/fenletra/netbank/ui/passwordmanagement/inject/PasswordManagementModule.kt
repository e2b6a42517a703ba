/*
 * Wires the password change flow inside PasswordManagementComponent. The checker and mapper feed
 * the response model, and both presenters receive that model along with an analytics wrapper.
 * Every binding except the analytics wrapper is scoped to the component, so each component
 * instance builds one checker, one mapper, one model and one presenter of each kind. The
 * repository, auth tools, coroutine support and Analytics are not provided here and must come from
 * outside this module.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject

import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel
import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModelImpl
import com.fenletra.netbank.business.passwordmanagement.mapper.ContentMapper
import com.fenletra.netbank.business.passwordmanagement.validation.AemValidationChecker
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.netbank.ui.passwordmanagement.CreateNewPasswordPresenter
import com.fenletra.netbank.ui.passwordmanagement.ReenterPasswordPresenter
import com.fenletra.netbank.ui.passwordmanagement.analytics.PasswordManagementAnalytics
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.repository.passwordmanagement.PasswordManagementRepository
import dagger.Module
import dagger.Provides

/**
 * Provides the password management business layer: the content checker, the content mapper and the
 * response model built from them and the password management repository; and the screens'
 * presenters and analytics.
 */
@Module
class PasswordManagementModule {

    @Provides
    @SingleInstanceIn(PasswordManagementComponent::class)
    fun providesAemValidationChecker(): AemValidationChecker = AemValidationChecker()

    @Provides
    @SingleInstanceIn(PasswordManagementComponent::class)
    fun providesContentMapper(): ContentMapper = ContentMapper()

    /**
     * Built once per component from the scoped checker and mapper. Because both presenters depend
     * on this provider, they share one model.
     */
    @Provides
    @SingleInstanceIn(PasswordManagementComponent::class)
    fun providesPasswordManagementResponseModel(
        repository: PasswordManagementRepository,
        validationChecker: AemValidationChecker,
        contentMapper: ContentMapper
    ): PasswordManagementResponseModel = PasswordManagementResponseModelImpl(
        repository,
        validationChecker,
        contentMapper
    )

    /**
     * Unscoped, so each presenter gets its own PasswordManagementAnalytics, each wrapping whatever
     * Analytics the graph supplies.
     */
    @Provides
    fun providesAnalytics(analytics: Analytics): PasswordManagementAnalytics =
        PasswordManagementAnalytics(analytics)

    /**
     * Needs UiAuthTools, unlike the reenter presenter. It is scoped, so repeated
     * getCreateNewPasswordPresenter calls return this one instance.
     */
    @Provides
    @SingleInstanceIn(PasswordManagementComponent::class)
    fun providesChangePasswordPresenter(
        authTools: UiAuthTools,
        responseModel: PasswordManagementResponseModel,
        coroutineSupport: CoroutineSupport,
        analytics: PasswordManagementAnalytics
    ): CreateNewPasswordPresenter = CreateNewPasswordPresenter(
        authTools,
        responseModel,
        coroutineSupport,
        analytics
    )

    /**
     * Takes no auth tools and gets the same response model as the create presenter.
     */
    @Provides
    @SingleInstanceIn(PasswordManagementComponent::class)
    fun providesReenterPasswordPresenter(
        coroutineSupport: CoroutineSupport,
        responseModel: PasswordManagementResponseModel,
        analytics: PasswordManagementAnalytics
    ): ReenterPasswordPresenter = ReenterPasswordPresenter(
        coroutineSupport,
        responseModel,
        analytics
    )
}
