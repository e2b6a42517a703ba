package com.fenletra.qrcardless.business.data

/**
 * Data class for profane check input parameters
 */
data class QrProfaneCheckData(
    val beneficiaryName: String? = null,
    val accountNumber: String? = null,
    val bsb: String? = null,
    val description: String,
    val isSaveToAddressBook: Boolean = false
)
