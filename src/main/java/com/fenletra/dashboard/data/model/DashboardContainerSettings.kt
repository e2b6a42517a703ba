/*
 * Holds the full list of container settings together with the server's last update time, as parsed
 * by Gson.
 */
package com.fenletra.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class DashboardContainerSettings(
    @SerializedName("containerSettings")
    val containers: List<DashboardContainerModel>,
    val lastUpdatedDateUtc: String? = null,
)
