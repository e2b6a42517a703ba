/*
 * Status strings for email updates. JvmName fixes the Java facade class name, so Java callers use
 * UpdateEmailResponseKt.
 */
@file:JvmName("UpdateEmailResponseKt")

package com.fenletra.cards.clicktopay.data.model

const val UPDATE_EMAIL_DELAYED = "Delayed"

const val UPDATE_EMAIL_COMPLETED = "Completed"

const val UPDATE_EMAIL_PENDING = "Pending"

const val UPDATE_EMAIL_INVALID_EMAIL = "InvalidEmail"

const val UPDATE_EMAIL_INVALID_CODE = "InvalidCode"
