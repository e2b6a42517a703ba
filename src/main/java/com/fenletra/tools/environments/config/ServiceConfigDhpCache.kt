/*
 * Same DP binding for a Dhp environment as ServiceConfigDhp, but passes true as the third
 * argument.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigDhpCache(environment: Dhp) :
    ServiceEnvironmentConfiguration<Dhp>(ServiceType.DP, environment, true)
