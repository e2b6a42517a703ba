/*
 * Holds the view-type constant the account radio-button adapter uses.
 */
@file:JvmName("AccountSelectableAdapterModelKt")

package com.fenletra.honeycomb.adapters

public const val ACCOUNT_SELECTABLE: Int = 1
