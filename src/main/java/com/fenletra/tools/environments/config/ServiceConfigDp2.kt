/*
 * Binds a Dp2 environment to the DP service type, passing no third argument.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigDp2(environment: Dp2) :
    ServiceEnvironmentConfiguration<Dp2>(ServiceType.DP, environment)
