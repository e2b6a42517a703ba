/*
 * Holds the opt-in status strings and the provider name, exposed to Java callers through the
 * QffStatusKt class.
 */
@file:JvmName("QffStatusKt")

package com.fenletra.creditcardawards.awardshub.business.api.model

const val QFF_OPTED_IN = "optedIn"

const val QFF_OPTED_OUT = "optedOut"

const val QANTAS_FF_PROVIDER = "Qantas"
