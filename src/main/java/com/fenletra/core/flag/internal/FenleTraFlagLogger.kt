/*
 * Starts debug loggers for four fixed flag keys and their defaults on the given client; each
 * logger registers its own change listener when constructed.
 */
package com.fenletra.core.flag.internal

import com.launchdarkly.sdk.android.LDClientInterface

object FenleTraFlagLogger {
    fun start(ldClient: LDClientInterface) {
        StringFlagLogger("launch-darkly-environment-name", "Default", ldClient)
        StringFlagLogger("DevString", "default", ldClient)
        IntFlagLogger("DevInteger", 0, ldClient)
        BooleanFlagLogger("DevBoolean", false, ldClient)
    }
}
