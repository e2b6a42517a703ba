// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): one of its exceptions.
package com.meltatec.client.android.sdk.core.exceptions

open class SDKException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
