/*
 * Holds a borrowing power figure, kept as a String rather than a number.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver

data class BorrowingCapacity(
    val borrowingPower: String
)
