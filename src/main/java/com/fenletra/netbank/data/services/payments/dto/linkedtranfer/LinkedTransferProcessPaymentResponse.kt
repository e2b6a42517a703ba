/*
 * Holds the Gson-parsed result of processing a linked transfer, echoing the request beside a
 * receipt number and transaction time.
 */
package com.fenletra.netbank.data.services.payments.dto.linkedtranfer

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.data.services.payments.dto.Schedule

data class LinkedTransferProcessPaymentResponse (

	@JvmField
	@field:SerializedName("requestMetadata")
	val requestMetaData: LinkedTransferProcessPaymentRequest,

	@JvmField
	@field:SerializedName("receiptNumber")
	val receiptNumber: String,

	@JvmField
	@field:SerializedName("transactionDateTime")
	val transactionDateTime: String,

	@JvmField
	@field:SerializedName("schedule")
	val schedule: Schedule?
)
