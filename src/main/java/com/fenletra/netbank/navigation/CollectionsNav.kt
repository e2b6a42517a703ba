/*
 * Declares two factories for the collections flow after a payment. The options Intent takes both
 * the feature's data object and the content options, while the guidance Intent needs only the
 * content options.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.helix.services.content.CollectionsPostPaymentOptions
import com.fenletra.netbank.feature.collections.data.CollectionsPostPaymentOptionsData

interface CollectionsNav {
    fun createCollectionsPostPaymentOptionsIntent(
        collectionsPostPaymentOptionsData: CollectionsPostPaymentOptionsData,
        collectionsPostPaymentOptions: CollectionsPostPaymentOptions
    ): Intent

    fun createPostPaymentGuidanceIntent(
        collectionsPostPaymentOptions: CollectionsPostPaymentOptions
    ): Intent
}
