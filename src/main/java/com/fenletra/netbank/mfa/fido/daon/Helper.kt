package com.fenletra.netbank.mfa.fido.daon

import android.os.Bundle
import com.qualevik.fido.client.sdk.Failure
import com.qualevik.fido.client.sdk.IXUAF
import com.qualevik.fido.client.sdk.Response
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Runs the registration in a child coroutine. If the wait is cancelled after the SDK
// has already produced a response, that response is returned instead of rethrowing.
suspend fun IXUAF.safeRegister(params: Bundle): Response = coroutineScope {
    // Set inside the child as soon as register returns, so the result survives even if await is
    // cancelled afterwards.
    var response: Response? = null

    val job = async {
        register(params).also { response = it }
    }

    try {
        job.await()
    } catch (e: CancellationException) {
        // Cancellation still propagates when register never finished; only an already-stored
        // result overrides it.
        response ?: throw e
    }
}

const val SILENT_AUTHENTICATOR_AAID = "D409#0602"

// Bundle keys for the CBA-specific authentication parameters
const val CBA_AUTHENTICATION_REQUEST_ID = "CBA_AUTHENTICATION_REQUEST_ID"
const val CBA_TRANSACTION_ID = "CBA_TRANSACTION_ID"
const val CBA_FLOW_ID = "CBA_FLOW_ID"
const val CBA_PF_TOKEN = "CBA_PF_TOKEN"

/**
 * Wraps the code and message in a Bundle under "errorCode" and "errorMessage", the keys this
 * package uses to build every Failure.
 */
fun Failure(code: Int, message: String?): Failure = with(Bundle()) {
    putInt("errorCode", code)
    putString("errorMessage", message)
    Failure(this)
}
