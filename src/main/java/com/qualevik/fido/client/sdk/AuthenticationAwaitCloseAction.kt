/*
 * Function object that, when invoked, only writes a verbose awaitClose log entry for the
 * authentication flow through the IXUAF context.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.sdk.crypto.log.LogUtils

internal class AuthenticationAwaitCloseAction(
    private val ixuaf: IXUAF,
) : () -> Unit {
    override fun invoke() {
        LogUtils.logVerbose(ixuaf.context, IXUAF.TAG, "authenticateWithFidoFlow awaitClose")
    }
}
