/*
 * The contract the catalogue presenter uses to drive its screen: navigation, keyline drawing,
 * toolbar fade, error state and toolbar setup. setupToolbar defaults to no close button.
 */
package com.fenletra.productcatalogue.ui.base

import com.fenletra.netbank.base.BaseMvpView

interface BaseCatalogueView : BaseMvpView {

    fun openDeeplink(deepLink: String)

    fun navigateToSnapshotPage(contentPath: String)

    fun navigateToDetailPage(contentPath: String, product: String)

    fun drawKeyline(keyline: String?)

    fun setToolbarBackgroundAndTitleAlpha(backgroundAlpha: Int, textAlpha: Float)

    fun handleError()

    fun setupToolbar(hasCloseButton: Boolean = false)
}
