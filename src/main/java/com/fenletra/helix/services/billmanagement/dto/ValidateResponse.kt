package com.fenletra.helix.services.billmanagement.dto

import Na.c_2

import java.io.Serializable

/**
 * This represents the services validation response
 *
 * @property isValid indicates that the request was valid or not
 * @property hasErrors indicates that the response has errors regardless of valid flag
 */
data class ValidateResponse(
        @c_2("IsValid") val isValid: Boolean?,

        @c_2("HasErrors") val hasErrors: Boolean?)
    : Serializable
