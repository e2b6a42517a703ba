/*
 * Holds the content retrieval path as a constant visible only within this file.
 */
@file:JvmName("PaymentsContentServiceKt")

package com.fenletra.netbank.data.services.payments

private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"
