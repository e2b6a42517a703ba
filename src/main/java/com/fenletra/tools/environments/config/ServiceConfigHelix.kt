/*
 * Helix configuration over a Fol environment that adds five optional container and package fields,
 * all null until set. Each setter stores its value and returns this so calls can be chained. The
 * getters are plain functions returning the stored value.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigHelix(environment: Fol) :
    ServiceEnvironmentConfiguration<Fol>(ServiceType.Helix, environment, false) {
    private var containerId: String? = null
    private var containerVersion: String? = null
    private var containerTheme: String? = null
    /**
     * Separate from the Fol environment's environmentId; setting one never changes the other.
     */
    private var environmentId: String? = null
    private var packageVersion: String? = null

    fun containerId() = containerId
    fun containerVersion() = containerVersion
    fun containerTheme() = containerTheme
    fun environmentId() = environmentId
    fun packageVersion() = packageVersion

    /**
     * Accepts null, which clears any value set earlier.
     */
    fun setContainerId(containerId: String?): ServiceConfigHelix {
        this.containerId = containerId
        return this
    }

    fun setContainerVersion(containerVersion: String?): ServiceConfigHelix {
        this.containerVersion = containerVersion
        return this
    }

    fun setContainerTheme(containerTheme: String?): ServiceConfigHelix {
        this.containerTheme = containerTheme
        return this
    }

    fun setEnvironmentId(environmentId: String?): ServiceConfigHelix {
        this.environmentId = environmentId
        return this
    }

    fun setPackageVersion(packageVersion: String?): ServiceConfigHelix {
        this.packageVersion = packageVersion
        return this
    }
}
