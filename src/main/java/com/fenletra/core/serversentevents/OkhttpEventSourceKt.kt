/*
 * Holds the Accept header name and the event-stream media type that OkhttpEventSource sends.
 */
package com.fenletra.core.serversentevents

const val ACCEPT_HEADER = "Accept"
const val ACCEPT_HEADER_VALUE_EVENT_STREAM = "text/event-stream"

const val OKHTTP_EVENT_SOURCE = "OkhttpEventSource"
