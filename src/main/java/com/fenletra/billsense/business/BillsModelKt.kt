/*
 * Status filter strings that getBillers sends to the billers-by-status endpoint.
 */
@file:JvmName("BillsModelKt")

package com.fenletra.billsense.business

const val BILLS_STATUS_CONFIRMED = "Confirmed, AutoConfirmed"

const val BILLS_STATUS_UNCONFIRMED = "Unconfirmed"
