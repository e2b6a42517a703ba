/*
 * Sentinel -1 meaning no list position; it is the default for LaunchParams.position.
 */
@file:JvmName("CategoryDrillDownNavKt")

package com.fenletra.moneymanagement.categorydrilldown.nav

const val INVALID_ITEM = -1
