/*
 * Builds the AccountNotificationsManager from singleton-component dependencies. It passes most of
 * them straight through, but reduces MBoxModel to the version it reports.
 */
package com.fenletra.accounts.dashboard.business.di

import com.fenletra.accounts.dashboard.business.usecase.AccountNotificationsManager
import com.fenletra.accounts.details.data.api.repository.ArrearsRepository
import com.fenletra.digitalplatform.services.mbox.MBoxService
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.business.mbox.MBoxModel
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.utils.IGmsAdvertising
import com.fenletra.profileswitching.business.api.AppProfilesModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AccountsNotificationsModule {

    /**
     * Scoped with AccountsDashboardScope. Hilt supplies all seven arguments, so each must have a
     * binding elsewhere in the graph.
     */
    @AccountsDashboardScope
    @Provides
    fun provideAccountNotificationsManager(
        mboxService: MBoxService,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
        gmsAdvertising: IGmsAdvertising,
        mBoxModel: MBoxModel,
        webTrackerRepository: WebTrackerRepository,
        arrearsRepository: ArrearsRepository,
        appProfilesModel: AppProfilesModel
    ): AccountNotificationsManager {
        // Argument order must match the manager's constructor. getMBoxVersion() is called once,
        // here, and its result is passed instead of the model.
        return AccountNotificationsManager(
            mboxService,
            dpRetrofitResultHandler,
            gmsAdvertising,
            mBoxModel.getMBoxVersion(),
            webTrackerRepository,
            arrearsRepository,
            appProfilesModel)
    }
}
