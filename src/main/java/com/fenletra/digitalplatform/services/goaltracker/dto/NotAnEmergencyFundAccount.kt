/*
 * Singleton response case marking a requested account as not an emergency fund.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

object NotAnEmergencyFundAccount : EmergencyFundRequestedAccountResponse()
