/*
 * Gives the next 1-based id as size plus one, so an empty list gives 1 and three items give 4.
 */
package com.fenletra.businessoverdraft.ui.utils

fun <T> List<T>.getId() = if (isNotEmpty()) size + 1 else 1
