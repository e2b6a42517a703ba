// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): lets the app give the SDK its own
// HTTP client.
package com.meltatec.client.android.sdk.backend.communication.http

interface ExternalHttpClientFactory
