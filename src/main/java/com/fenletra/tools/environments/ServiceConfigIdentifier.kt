/*
 * Equality and hash come from all four private fields, which outside code cannot read.
 */
package com.fenletra.tools.environments

data class ServiceConfigIdentifier(
    private val serviceType: ServiceType,
    private val cacheable: Boolean,
    private val environmentGroup: Class<out ServiceEnvironment>,
    private val deploymentChannel: DeploymentChannel
)
