/*
 * Holds the no-cache header value, visible only within this module.
 */
package com.fenletra.tools.environments

object ServiceCache {
    internal const val HEADER_NO_CACHE = "no-cache"
}
