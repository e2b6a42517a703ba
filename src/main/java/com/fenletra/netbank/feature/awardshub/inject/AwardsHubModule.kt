/*
 * Dagger module whose single provider builds the awards hub presenter by passing the awards
 * repository, analytics, web tracker repository and uplift switch into its constructor. No scope
 * annotation is shown, so Dagger calls the provider again for each injection and builds a new
 * presenter.
 */
package com.fenletra.netbank.feature.awardshub.inject

import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.awardshub.presenter.AwardsHubPresenter
import dagger.Module
import dagger.Provides

@Module
class AwardsHubModule(
) {

    @Provides
    fun providesAwardsHubPresenter(
        awardsRepository: AwardsRepository,
        analytics: Analytics,
        webTrackerRepository: WebTrackerRepository,
        awardsHubSwitch: AwardsHubUpliftSwitch
    ) : AwardsHubPresenter {
        return AwardsHubPresenter(awardsRepository, analytics, webTrackerRepository, awardsHubSwitch)
    }
}
