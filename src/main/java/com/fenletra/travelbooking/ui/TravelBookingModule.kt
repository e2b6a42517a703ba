/*
 * Hilt module installed in ViewModelComponent that maps the local content provider and model
 * interfaces to their Impl classes, so injecting either interface into a ViewModel yields the
 * matching implementation.
 */
package com.fenletra.travelbooking.ui

import com.fenletra.travelbooking.business.TravelBookingModel
import com.fenletra.travelbooking.business.TravelBookingModelImpl
import com.fenletra.travelbooking.ui.localcontent.TravelBookingLocalContentProvider
import com.fenletra.travelbooking.ui.localcontent.TravelBookingLocalContentProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Provides the dependency objects for consumers.
 */
@Module
@InstallIn(ViewModelComponent::class)
public abstract class TravelBookingModule {

    /**
     * Binds [TravelBookingLocalContentProviderImpl] as the [TravelBookingLocalContentProvider] implementation.
     */
    @Binds
    @Reusable
    public abstract fun bindTravelBookingLocalContentProvider(travelBookingLocalContentProvider: TravelBookingLocalContentProviderImpl): TravelBookingLocalContentProvider

    @Binds
    @Reusable
    public abstract fun bindTravelBookingModel(
        model: TravelBookingModelImpl): TravelBookingModel
}
