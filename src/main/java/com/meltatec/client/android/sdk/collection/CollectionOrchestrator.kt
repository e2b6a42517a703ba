/*
 * Drives the repository's collectors through configure, start, stop and new-session phases. Each
 * phase except stop is gated on the collector service's isRunning check, and only ManagedCollector
 * instances are ever started or stopped. Resume and new-session collection also start the data
 * harvester, while stop and pause halt it.
 */
package com.meltatec.client.android.sdk.collection

import com.meltatec.android.commonsdk.collection.CollectionMode
import com.meltatec.android.commonsdk.collection.CollectorRepository
import com.meltatec.android.commonsdk.collection.CollectorService
import com.meltatec.android.commonsdk.collection.collectors.Collector
import com.meltatec.android.commonsdk.collection.collectors.ManagedCollector
import configuration.ConfigurationRepository

/**
 * Instructs collectors what to do when a certain action is made. E.g., start, stop, start new session, etc.
 */
internal class CollectionOrchestrator(
        private val collectorService: CollectorService,
        private val collectorRepository: CollectorRepository,
        private val collectionControlBoard: CollectionControlBoard,
        private val dataHarvester: DataHarvester,
        private val configurationRepository: ConfigurationRepository
) {

    /**
     * Collectors failing isRunning are stopped if managed, then removed from both control board
     * and repository; the others are reconfigured from the configuration repository.
     */
    fun applyConfigurations() {
        val collectorsToUnregister = ArrayList<Collector>()

        for (collector in this.collectorRepository.getCollectors()) {
            if (!this.collectorService.isRunning(collector)) {
                if (collector is ManagedCollector) {
                    this.collectorService.stop(collector)
                }
                collectorsToUnregister.add(collector)
            } else {
                collector.configure(this.configurationRepository)
            }
        }

        // Removal happens in this second loop, after iteration over getCollectors() has finished.
        for (collectorToUnregister in collectorsToUnregister) {
            this.collectionControlBoard.unregister(collectorToUnregister.collectorID)
            this.collectorRepository.remove(collectorToUnregister)
        }
    }


    /**
     * Pause is exactly stop, so it also halts the data harvester.
     */
    fun pause() = this.stop()

    fun resume() {
        for (collector in this.collectorRepository.getCollectors()) {
            if (collector is ManagedCollector && this.collectorService.isRunning(collector)) {
                this.collectorService.start(collector)
            }
        }

        this.dataHarvester.start()
    }

    /**
     * Starts only Continuous-mode managed collectors and, unlike resume, leaves the data harvester
     * untouched.
     */
    fun startImmediateCollection() {
        for (collector in this.collectorRepository.getCollectors()) {
            if (collector is ManagedCollector && this.collectorService.isRunning(collector) && collector.collectorID.mode == CollectionMode.Continuous) {
                this.collectorService.start(collector)
            }
        }
    }

    fun startNewSessionCollection() {
        for (collector in this.collectorRepository.getCollectors()) {
            if (this.collectorService.isRunning(collector)) {
                if (collector is ManagedCollector) {
                    this.collectorService.start(collector)
                }
                // Every collector passing isRunning is marked pending, including unmanaged ones
                // that were not started.
                this.collectionControlBoard.markPending(collector.collectorID)
            }
        }

        this.dataHarvester.start()
    }

    /**
     * Stops every managed collector without consulting isRunning, then stops the harvester.
     */
    fun stop() {
        for (collector in this.collectorRepository.getCollectors()) {
            if (collector is ManagedCollector) {
                this.collectorService.stop(collector)
            }
        }

        this.dataHarvester.stop()
    }
}
