package com.fenletra.helix.services.pushnotification

import com.fenletra.helix.services.pushnotification.dto.PushNotificationBaseResponse
import com.fenletra.helix.services.pushnotification.dto.RetrieveNotificationsRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Push notification container of the Helix channel: reads back the notifications sent to this
 * device, by id.
 */
interface PushNotificationService {

    @POST("/Neon/Apps/ESD.Containers.FenleTra/v1/App/services/RetrieveNotifications")
    fun retrieveNotifications(@Body request: RetrieveNotificationsRequest): Single<PushNotificationBaseResponse>
}
