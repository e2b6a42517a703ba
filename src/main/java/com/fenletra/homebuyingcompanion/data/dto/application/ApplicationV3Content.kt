package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2

/**
 * The c_2 keys differ from property names: "mvpTracker" feeds mvpTrackerContent and
 * "strategicAppStatusTracker" feeds strategicTrackerContent.
 */
data class ApplicationV3Content(
        @field: c_2("mvpTracker") val mvpTrackerContent: ApplicationContent?,
        @field: c_2("strategicAppStatusTracker") val strategicTrackerContent: ApplicationContent?,
        @field: c_2("digitalApplicationStatusContent") val digitalApplicationStatusContent: DigitalApplicationStatusContent?)
