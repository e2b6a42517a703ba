/*
 * Maps the lowercase success and fail strings of a response's status field to constants for Gson.
 */
package com.fenletra.personalloan.repaymenttracker.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Indicates response status
 *
 */
enum class Status(val value: String) {

    @SerializedName("success")
    SUCCESS("success"),

    @SerializedName("fail")
    FAIL("fail");
}
