/*
 * Bundle keys under which PaymentsInboundImpl passes launch parameters to payments screens.
 */
@file:JvmName("PaymentsInboundImplKt")

package com.fenletra.netbank.ui.payments.navigation

const val ADD_NEW_PAY_ID_PARAM = "addNewPayIdParam"
const val NAME_CHECK_PARAM = "nameCheckParam"
const val PAYMENT_DETAILS_PARAM = "paymentDetailsParam"
