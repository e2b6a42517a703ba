/*
 * Holds the log tag shared by the fraud response model's error logging.
 */
package com.fenletra.netbank.twowaypush.business

const val FRAUD_RESPONSE = "Fraud_Response"
