/*
 * Sealed base for this feature's error reasons, built on the shared Reason type.
 */
package com.fenletra.businesscashflow.business.summary

import com.fenletra.business.dto.Reason

sealed class BusinessCashFlowError : Reason()
