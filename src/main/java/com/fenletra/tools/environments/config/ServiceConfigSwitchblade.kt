/*
 * Binds a Fol environment to the SwitchBlade service type, passing no third argument.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironmentConfiguration
import com.fenletra.tools.environments.ServiceType

class ServiceConfigSwitchblade(environment: Fol) :
    ServiceEnvironmentConfiguration<Fol>(ServiceType.SwitchBlade, environment)
