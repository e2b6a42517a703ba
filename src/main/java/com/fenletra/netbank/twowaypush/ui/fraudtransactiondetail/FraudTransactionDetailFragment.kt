package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail

/**
 * Card type strings compared against the raw card type value.
 */
const val MASTERCARD_TYPE = "MASTERCARD"
const val VISA_TYPE = "VISA CARD"
