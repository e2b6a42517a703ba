/*
 * Sizes used by OffsetMappingAmount: one prefix character, three digits per group, and a group
 * plus its separator.
 */
@file:JvmName("QrTextFieldInputHelperAmountKt")

package com.fenletra.qrcardless.ui.valuevalidator

internal const val PREFIX_LENGTH = 1

internal const val SECTION_LENGTH = 3

internal const val SECTION_WITH_COMMA_LENGTH = SECTION_LENGTH + 1
