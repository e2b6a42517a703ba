/*
 * Opens the portfolio view through the products navigation. The MyWealth intent is a product
 * detail intent built from a fixed content path and product name, and ProductsNav does the actual
 * intent construction.
 */
package com.fenletra.netbank.feature.mywealth

import android.content.Intent

import com.fenletra.netbank.navigation.MyWealthNav
import com.fenletra.netbank.navigation.ProductsNav
import javax.inject.Inject

private const val PORTFOLIO_PRODUCT_PATH = "content/api/app/products/orphanpages/NBC.jsoncnt.json"

private const val PORTFOLIO_PRODUCT_NAME = "PortfolioView"

class MyWealthNavImpl @Inject constructor(private val productsNav: ProductsNav) : MyWealthNav {
    private fun createPortfolioProductDetailIntent(): Intent {
        return productsNav.createProductDetailIntent(
                path = PORTFOLIO_PRODUCT_PATH,
                product = PORTFOLIO_PRODUCT_NAME
            )
    }

    override fun createMyWealthIntent(): Intent {
        return createPortfolioProductDetailIntent()
    }
}
