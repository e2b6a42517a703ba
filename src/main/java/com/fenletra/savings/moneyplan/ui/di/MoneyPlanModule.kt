package com.fenletra.savings.moneyplan.ui.di

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.savings.moneyplan.business.SavingAccountsSummaryModel
import com.fenletra.savings.moneyplan.business.featureflagging.MoneyPlanWidgetSwitches
import com.fenletra.savings.moneyplan.business.goaltracker.GoalTrackerDataMapper
import com.fenletra.savings.moneyplan.data.repositories.SavingSummaryRepository
import com.fenletra.savings.moneyplan.data.repositories.SavingSummaryRepositoryImpl
import com.fenletra.savings.moneyplan.data.services.SavingSummaryService
import com.fenletra.storage.DataStorage
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module for providing dependencies related to money plan.
 */
@Module
@InstallIn(SingletonComponent::class)
class MoneyPlanModule {

    /**
     * Provide a [SavingSummaryRepository] instance.
     *
     * @param savingSummaryService The [SavingSummaryService] to get saving summary information.
     * @return [SavingSummaryRepositoryImpl] implementation.
     */
    @Provides
    fun provideSavingSummaryRepository(
        savingSummaryService: SavingSummaryService,
    ): SavingSummaryRepository = SavingSummaryRepositoryImpl(savingSummaryService = savingSummaryService)

    /**
     * Provide a [SavingSummaryService] instance.
     *
     * @param serviceFactory The [ServiceFactory] to create the [SavingSummaryService].
     * @param environmentConfiguration The [ServiceConfigDp2] used to configure the service.
     * @return [SavingSummaryService] to fetch saving summary data.
     */
    @Provides
    fun provideSavingSummaryService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): SavingSummaryService = serviceFactory.create(
        service = SavingSummaryService::class.java,
        configuration = environmentConfiguration,
        deploymentChannel = DeploymentChannel.Dp2.Innovate
    )

    /**
     * Provides a [SavingAccountsSummaryModel].
     *
     * @param savingSummaryRepository The [SavingSummaryRepository] to fetch saving summary data.
     * @param goalTrackerRepository The [GoalTrackerRepository] to fetch goal tracker data.
     * @param goalTrackerDataMapper The [GoalTrackerDataMapper] to map the data from goal tracker.
     * @param moneyPlanWidgetSwitches The [MoneyPlanWidgetSwitches] feature switches.
     * @param dataStorage The app preferences [DataStorage].
     * @return [SavingAccountsSummaryModel] instance.
     */
    @Provides
    fun providesSavingAccountsSummaryModel(
        savingSummaryRepository: SavingSummaryRepository,
        goalTrackerRepository: GoalTrackerRepository,
        goalTrackerDataMapper: GoalTrackerDataMapper,
        moneyPlanWidgetSwitches: MoneyPlanWidgetSwitches,
        @AppPreferencesStorage dataStorage: DataStorage,
    ): SavingAccountsSummaryModel {
        // Each collaborator is passed by name, so reordering the constructor parameters cannot
        // swap two of them silently. This method builds a new model on every call; sharing one
        // instance depends on the scope chosen where this module is bound. The data storage must
        // be the one qualified as app preferences, because an unqualified DataStorage may resolve
        // to a different store.
        return SavingAccountsSummaryModel(
            savingSummaryRepository = savingSummaryRepository,
            goalTrackerRepository = goalTrackerRepository,
            goalTrackerDataMapper = goalTrackerDataMapper,
            moneyPlanWidgetSwitches = moneyPlanWidgetSwitches,
            dataStorage = dataStorage,
        )
    }
}
