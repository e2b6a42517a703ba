/*
 * Suspends on the presenter's hasPendingConsents and returns its consent id string.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

private suspend fun HomeBuyingCompanionPresenter.hasPendingConsentsDeferred() = hasPendingConsents()
