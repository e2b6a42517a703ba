/*
 * Hilt module that, for view-model injection, resolves StrategicAppStatusTrackerModel to
 * StrategicAppStatusTrackerModelImpl, which the graph must be able to supply by itself.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di

import com.fenletra.netbank.business.homebuyingcompanion.data.StrategicAppStatusTrackerModel
import com.fenletra.netbank.business.homebuyingcompanion.data.StrategicAppStatusTrackerModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class StrategicAppStatusTrackerModule {

    @Binds
    abstract fun provideStrategicAppStatusTrackerModel(
        modelImpl: StrategicAppStatusTrackerModelImpl
    ): StrategicAppStatusTrackerModel
}
