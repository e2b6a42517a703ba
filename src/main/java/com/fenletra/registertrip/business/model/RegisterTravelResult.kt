/*
 * A two-case outcome, success or error, with no data in either case.
 */
package com.fenletra.registertrip.business.model

sealed class RegisterTravelResult {
    object Success : RegisterTravelResult()
    object Error : RegisterTravelResult()
}
