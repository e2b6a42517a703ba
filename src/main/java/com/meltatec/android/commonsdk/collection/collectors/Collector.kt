/*
 * Base class for collectors. Subclasses supply a name, an ID and a config key, may read
 * configuration, and return models from collect. One counter, shared by every collector through
 * the companion object, hands out event IDs.
 */
package com.meltatec.android.commonsdk.collection.collectors

import com.meltatec.android.commonsdk.backend.BackendModel
import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import configuration.ConfigurationRepository
import java.util.concurrent.atomic.AtomicLong

abstract class Collector {
    abstract val friendlyName : String

    abstract val collectorID : CollectorID

    abstract val configKey: ConfigKeys

    open val isSupported: Boolean = true

    companion object {
        private val eventSequence = AtomicLong()
        fun resetEventSequence(){
            eventSequence.set(0)
        }
    }

    open fun configure(configurationRepository: ConfigurationRepository) {
    }

    abstract fun collect(): Collection<BackendModel>?

    protected fun getCurrentEventId(): Long {
        // getAndAdd returns the value from before the increment, so after a reset IDs go 0, 1, 2
        // and so on.
        return eventSequence.getAndAdd(1);
    }

}
