/*
 * Binds a Dp2 environment to the DP_UNAUTHENTICATED service type, passing no third argument.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigDp2UnAuthenticated(environment: Dp2) :
    ServiceEnvironmentConfiguration<Dp2>(ServiceType.DP_UNAUTHENTICATED, environment)
