/*
 * Holds private log tag strings and a negative sentinel distance value.
 */
@file:JvmName("OmnitureAnalyticsUtilsKt")

package com.fenletra.netbank.utils

private const val PAGE_TAG = "Omni-page"
private const val PAGE_INTERACT_TAG = "Omni-pageInteract - "
private const val INTERACT_TAG = "Omni-interact "

private const val NO_BRANCH_DISTANCE = -999
