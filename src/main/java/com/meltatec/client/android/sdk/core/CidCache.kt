/*
 * Stores a cid string that can be assigned exactly once and never cleared.
 */
package com.meltatec.client.android.sdk.core

import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import java.security.InvalidParameterException

class CidCache {
    private var cid: String? = null

    fun get(): String? {
        return cid
    }

    /**
     * Throws InvalidParameterException on an empty string and InvalidOperationException on any
     * second call, even with the same value; get returns null until a call succeeds.
     */
    fun set(cid: String) {
        if (cid.isEmpty()) {
            throw InvalidParameterException("cid parameter can not be empty")
        }

        if (this.cid != null) {
            throw InvalidOperationException(
                String.format(
                    "CID is already set to %s and can not be changed",
                    this.cid
                )
            )
        }

        this.cid = cid
    }
}
