/*
 * Gives an error's code and message, both optional and null when absent.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so ErrorInfo() builds an empty error.
 */
data class ErrorInfo(
                     /**
                      *  Error code.
                      */
                     @SerializedName("code") val code: String? = null,
                     /**
                      *  Error message.
                      */
                     @SerializedName("message") val message: String? = null)
