/*
 * Sends an HttpRequest and returns its response, which may be null, or throws IOException.
 */
package com.meltatec.client.android.sdk.backend.communication.http

import java.io.IOException

interface IHttpClient
{
	@Throws(IOException::class)
	fun request(httpRequest: HttpRequest): HttpResponse?
}
