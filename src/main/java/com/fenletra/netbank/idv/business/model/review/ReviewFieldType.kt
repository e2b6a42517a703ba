/*
 * Lists the review fields of each document type, flagging which hold numeric values; the flag
 * defaults to false.
 */
package com.fenletra.netbank.idv.business.model.review

/**
 * Enum to represent different document fields.
 */
enum class ReviewFieldType(private val isNumber: Boolean = false) {
    LICENSE_STATE,
    LICENSE_NUMBER(true),
    LICENSE_CARD_NUMBER(true),
    LICENSE_EXPIRY,
    MEDICARE_CARD_NUMBER(true),
    MEDICARE_EXPIRY,
    MEDICARE_IRN(true),
    PASSPORT_COUNTRY,
    PASSPORT_DOCUMENT_NUMBER(true),
    PASSPORT_EXPIRY,
    BIRTH_CERTIFICATE_STATE,
    BIRTH_CERTIFICATE_NUMBER(true),
    BIRTH_CERTIFICATE_DATE,
    BIRTH_CERTIFICATE_REGISTRATION(true);

    /**
     * Exposes the private flag, for example true for MEDICARE_IRN and false for MEDICARE_EXPIRY.
     */
    fun isNumber(): Boolean = isNumber
}
