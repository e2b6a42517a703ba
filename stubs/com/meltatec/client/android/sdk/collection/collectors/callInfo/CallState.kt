// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the call states its call collector reports.
package com.meltatec.client.android.sdk.collection.collectors.callInfo

enum class CallState { IDLE, RINGING, IN_CALL }
