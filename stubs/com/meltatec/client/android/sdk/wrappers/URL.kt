// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its wrapper over a URL.
package com.meltatec.client.android.sdk.wrappers

class URL(private val url: String) {
    override fun toString(): String = url
}
