/*
 * Binds a DpBaas environment to the DP_SSE service type, passing no third argument.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigDpBaasSse(environment: DpBaas) :
    ServiceEnvironmentConfiguration<DpBaas>(ServiceType.DP_SSE, environment)
