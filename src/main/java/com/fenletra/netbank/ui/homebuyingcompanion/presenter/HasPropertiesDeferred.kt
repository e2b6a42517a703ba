/*
 * Starts hasProperties in the given scope and returns the Deferred without waiting for it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private fun HomeBuyingCompanionPresenter.hasPropertiesDeferred(scope: CoroutineScope) =
    scope.async { hasProperties() }
