/*
 * Sealed root, so a when over subclasses like EmergencyFundAccount can be exhaustive.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

sealed class EmergencyFundRequestedAccountResponse
