package com.fenletra.business.authentication.utils

import com.fenletra.business.authentication.dto.ApplicationId

/**
 * Provides version information about the application.
 */
public data class ApplicationVersionInfo
/**
 * Only created inside the module, but callers outside may read it.
 */
internal constructor(
    /**
     * Returns the relevant ApplicationId of the application.
     */
    public val applicationId: ApplicationId,

    /**
     * Returns the version number/string of the application.
     */
    public val appVersion: String
)
