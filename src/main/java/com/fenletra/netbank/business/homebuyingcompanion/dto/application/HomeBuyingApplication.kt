/*
 * Pairs an Application with two flags, and equality compares all three fields by value.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class HomeBuyingApplication(
    val application: Application,
    val hasFavourites: Boolean,
    val hasPurchaseProperty: Boolean,
)
