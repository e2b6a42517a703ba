package com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract

/**
 * data class MoreInfo
 * Stores MoreInfo fields , date of birth and address
 *
 * @property dateOfBirth: String
 * @property address: String
 */
data class MoreInfo(
    val dateOfBirth: String,
    val address: String
)
