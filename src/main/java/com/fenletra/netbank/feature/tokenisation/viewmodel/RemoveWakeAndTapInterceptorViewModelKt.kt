/*
 * Log tag used by the interceptor view model's exception handler.
 */
package com.fenletra.netbank.feature.tokenisation.viewmodel

internal const val TAG = "RemoveWakeAndTapInterceptorViewModel"
