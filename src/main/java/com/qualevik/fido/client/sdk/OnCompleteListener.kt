/*
 * Callback receiving a completion code and an optional warning list.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.fido.client.sdk.core.Error

interface OnCompleteListener {
    fun onComplete(code: Int, warnings: List<Error>?)
}
