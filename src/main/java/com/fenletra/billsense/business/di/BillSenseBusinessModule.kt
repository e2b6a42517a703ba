/*
 * Hilt module installed in the singleton component that binds each business-layer interface to its
 * implementation, so injecting the interface yields the Impl class. Each Impl must be
 * constructible by Dagger, for example through an @Inject constructor.
 */
package com.fenletra.billsense.business.di

import com.fenletra.billsense.business.BillsNotificationSettingsModel
import com.fenletra.billsense.business.BillsNotificationSettingsModelImpl
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.business.ManualBillModelImpl
import com.fenletra.billsense.data.repository.ManualBillRepository
import com.fenletra.billsense.data.repository.ManualBillRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Business Module for Dependency Injection
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class BillSenseBusinessModule {
    /**
     * Repository binding is placed here, so the data-layer interface resolves through this module.
     */
    @Binds
    abstract fun bindManualBillRepository(repository: ManualBillRepositoryImpl): ManualBillRepository

    @Binds
    abstract fun bindManualBillModel(model: ManualBillModelImpl): ManualBillModel

    @Binds
    abstract fun bindBillsNotificationSettingsModel(
        model: BillsNotificationSettingsModelImpl
    ): BillsNotificationSettingsModel
}
