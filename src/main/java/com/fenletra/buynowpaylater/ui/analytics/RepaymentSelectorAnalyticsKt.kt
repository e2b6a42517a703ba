/*
 * Page and interaction values for repayment builder analytics; JvmName fixes the Java class name.
 */
@file:JvmName("RepaymentSelectorAnalyticsKt")

package com.fenletra.buynowpaylater.ui.analytics

const val REPAYMENT_BUILDER = "repayment-builder"

const val REPAYMENT_BUILDER_EMPTY_STATE = "repayment-builder-empty-state"

const val INTERACTION_PAY_MULTIPLE_INSTALMENTS = "pay-multiple-instalments"
