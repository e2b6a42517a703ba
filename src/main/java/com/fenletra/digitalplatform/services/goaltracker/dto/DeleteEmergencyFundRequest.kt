package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2

import java.io.Serializable

/**
 * The property is named id but serialises under the JSON key "reason".
 */
class DeleteEmergencyFundRequest(
    @c_2("reason") val id: String
) : Serializable
