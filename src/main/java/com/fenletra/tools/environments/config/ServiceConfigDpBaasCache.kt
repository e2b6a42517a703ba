/*
 * Same DP binding for a DpBaas environment as ServiceConfigDpBaas, but passes true as the third
 * argument.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigDpBaasCache(environment: DpBaas) :
    ServiceEnvironmentConfiguration<DpBaas>(ServiceType.DP, environment, true)
