/*
 * Keeps at most one ServiceHostInterceptor per ServiceConfigIdentifier, which is derived from the
 * configuration and channel, so later calls return the instance built first.
 */
package com.fenletra.tools.environments

/**
 * Will create only one interceptor per configuration.
 */
class ServiceHostInterceptorFactory {

    private val preBuiltInterceptors: MutableMap<ServiceConfigIdentifier, ServiceHostInterceptor<out ServiceEnvironment>> = mutableMapOf()

    fun <T : ServiceEnvironment> get(
        configuration: ServiceEnvironmentConfiguration<T>,
        deploymentChannel: DeploymentChannel
    ): ServiceHostInterceptor<out ServiceEnvironment> {
        return preBuiltInterceptors.run {
            // A new interceptor is built only on the first call for a given key.
            getOrPut(configuration.fromConfiguration(deploymentChannel)) {
                ServiceHostInterceptor(configuration, deploymentChannel)
            }
        }
    }
}
