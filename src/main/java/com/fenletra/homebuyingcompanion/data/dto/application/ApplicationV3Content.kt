/*
 * Groups three optional Gson-parsed content blocks; the two ApplicationContent trackers come from
 * JSON keys mvpTracker and strategicAppStatusTracker, which differ from their Kotlin property
 * names.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

data class ApplicationV3Content(
        @field: SerializedName("mvpTracker") val mvpTrackerContent: ApplicationContent?,
        @field: SerializedName("strategicAppStatusTracker") val strategicTrackerContent: ApplicationContent?,
        @field: SerializedName("digitalApplicationStatusContent") val digitalApplicationStatusContent: DigitalApplicationStatusContent?)
