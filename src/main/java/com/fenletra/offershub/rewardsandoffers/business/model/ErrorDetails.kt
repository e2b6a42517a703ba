/*
 * Pairs an optional backend error code with an optional description; either may be null.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class ErrorDetails(val errorCode: BackendErrorCode?, val errorDesc: String?)
