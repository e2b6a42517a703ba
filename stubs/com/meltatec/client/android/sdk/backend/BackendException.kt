// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): a failure talking to its server.
package com.meltatec.client.android.sdk.backend

import com.meltatec.client.android.sdk.core.exceptions.SDKException

open class BackendException(message: String? = null, cause: Throwable? = null) : SDKException(message, cause)
