/*
 * Holds four Template values, one each for transaction details, approval, decline and
 * pre-authorize timeout.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class PaymentsContent(
        val transactionDetails: Template,
        val transactionApproved: Template,
        val transactionDeclined: Template,
        val preAuthorizeTimeout: Template
)
