// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): one of its exceptions.
package com.meltatec.client.android.sdk.core.exceptions

open class UnsupportedAPIException(message: String? = null, cause: Throwable? = null) : SDKException(message, cause)
