/*
 * Models a submission outcome as a closed set, so a when over it can be exhaustive without else.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

sealed class SubmitApplicationStatus {
    data class Success(val referenceNumber: Long) : SubmitApplicationStatus()
    /**
     * Unlike Success, adds a shouldPoll flag to the reference number.
     */
    data class ErrorCheckApplication(val referenceNumber: Long, val shouldPoll: Boolean) : SubmitApplicationStatus()
    object ErrorPasswordEmpty : SubmitApplicationStatus()
    object ErrorPasswordGeneric : SubmitApplicationStatus()
    object ErrorGeneric : SubmitApplicationStatus()
}
