/*
 * Function object that, when invoked, only writes a verbose awaitClose log entry through the IXUAF
 * context.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.sdk.crypto.log.LogUtils

internal class RegistrationAwaitCloseAction(
    private val ixuaf: IXUAF,
) : () -> Unit {
    override fun invoke() {
        LogUtils.logVerbose(ixuaf.context, IXUAF.TAG, "awaitClose")
    }
}
