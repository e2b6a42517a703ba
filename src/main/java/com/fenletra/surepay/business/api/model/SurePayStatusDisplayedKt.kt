/*
 * Shared SurePay constants: an action key string and a negative display threshold.
 */
@file:JvmName("SurePayStatusDisplayedKt")

package com.fenletra.surepay.business.api.model

const val SUREPAY_ELIGIBLE_ACTION_KEY = "GoToSurePayPlanConfirmation"

const val SUREPAY_LINK_MIN_DISPLAY_THRESHOLD = -500
