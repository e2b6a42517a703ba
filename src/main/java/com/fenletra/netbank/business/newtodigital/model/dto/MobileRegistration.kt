/*
 * Carries a single flag that states whether the mobile number exists.
 */
package com.fenletra.netbank.business.newtodigital.model.dto

data class MobileRegistration(
    val mobileNumberExists: Boolean
)
