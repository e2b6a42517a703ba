/*
 * Holds a direct debit account's bsb, number and name, each as plain text.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.model

data class DirectDebitAccount(
    val bsb: String,
    val number: String,
    val name: String
)
