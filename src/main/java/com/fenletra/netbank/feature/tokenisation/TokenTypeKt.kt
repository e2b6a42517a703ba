/*
 * Label strings returned by TokenType.getDisplayName, exposed to Java under the TokenTypeKt class
 * name.
 */
@file:JvmName("TokenTypeKt")

package com.fenletra.netbank.feature.tokenisation

const val EFTPOS_SAV = "eftpos SAV"

const val EFTPOS_CHQ = "eftpos CHQ"

const val MASTERCARD = "Mastercard"

const val VISA = "Visa"
