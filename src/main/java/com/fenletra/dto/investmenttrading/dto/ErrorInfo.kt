package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName

/**
 * Both fields default to null, so ErrorInfo() with no arguments is a valid empty error.
 */
data class ErrorInfo(
                     /**
                      *  Error code.
                      */
                     @JsonFieldName("code") val code: String? = null,
                     /**
                      *  Error message.
                      */
                     @JsonFieldName("message") val message: String? = null)
