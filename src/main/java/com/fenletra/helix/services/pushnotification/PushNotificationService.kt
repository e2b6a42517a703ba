package com.fenletra.helix.services.pushnotification

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.helix.services.pushnotification.dto.PushNotificationBaseResponse
import com.fenletra.helix.services.pushnotification.dto.RetrieveNotificationsRequest

/**
 * Retrofit service that fetches the push notifications sent to this device registration.
 */
interface PushNotificationService {

    @POST("/Neon/Apps/ESD.Containers.FenleTra/v1/App/services/RetrieveNotifications")
    fun retrieveNotifications(@Body request: RetrieveNotificationsRequest): Single<PushNotificationBaseResponse>
}
