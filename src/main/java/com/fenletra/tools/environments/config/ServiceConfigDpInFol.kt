/*
 * Binds a Fol environment to the DP service type, passing no third argument.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigDpInFol(environment: Fol) :
    ServiceEnvironmentConfiguration<Fol>(ServiceType.DP, environment)
