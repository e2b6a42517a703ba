/*
 * Hilt bindings that build the hub's business model and its view container. The model is assembled
 * from the awards repository, the content mapper and the web tracker repository, all resolved by
 * Hilt from other modules.
 */
package com.fenletra.creditcardawards.awardshub.ui.inject

import com.fenletra.creditcardawards.awardshub.business.AwardsHubModel
import com.fenletra.creditcardawards.awardshub.business.AwardsHubModelImpl
import com.fenletra.creditcardawards.awardshub.business.mapper.AwardsHubContentMapper
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository
import com.fenletra.creditcardawards.awardshub.ui.viewcontainer.AwardsHubViewContainer
import com.fenletra.creditcardawards.awardshub.ui.viewcontainer.AwardsHubViewContainerImpl
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Installed in ActivityRetainedComponent, unscoped, so each view model gets its own model and view
 * container rather than sharing one app-wide.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class AwardsHubModule {

    /**
     * The three dependencies are handed to the implementation in this constructor order, so a
     * change to that constructor must be mirrored here.
     */
    @Provides
    fun provideAwardsHubModel(
        awardsRepository: AwardsRepository,
        mapper: AwardsHubContentMapper,
        webTrackerRepository: WebTrackerRepository
    ): AwardsHubModel =
        AwardsHubModelImpl(awardsRepository, mapper, webTrackerRepository)

    /**
     * Needs no dependencies; a new container is built with its no-argument constructor each time
     * one is requested.
     */
    @Provides
    fun provideViewContainer(): AwardsHubViewContainer =
        AwardsHubViewContainerImpl()
}
