/*
 * Builds the intent that opens the smart access account flow in the compose host activity,
 * starting at the account type route group. The two flow parameters are read from the uri's query
 * string.
 */
package com.fenletra.smartaccess.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.productorigination.ui.api.nav.nav.ProductOriginationUpliftNav
import javax.inject.Inject

private const val HAS_CLOSE_BUTTON = "hasCloseButton"
private const val SALES_PRODUCT_ID = "salesProductId"

class ProductOriginationUpliftNavImpl @Inject constructor(
    private val appContext: Context
) : ProductOriginationUpliftNav {

    /**
     * Without a salesProductId in the uri it is empty, and without a hasCloseButton the close button is hidden.
     */
    override fun createSmartAccessAccountIntent(uri: Uri): Intent {
        // Example: "?salesProductId=ABC&hasCloseButton=0" gives salesProductId "ABC" and
        // hasCloseButton false, because getBooleanQueryParameter treats "false" and "0" as false
        // and any other present value as true.
        return ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = SmartAccessMainNavigation(
                    salesProductId = uri?.getQueryParameter(SALES_PRODUCT_ID).orEmpty(),
                    hasCloseButton = uri?.getBooleanQueryParameter(HAS_CLOSE_BUTTON, false) ?: false
                ),
                startDestination = SmartAccessAccountTypeRouteGroup
            )
        )
    }
}
