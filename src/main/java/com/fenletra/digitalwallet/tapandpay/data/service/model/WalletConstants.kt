/*
 * Cloud messaging type string that ProvisionCardsRequest and RetryProvisionCardRequest send by
 * default.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

const val WALLET_CLOUD_MESSAGING_TYPE = "GoogleGCM"
