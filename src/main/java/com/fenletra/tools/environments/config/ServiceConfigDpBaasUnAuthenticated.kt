/*
 * Binds a DpBaas environment to the DP_UNAUTHENTICATED service type, passing no third argument.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigDpBaasUnAuthenticated(environment: DpBaas) :
    ServiceEnvironmentConfiguration<DpBaas>(ServiceType.DP_UNAUTHENTICATED, environment)
