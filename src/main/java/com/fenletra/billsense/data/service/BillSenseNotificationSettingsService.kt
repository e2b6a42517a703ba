/*
 * Reads and writes the bill notification preferences at one relative path: GET returns them as a
 * Single, and POST sends the whole preferences object and completes without a body.
 */
package com.fenletra.billsense.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import io.reactivex.Completable
import io.reactivex.Single

import com.fenletra.billsense.data.model.BillsNotificationPreferences

interface BillSenseNotificationSettingsService {

    @GET("innovate/NotificationSettings/notification/predictedBills")
    fun getNbcPreferences(): Single<BillsNotificationPreferences>

    @POST("innovate/NotificationSettings/notification/predictedBills")
    fun setNbcPreferences(@Body nbcPreferences: BillsNotificationPreferences): Completable
}
