/*
 * Retrofit contract for three POST endpoints on the notification backend. Each endpoint sends its
 * request object as the body and emits the same FcmRegistrationServerResponse type through an
 * RxJava Observable. Callers must subscribe to get the result.
 */
package com.fenletra.pushnotifications.data

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Observable
import com.fenletra.pushnotifications.data.dto.FcmDeleteRegistrationRequest
import com.fenletra.pushnotifications.data.dto.FcmRegistrationServerResponse
import com.fenletra.pushnotifications.data.dto.FcmStoreRegistrationRequest
import com.fenletra.pushnotifications.data.dto.FcmUpdatePushMsgRequest

/**
 * Interface defining interactions with the FCM notification service.
 * Stores, deletes and updates the device's FCM registration on the server.
 */

interface FcmNotificationService {

    /**
     * Each path begins with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path segment the base URL has.
     */
    @POST("/Neon/Apps/ESD.Containers.FenleTra/v1/App/services/StoreRegistrationWithPek")
    fun sendFcmRegistrationToServer(
        @Body fcmStoreRegistrationRequest: FcmStoreRegistrationRequest
    ): Observable<FcmRegistrationServerResponse>

    @POST("/Neon/Apps/ESD.Containers.FenleTra/v1/App/services/DeleteRegistration")
    fun deleteFcmRegistrationFromServer(
        @Body fcmStoreRegistrationRequest: FcmDeleteRegistrationRequest
    ): Observable<FcmRegistrationServerResponse>

    /**
     * Sends an FcmUpdatePushMsgRequest, yet it returns the same response type as the registration
     * calls.
     */
    @POST("/Neon/Apps/ESD.Containers.FenleTra/v1/App/services/UpdateNotificationStatus")
    fun updatePushMessages(
        @Body retrievePushMessageRequest: FcmUpdatePushMsgRequest
    ): Observable<FcmRegistrationServerResponse>
}
