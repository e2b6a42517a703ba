/*
 * Holds the string keys for the fields that a fraud deep link carries, so code that reads or
 * writes those fields shares one spelling of each key. The object is internal, so the keys are
 * visible only within this module.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

internal object FraudDeepLinkModel {
    const val REQUEST_TYPE = "reqType"
    const val DECISION_ID = "decisionId"
    const val CORRELATION_ID = "correlationId"
    const val ACTIVITY_TYPE = "activityType"
    const val RTTM_TEMPLATE_ID = "rttmTemplateId"
    const val MERCHANT_NAME = "merchantName"
    const val AMOUNT = "amount"
    const val CURRENCY = "transactionCurrency"
    const val TRANSACTION_DATE = "transactionDate"
    const val TRANSACTION_TIME = "transactionTime"
    const val TIME = "time"
    const val CONTACT_METHOD_ID = "contactMethod"
    const val USER_AGENT = "userAgent"
    const val LOCATION = "location"
    const val MASKED_CARD_NO = "maskedCardNo"

    // Payment Transfer
    const val FROM_ACCOUNT_NUMBER = "fromaccountNo"
    const val TO_ACCOUNT_NUMBER = "toaccountNo"
    const val TO_ACCOUNT_BSB = "toaccountBSB"

    const val DETAIL_EVENT_IND = "detailEventInd"

    // additional location field
    const val LONGITUDE = "lon"
    /**
     * LATITUDE, ZOOM and LONGITUDE above carry map coordinates under their own keys, separate from
     * LOCATION.
     */
    const val LATITUDE = "lat"
    const val ZOOM = "zoom"

    const val CARD_TYPE = "cardType"
}
