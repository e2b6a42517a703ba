/*
 * Models a result that either carries loaded ineligible-business content or is Empty, with nothing
 * to show.
 */
package com.fenletra.businessinsights.business.domain

sealed interface MyBusinessIneligibleResult {
    data class Success(val content: MyBusinessIneligibleContent) : MyBusinessIneligibleResult

    data object Empty : MyBusinessIneligibleResult
}
