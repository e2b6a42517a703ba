// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the answer of an HTTP request.
package com.meltatec.client.android.sdk.backend.communication.http

class HttpResponse
