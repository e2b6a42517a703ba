/*
 * Declares the Retrofit endpoints for dashboard container settings. PUT saves a whole list of
 * container models and POST creates settings. Each comes in two overloads: one adds a profileId
 * query parameter and the other leaves it out. All are suspend functions, so they must be called
 * from a coroutine.
 */
package com.fenletra.dashboard.service

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerSettings
import com.fenletra.dashboard.data.model.SaveContainerResponse

interface DashboardService {

    @PUT("innovate/dashboard/v1/settings")
    suspend fun saveContainerSettings(
        @Query("profileId") profileId: String,
        @Body containerSettings: List<DashboardContainerModel>
    ): SaveContainerResponse

    @PUT("innovate/dashboard/v1/settings")
    suspend fun saveContainerSettings(
        @Body containerSettings: List<DashboardContainerModel>
    ): SaveContainerResponse

    @POST("innovate/dashboard/v1/settings")
    suspend fun createContainerSettings(
        @Query("profileId") profileId: String
    ): DashboardContainerSettings

    @POST("innovate/dashboard/v1/settings")
    suspend fun createContainerSettings(): DashboardContainerSettings
}
