package com.fenletra.netbank.feature.products.presenter

import com.fenletra.helix.services.content.ApplyProduct

/**
 * Interface to receive callbacks on product retrieval.
 */
interface OnProductListRetrievedListener {

    /**
     * This callback will be invoked on loading the product list.
     */
    fun afterProductListRetrieved(applyProductList: List<@JvmSuppressWildcards ApplyProduct>)

    /**
     * This callback will be invoked when product list loading is failed.
     */
    fun onError()
}
