/*
 * Contract for the intent that opens the redesigned products entry screen.
 */
package com.fenletra.productcatalogue.ui.navigation

import android.content.Intent

public interface ProductRedesignInbound {
    public fun createProductsRedesignIntent(): Intent
}
