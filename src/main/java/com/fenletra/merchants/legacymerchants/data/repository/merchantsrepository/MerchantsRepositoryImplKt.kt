package com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository

/**
 * Statement file type.
 */
private const val STATEMENT_FILE_TYPE = "pdf"

/**
 * Statement file name prefix.
 */
private const val STATEMENT_FILE_NAME_PREFIX = "MerchantStatement-"

/**
 * Statement encoding type.
 */
private const val STATEMENT_ENCODING_TYPE = "Base64Binary"
