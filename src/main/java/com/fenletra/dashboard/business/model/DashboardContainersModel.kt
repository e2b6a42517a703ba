/*
 * Contract for the dashboard container set: it creates containers, returns the enabled, new,
 * visible and eligible ones, saves the enabled list locally and to the server, and changes a
 * single container's visibility. The enabled visible containers are offered both as a one-time
 * suspend list and as a StateFlow. Switch and feature checks are plain calls, while lookups, saves
 * and eligibility updates suspend. Eligibility can be computed for a caller-given list or for the
 * enabled containers.
 */
package com.fenletra.dashboard.business.model

import com.fenletra.dashboard.data.model.ContainerEligibility
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.data.model.SaveContainerResponse
import kotlinx.coroutines.flow.StateFlow

interface DashboardContainersModel {

    suspend fun createContainers()

    suspend fun getEnabledContainers(): List<DashboardContainerModel>

    /**
     * Maps each given container model to its eligibility result.
     */
    suspend fun getEligibleContainers(containers: List<DashboardContainerModel>): List<ContainerEligibility>
    suspend fun isLocalContainerExisting(): Boolean

    suspend fun getNewContainers(): List<DashboardContainerModel>

    suspend fun getEnabledVisibleContainers() : List<DashboardContainerModel>

    suspend fun getEnabledEligibleContainers(): List<ContainerEligibility>

    /**
     * Not suspending, because a StateFlow always holds a current value and pushes every later
     * change to collectors.
     */
    fun getEnabledVisibleContainersFlow(): StateFlow<List<DashboardContainerModel>>

    suspend fun shouldShow(containerModel: DashboardContainerModel): Boolean

    suspend fun saveEnabledContainers(enabledContainers: List<DashboardContainerModel>)

    suspend fun saveContainersToServer(): SaveContainerResponse

    /**
     * isVisible defaults to true, so passing only a type asks for that container to be made
     * visible.
     */
    suspend fun setContainerVisibility(dashboardContainerType: DashboardContainerType, isVisible: Boolean = true): SaveContainerResponse

    fun isFeatureEnabled(containerModel: DashboardContainerModel): Boolean

    fun isSwitchEnabled(containerModel: DashboardContainerModel): Boolean

    suspend fun updateContainersEligibility(containers: List<DashboardContainerModel>)

    suspend fun addToViewedContainers(list: List<DashboardContainerModel>)
}
