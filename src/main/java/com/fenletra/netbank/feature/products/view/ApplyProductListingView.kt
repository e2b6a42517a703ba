/*
 * Listing view contract: the presenter can show an error, open an external URL, or show a
 * product's action sheet with an analytics interaction string.
 */
package com.fenletra.netbank.feature.products.view

import com.fenletra.helix.services.content.ApplyProduct
import com.fenletra.netbank.base.BaseMvpView

interface ApplyProductListingView : BaseMvpView {

    fun showErrorDialog()

    /**
     * @param url URL to open
     */
    fun openExternalLink(url: String)

    fun showActionSheet(applyProduct: ApplyProduct, analyticsInteraction: String)
}
