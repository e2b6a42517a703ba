/*
 * Declares Dagger Hilt bindings so that code asking for one of the Rewards and Offers interfaces
 * is given the matching implementation class from the dependency graph. Hilt reads these abstract
 * @Binds methods and wires them itself; nothing here is called by hand. Each implementation must
 * be constructible by Dagger, for example through an @Inject constructor, or the graph fails to
 * build. Binding the same interface a second time in this component would be a duplicate-binding
 * error.
 */
package com.fenletra.offershub.rewardsandoffers.ui.di

import com.fenletra.netbank.navigation.RewardsAndOffersNav
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersLocalContentProvider
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModelImpl
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.AppDJourneyDelegate
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.AppDJourneyDelegateImpl
import com.fenletra.offershub.rewardsandoffers.ui.base.view.localcontent.RewardsAndOffersLocalContentProviderImpl
import com.fenletra.offershub.rewardsandoffers.ui.delegate.CEEFeedbackDelegate
import com.fenletra.offershub.rewardsandoffers.ui.delegate.CEEFeedbackDelegateImpl
import com.fenletra.offershub.rewardsandoffers.ui.nav.RewardsAndOffersNavImpl
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInbound
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInboundNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module to bind Rewards and Offers Ui Module Implementations to contract / interfaces.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RewardsAndOffersUiModule {

    /**
     * Binds each implementation to the interface callers inject; the module is installed in
     * SingletonComponent, so these bindings are resolvable from every injection point.
     */
    @Binds
    abstract fun bindRewardsAndOffersInboundNavigation(
        inboundNavImpl: RewardsAndOffersInboundNavImpl,
    ): RewardsAndOffersInbound

    @Binds
    abstract fun bindCEEFeedbackDelegate(
        impl: CEEFeedbackDelegateImpl,
    ): CEEFeedbackDelegate

    /**
     * RewardsAndOffersNav is declared in the shared netbank navigation package while its
     * implementation lives in this UI package, so code that injects the interface never references
     * RewardsAndOffersNavImpl.
     */
    @Binds
    abstract fun bindRewardsAndOffersNav(
        navImpl: RewardsAndOffersNavImpl,
    ): RewardsAndOffersNav

    @Binds
    abstract fun bindRewardsAndOffersLocalContentProvider(
        localContentProviderImpl: RewardsAndOffersLocalContentProviderImpl,
    ): RewardsAndOffersLocalContentProvider

    /**
     * Declared internal, so the method is visible only inside its Kotlin module, but the binding
     * still joins the singleton graph.
     */
    @Binds
    internal abstract fun bindRewardsAndOffersModel(
        modelImpl: RewardsAndOffersModelImpl,
    ): RewardsAndOffersModel

    @Binds
    abstract fun bindAppDJourneyDelegate(
        appDJourneyDelegateImpl: AppDJourneyDelegateImpl,
    ): AppDJourneyDelegate
}
