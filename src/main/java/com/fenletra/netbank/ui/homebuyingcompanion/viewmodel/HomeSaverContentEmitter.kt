package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import kotlinx.coroutines.flow.FlowCollector

    /**
     * Gives the content stream a null first value.
     */
    internal class HomeSaverContentEmitter {

    // Emits null as the initial content.
    suspend operator fun invoke(collector: FlowCollector<Any?>) = collector.emit(null)
}
