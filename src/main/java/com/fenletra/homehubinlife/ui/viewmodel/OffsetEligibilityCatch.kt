/*
 * Emits false on a Boolean flow for any error, ignoring the throwable.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.emitFalseOnError(e: Throwable) = emit(false)
