package com.fenletra.productcatalogue.ui.main

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.productcatalogue.business.ProductContainer

/**
 * User interface of the products and services landing page, with the members its fragment
 * implements.
 */
interface LandingView : BaseMvpView {
    fun showProducts(productContainer: ProductContainer)
    fun showError()
    fun navigateToDashboard()
}
