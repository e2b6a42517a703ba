/*
 * Routes a new deep link through handleDeepLink with no application status.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

private suspend fun HomeBuyingCompanionPresenter.onNewDeepLinkBlock(lastPathSegment: String) {
    handleDeepLink(lastPathSegment, null)
}
