/*
 * Builds that entry intent as an explicit intent for LandingActivity, using the injected context
 * with no data or extras.
 */
package com.fenletra.productcatalogue.ui.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.productcatalogue.ui.main.LandingActivity
import javax.inject.Inject

public class ProductRedesignInboundImpl @Inject constructor(
    private val appContext: Context
) : ProductRedesignInbound {

    override fun createProductsRedesignIntent(): Intent =
        Intent(appContext, LandingActivity::class.java)
}
