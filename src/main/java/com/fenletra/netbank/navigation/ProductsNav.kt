package com.fenletra.netbank.navigation

import android.content.Intent
import android.net.Uri

/**
 *  Provider of the products journey.<br>
 */
interface ProductsNav {

    /**
     * Creates an intent for navigating to the products journey.<br>
     * <br>
     * @param data: optional. The uri containing deep link data, when the activity is launched as a result of a launch
     * from a deep link.
     * @returns An intent that can be used to launch the product activity.
     */
    fun createProductsIntent(data: Uri? = null): Intent

    /**
     * Creates an intent for navigating to the product description screen
     * @param product: String
     * @returns An intent that can be used to launch Product Detail activity
     */
    fun createProductDetailIntent(path: String, product: String): Intent

    /**
     * Creates an intent for navigating to the products journey.<br>
     * <br>
     * @param data: mandatory. The uri containing deep link data, when the activity is launched as a result of a launch
     * from a deep link.
     * @returns An intent that can be used to launch the product activity.
     */
    fun createIntentForDeeplink(data: Uri): Intent

    /**
     * Takes no arguments, so the category screen opens with no deep link data.
     */
    fun createProductCategoryIntent(): Intent
}
