// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the options its client is started with.
package com.meltatec.client.android.sdk.contract

class ExtendedOptions {
    var externalModulesList: List<String> = emptyList()
        private set

    fun setExternalModulesList(modules: List<String>) {
        externalModulesList = modules
    }
}
