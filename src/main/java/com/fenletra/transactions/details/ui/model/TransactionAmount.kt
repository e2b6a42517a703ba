/*
 * Pairs already-formatted amount text with its sign, which is kept as a separate flag.
 */
package com.fenletra.transactions.details.ui.model

data class TransactionAmount(val text: String, val isPositive: Boolean)
