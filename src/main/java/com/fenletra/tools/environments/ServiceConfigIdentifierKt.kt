/*
 * Builds an identifier from a configuration and a channel, keyed on the environment's runtime
 * class rather than its host.
 */
@file:JvmName("ServiceConfigIdentifierKt")

package com.fenletra.tools.environments

fun <T : ServiceEnvironment> ServiceEnvironmentConfiguration<T>.fromConfiguration(
    deploymentChannel: DeploymentChannel
) = ServiceConfigIdentifier(
    serviceType,
    cacheable,
    environment.javaClass,
    deploymentChannel
)
