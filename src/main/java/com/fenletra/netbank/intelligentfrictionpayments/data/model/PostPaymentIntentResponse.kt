package com.fenletra.netbank.intelligentfrictionpayments.data.model

/**
 * Reply of the payment intent calls (written from the service): nothing in it is read.
 */
class PostPaymentIntentResponse
