/*
 * View contract for the apply-product listing fragment, which can only show an error dialog.
 */
package com.fenletra.netbank.feature.products.view

import com.fenletra.netbank.base.BaseMvpView

interface ApplyProductListingFragmentView : BaseMvpView {

    fun showErrorDialog()
}
