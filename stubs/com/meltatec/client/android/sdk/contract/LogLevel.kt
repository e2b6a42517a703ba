// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the levels of its log.
package com.meltatec.client.android.sdk.contract

enum class LogLevel { V, D, I, W, E }
