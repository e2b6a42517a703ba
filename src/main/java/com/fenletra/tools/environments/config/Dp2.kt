/*
 * Closed set of Dp2 targets with mutable hosts. Names default to the subclass's simple name, while
 * some variants supply a readable display name through their constructor instead.
 */
package com.fenletra.tools.environments.config

import com.fenletra.tools.environments.ServiceEnvironment

/**
 * Environment with display name.
 */
sealed class Dp2 : ServiceEnvironment {
    /**
     * Evaluated against the runtime subclass, so Sydney yields "Sydney". A constructor parameter
     * in a subclass replaces this value.
     */
    open val displayName: String = this::class.java.simpleName
    /**
     * Not overridable: AkamaiDeprecated keeps environmentId "AkamaiDeprecated" while showing
     * "Akamai (deprecated)".
     */
    val environmentId: String = this::class.java.simpleName
    override fun toString() = displayName

    class Custom(override var host: String) : Dp2()

    class Akamai(
        override var host: String,
        override val displayName: String = "Akamai/Default"
    ) : Dp2()

    class Melbourne(override var host: String) : Dp2()

    class Sydney(override var host: String) : Dp2()

    class Mock(override var host: String) : Dp2()

    class MelbourneDeprecated(
        override var host: String,
        override val displayName: String = "Melbourne (deprecated)"
    ) : Dp2()

    class SydneyDeprecated(
        override var host: String,
        override val displayName: String = "Sydney (deprecated)"
    ) : Dp2()

    class AkamaiDeprecated(
        override var host: String,
        override val displayName: String = "Akamai (deprecated)"
    ) : Dp2()
}
