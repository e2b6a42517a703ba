/*
 * Binds the DigitalFraudResponseModel interface in the app-wide Hilt graph to
 * DigitalFraudResponseModelImpl, built from the fraud response service, the push content service
 * and the session cache.
 */
package com.fenletra.netbank.twowaypush.ui.di

import com.fenletra.netbank.twowaypush.business.DigitalFraudResponseModel
import com.fenletra.netbank.twowaypush.business.DigitalFraudResponseModelImpl
import com.fenletra.netbank.twowaypush.data.service.DigitalFraudResponseService
import com.fenletra.netbank.twowaypush.data.service.TwoWayPushContentService
import com.fenletra.storage.UserSessionCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class FraudResponseModule {
    /**
     * There is no scope annotation, so Dagger builds a new implementation for every injection even
     * though the module sits in the singleton component.
     */
    @Provides
    fun provideDigitalFraudResponseModel(
        fraudResponseService: DigitalFraudResponseService,
        contentService: TwoWayPushContentService,
        userSessionCache: UserSessionCache
    ): DigitalFraudResponseModel =
            DigitalFraudResponseModelImpl(
                    fraudResponseService,
                    contentService,
                    userSessionCache
            )
}
