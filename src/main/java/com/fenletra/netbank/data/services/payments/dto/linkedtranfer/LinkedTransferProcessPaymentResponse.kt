package com.fenletra.netbank.data.services.payments.dto.linkedtranfer

import json.JsonFieldName

import com.fenletra.netbank.data.services.payments.dto.Schedule

/**
 * Unlike the other payment DTOs, the first three fields are non-null and exposed as plain JVM
 * fields; the JSON key "requestMetadata" differs in case from the property name requestMetaData,
 * so renaming the key breaks parsing.
 */
data class LinkedTransferProcessPaymentResponse (

	@JvmField
	@field:JsonFieldName("requestMetadata")
	val requestMetaData: LinkedTransferProcessPaymentRequest,

	@JvmField
	@field:JsonFieldName("receiptNumber")
	val receiptNumber: String,

	@JvmField
	@field:JsonFieldName("transactionDateTime")
	val transactionDateTime: String,

	@JvmField
	@field:JsonFieldName("schedule")
	val schedule: Schedule?
)
