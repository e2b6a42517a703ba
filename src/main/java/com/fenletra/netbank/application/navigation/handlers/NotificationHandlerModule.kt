/*
 * Supplies the Hilt singleton graph with the map from push category to handler that the
 * pending-navigation manager looks up.
 */
package com.fenletra.netbank.application.navigation.handlers

import com.fenletra.pushnotifications.data.api.FcmPayloadType
import com.fenletra.pushnotifications.data.api.FcmPayloadType.Category
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NotificationHandlerModule {

    /**
     * Each category maps to one handler, with CEESPR going to the super-guarantee handler; a
     * category left out of this map makes the manager ignore its pushes. mapOf keeps the last
     * value for a repeated key, so a second entry for the same category would replace the first.
     */
    @Provides
    fun provideNotificationHandlerMap(
        asyncMessageNotificationHandler: AsyncMessageNotificationHandler,
        ceeNotificationHandler: CeeNotificationHandler,
        instantReceiptNotificationHandler: InstantReceiptNotificationHandler,
        overdrawNotificationHandler: OverdrawNotificationHandler,
        sapNotificationHandler: SapNotificationHandler,
        superGuaranteeNotificationHandler: SuperGuaranteeNotificationHandler,
    ): Map<FcmPayloadType.Category, NotificationHandler> = mapOf(
        Category.ASYNC_MESSAGE to asyncMessageNotificationHandler,
        Category.CEE to ceeNotificationHandler,
        Category.INSTANT_RECEIPT to instantReceiptNotificationHandler,
        Category.OVERDRAW to overdrawNotificationHandler,
        Category.SAP to sapNotificationHandler,
        Category.CEESPR to superGuaranteeNotificationHandler,
    )
}
