/*
 * Holds a service's type, mutable environment and cache flag, and fills the host template for a
 * deployment channel. Equality and hashing use all three properties.
 */
package com.fenletra.tools.environments

/**
 * Base class that provides ServiceFactory with a service's type, environment and caching flag
 */
open class ServiceEnvironmentConfiguration<E : ServiceEnvironment>(
    val serviceType: ServiceType,
    var environment: E,
    val cacheable: Boolean = false
) {

    @JvmOverloads
    fun buildHostUrl(channel: DeploymentChannel = DeploymentChannel.None): String =
        if (channel == DeploymentChannel.Dp2.Retail) {
            // Removes the dash with the token: "api-${DeploymentChannel}.x" becomes "api.x".
            environment.host.replace("-\${DeploymentChannel}", channel.placeholder)
        } else {
            // The dash stays: with Digital, "api-${DeploymentChannel}.x" becomes "api-digital.x";
            // with None or Fol it becomes "api-.x".
            environment.host.replace("\${DeploymentChannel}", channel.placeholder)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a base-class instance.
        if (javaClass != other?.javaClass) return false

        other as ServiceEnvironmentConfiguration<*>

        if (serviceType != other.serviceType) return false
        if (environment != other.environment) return false
        return cacheable == other.cacheable
    }

    override fun hashCode(): Int {
        var result = serviceType.hashCode()
        result = 31 * result + environment.hashCode()
        result = 31 * result + cacheable.hashCode()
        return result
    }

    override fun toString(): String =
        "ServiceEnvironmentConfiguration{" +
                "serviceType=$serviceType" +
                ", environment=$environment" +
                ", cacheable=$cacheable" +
                "}"

}
