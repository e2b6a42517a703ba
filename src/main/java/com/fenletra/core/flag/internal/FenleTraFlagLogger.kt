package com.fenletra.core.flag.internal

import com.launchdarkly.sdk.android.LDClient

object FenleTraFlagLogger {
    fun start(ldClient: LDClient) {
        // Each logger registers its own listener, so calling start twice logs every change twice.
        StringFlagLogger("launch-darkly-environment-name", "Default", ldClient)
        StringFlagLogger("DevString", "default", ldClient)
        IntFlagLogger("DevInteger", 0, ldClient)
        BooleanFlagLogger("DevBoolean", false, ldClient)
    }
}
