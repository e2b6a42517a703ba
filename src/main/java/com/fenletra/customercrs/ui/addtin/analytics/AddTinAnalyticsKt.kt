/*
 * Interaction names the add-TIN tracker sends, one for each user action it records.
 */
package com.fenletra.customercrs.ui.addtin.analytics

internal const val INT_ADD_DETAILS = "submit"

internal const val INT_HAVE_EXEMPTION = "have-an-exemption"

internal const val INT_REMOVE = "remove"

internal const val INT_REMOVE_COUNTRY = "remove-country"

internal const val INT_UPDATE = "update"
