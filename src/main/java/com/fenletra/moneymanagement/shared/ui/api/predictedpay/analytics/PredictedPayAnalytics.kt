package com.fenletra.moneymanagement.shared.ui.api.predictedpay.analytics

/**
 * This abstraction keeps Predicted Pay screens independent of the concrete analytics library.
 */
interface PredictedPayAnalytics {

    /*
    * Base interface for Analytics Interaction tracker
    * It used to track User Interactions of each screen and its components
    * */
    fun trackInteraction(
        page: String,
        section: String,
        productId: String,
        contextData: Map<String, String>? = null,
        interaction: String,
        milestone: String? = null,
    )
}
