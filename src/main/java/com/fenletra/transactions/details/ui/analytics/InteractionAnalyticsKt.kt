/*
 * Turns a label into a lowercase, hyphen-joined analytics value without question marks.
 */
@file:JvmName("InteractionAnalyticsKt")

package com.fenletra.transactions.details.ui.analytics

import java.util.Locale

internal fun String.hyphenateText() = lowercase(Locale.ROOT).replace(" ", "-").replace("?", "")
