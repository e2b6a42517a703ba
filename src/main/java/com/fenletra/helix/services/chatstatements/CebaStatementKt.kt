@file:JvmName("CebaStatementKt")

package com.fenletra.helix.services.chatstatements

/**
 * Returned by describeContents, meaning the parcel holds no file descriptors.
 */
internal const val ZERO_VALUE = 0

// The first 4 characters can be used for getting the financial year.
internal const val MINIMUM_YEAR_LENGTH = 4
