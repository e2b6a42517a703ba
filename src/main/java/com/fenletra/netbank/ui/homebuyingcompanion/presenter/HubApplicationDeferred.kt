package com.fenletra.netbank.ui.homebuyingcompanion.presenter

/**
 * Suspends until the model returns the home buying application.
 */
private suspend fun HomeBuyingCompanionPresenter.hubApplicationDeferred() = model.getHomeBuyingApplication()
