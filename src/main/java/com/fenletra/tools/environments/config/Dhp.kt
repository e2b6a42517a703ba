/*
 * Closed set of Dhp host variants, each carrying a mutable host.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironment

sealed class Dhp : ServiceEnvironment {
    /**
     * Resolves against the runtime subclass, so an Akamai instance yields "Akamai".
     */
    open val displayName: String = this::class.java.simpleName

    override fun toString() = displayName

    class Custom(override var host: String) : Dhp()

    class Akamai(override var host: String) : Dhp()
}
