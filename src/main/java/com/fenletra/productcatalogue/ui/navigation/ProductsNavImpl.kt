/*
 * Turns product deeplinks and catalogue requests into intents. A URI whose path is exactly the
 * origination path goes to the origination flow. Every other URI opens LandingActivity with the
 * URI attached as its data. Product-detail requests first fill a deeplink template, then follow
 * that same landing route.
 */
package com.fenletra.productcatalogue.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.navigation.ProductsNav
import com.fenletra.netbank.productorigination.ui.api.nav.nav.ProductOriginationUpliftNav
import com.fenletra.productcatalogue.ui.main.LandingActivity
import javax.inject.Inject

private const val PRODUCT_ORIGINATION_PATH = "/origination"

internal class ProductsNavImpl @Inject constructor(
    private val appContext: Context,
    private val productOriginationUpliftNav: ProductOriginationUpliftNav
) : ProductsNav {

    override fun createIntentForDeeplink(data: Uri): Intent {
        return when {
            // The match is exact, so "/origination/extra" falls through to the landing page.
            data?.path == PRODUCT_ORIGINATION_PATH -> productOriginationUpliftNav.createSmartAccessAccountIntent(data)
            else -> createProductsIntent(data)
        }
    }

    override fun createProductCategoryIntent(): Intent {
        return LandingActivity.createIntent(appContext)
    }

    override fun createProductDetailIntent(path: String, product: String): Intent {
        // For product "a" and path "b", this becomes "...detail?product=a&path=b". The values are
        // inserted exactly as given.
        val productDetailDeeplink = "cba.fenletra.app://products/detail?product={product}&path={path}"
            .replace("{path}", path)
            .replace("{product}", product)
        return createProductsIntent(Uri.parse(productDetailDeeplink))
    }

    override fun createProductsIntent(data: Uri?): Intent {
        val productLandingPageIntent = LandingActivity.createIntent(appContext)
        // A null URI leaves the landing intent with no data.
        return productLandingPageIntent.setData(data)
    }
}
