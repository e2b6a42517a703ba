package com.fenletra.application

/**
 * Identifies the installed application by its package id and parsed version.
 */
data class AppInfo(
    /**
     * The application's unique package identifier.
     */
    val applicationId: String,

    /**
     * The semantic definition and representation of the application's current/installed version
     */
    val appVersion: AppVersion
)
