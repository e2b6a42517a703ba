// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the states of its client.
package com.meltatec.client.android.sdk.contract

enum class State { STOPPED, STARTING, STARTED, PAUSED }
