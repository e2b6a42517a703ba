/*
 * Exposes a top-level string constant, reached from Java through TransactionsModelKt.
 */
@file:JvmName("TransactionsModelKt")

package com.fenletra.accounts.details.business.api

const val PENDING_RAW_VALUE = "pending"
