/*
 * Fetches home-buying content for the version homeBuyingAem.getCurrentVersion() returns.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

private suspend fun HomeBuyingCompanionPresenter.contentResponseDeferred() =
    model.getHomeBuyingContent(homeBuyingAem.getCurrentVersion())
