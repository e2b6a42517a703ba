/*
 * Declares the analytics callbacks for the merchant order screens, one nested interface per
 * screen. Every callback takes the merchant name, following the same onView and on...Clicked
 * pattern as MerchantAnalytics.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

interface MerchantOrderAnalytics {

    interface EmptyOrderHistory {
        fun onBackClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface OrderDetails {
        fun onBackClicked(merchantName: String)
        fun onManageOrderClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface OrderHistory {
        fun onBackClicked(merchantName: String)
        fun onOrderClicked(merchantName: String)
        /**
         * The more-orders error has only an OK follow-up, with no try-again callback.
         */
        fun onRetrieveMoreOrdersError(merchantName: String)
        fun onRetrieveMoreOrdersErrorOkClicked(merchantName: String)
        fun onSeeMoreOrdersClicked(merchantName: String)
        fun onView(merchantName: String)
    }

    interface RevokedConsent {
        fun onBackClicked(merchantName: String)
        fun onView(merchantName: String)
    }
}
