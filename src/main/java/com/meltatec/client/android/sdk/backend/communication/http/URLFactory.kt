/*
 * Creates a new URL wrapper from the given string on each call.
 */
package com.meltatec.client.android.sdk.backend.communication.http

import com.meltatec.client.android.sdk.wrappers.URL

class URLFactory {

    fun create(url: String): URL {
        return URL(url)
    }
}
