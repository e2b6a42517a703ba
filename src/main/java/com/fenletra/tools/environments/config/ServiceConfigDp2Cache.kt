/*
 * Same DP binding for a Dp2 environment as ServiceConfigDp2, but passes true as the third
 * argument.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigDp2Cache(environment: Dp2) :
    ServiceEnvironmentConfiguration<Dp2>(ServiceType.DP, environment, true)
