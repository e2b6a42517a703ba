/*
 * Opt-out request status constants, exposed to Java through the class name that JvmName sets.
 */
@file:JvmName("ClickToPayOptOutResponseKt")

package com.fenletra.cards.clicktopay.data.model

const val OPT_OUT_PENDING = "Pending"
const val OPT_OUT_COMPLETED = "Completed"
