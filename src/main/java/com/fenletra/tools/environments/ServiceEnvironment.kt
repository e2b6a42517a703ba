package com.fenletra.tools.environments

/**
 * Service Environment Details to implement
 * @property host
 */

interface ServiceEnvironment {
    /**
     * Host may hold the token ${DeploymentChannel}, which buildHostUrl replaces.
     */
    var host: String
}
