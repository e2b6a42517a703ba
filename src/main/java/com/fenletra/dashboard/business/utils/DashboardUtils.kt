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
        // Matching keeps the last parts of the build version, not the first; e.g. container "2.3"
        // with build "1.2.3" compares "2.3" to "2.3" and returns true.
        val minimumLengthVersion = containerAppVersion.split(DOT).size
        val sanitizedBuildAppVersion =
            buildAppVersion.split(DOT).takeLast(minimumLengthVersion).joinToString(DOT)
        containerAppVersion == sanitizedBuildAppVersion
    } else {
        false
    }
}
