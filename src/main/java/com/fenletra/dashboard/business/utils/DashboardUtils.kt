package com.fenletra.dashboard.business.utils

object DashboardUtils {
    private const val DOT = "."

    /**
     * Checks whether the build app version, cut down to as many dot-separated parts as the
     * container app version has, equals the container app version.
     * Returns false when no container app version is given.
     */
    fun isNewContainer(
        containerAppVersion: String?,
        buildAppVersion: String
    ) = if (containerAppVersion != null) {
        // Matching keeps the first parts of the build version; e.g. container "5.2" with build
        // "5.2.3.1" compares "5.2" to "5.2" and returns true.
        val minimumLengthVersion = containerAppVersion.split(DOT).size
        val sanitizedBuildAppVersion =
            buildAppVersion.split(DOT).take(minimumLengthVersion).joinToString(DOT)
        containerAppVersion == sanitizedBuildAppVersion
    } else {
        false
    }
}
