/*
 * Describes one HTTP request for IHttpClient: URL, method, timeouts, an optional body and optional
 * headers.
 */
package com.meltatec.client.android.sdk.backend.communication.http

import java.util.HashMap

class HttpRequest(val url: String, val method: String)
{
	var headers: MutableMap<String, String>? = null
		private set
	var connectionTimeout: Int = 0
	var responseTimeout: Int = 0
	var body: String? = null
	
	fun setHeader(header: String, value: String)
	{
		// headers stays null until the first header is set.
		if (headers == null)
			headers = HashMap()
		
		headers!![header] = value
	}
}
