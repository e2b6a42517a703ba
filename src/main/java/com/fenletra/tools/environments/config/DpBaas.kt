/*
 * Closed set of DpBaas host variants; each prints as its simple class name, Custom or Akamai.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironment

sealed class DpBaas : ServiceEnvironment {
    open val displayName: String = this::class.java.simpleName

    override fun toString() = displayName

    class Custom(override var host: String) : DpBaas()

    class Akamai(override var host: String) : DpBaas()
}
