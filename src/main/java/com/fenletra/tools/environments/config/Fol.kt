/*
 * Closed set of Fol targets holding a mutable host and an environment id that defaults to empty.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironment

sealed class Fol : ServiceEnvironment {
    /**
     * Prints the subclass name, e.g. FolEnv, never the environment id.
     */
    override fun toString() = this::class.java.simpleName
    abstract var environmentId: String

    class Custom(
        override var host: String,
        override var environmentId: String = ""
    ) : Fol()

    class FolEnv(
        override var host: String,
        override var environmentId: String = ""
    ) : Fol()
}
