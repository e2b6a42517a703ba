/*
 * Binds a Dhp environment to the DP_SSE service type, passing no third argument.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigDhpSSE(environment: Dhp) :
    ServiceEnvironmentConfiguration<Dhp>(ServiceType.DP_SSE, environment)
