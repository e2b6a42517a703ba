package com.fenletra.digitalplatform.services.promisetopay

/**
 * Data Model for saving a Promise To Pay event.
 */
data class PromiseServiceRequestModel(
    val accountNumberHash: String,
    val date: String,
    val promiseAmount: String,
    val productCode: String
)
