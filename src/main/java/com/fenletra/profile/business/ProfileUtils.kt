/*
 * Formats a customer's name word by word and builds uppercase initials from name parts, taking the
 * stored name from two fixed keys.
 */
package com.fenletra.profile.business

import com.fenletra.extensions.capitalize
import com.fenletra.storage.DataStorage

const val EMPTY_STRING = ""
const val SPACE = " "

/**
 * Joining and then splitting on spaces breaks multi-word parts apart, so each word is lowercased
 * and capitalized on its own.
 */
fun formatCustomerName(list: List<String>) =
    list.joinToString(SPACE)
        .split(SPACE)
        .joinToString(SPACE) { it.lowercase().capitalize() }

/**
 * Null or blank parts are dropped, so ["ann", null, "lee"] yields "AL".
 */
fun formatInitials(list: List<String?>) =
    list.filterNot { it.isNullOrBlank() }
        .joinToString(EMPTY_STRING) { it?.first().toString() }
        .uppercase()

fun DataStorage.getCustomerName(): String = formatCustomerName(
    listOf(
        this.get("CustomerFirstName", EMPTY_STRING),
        this.get<String>("CustomerLastName", EMPTY_STRING)
    )
)
