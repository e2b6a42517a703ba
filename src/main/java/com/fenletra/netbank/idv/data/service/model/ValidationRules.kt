package com.fenletra.netbank.idv.data.service.model

import Na.c_2

data class ValidationRules(
    @c_2("birthCertificate")
    val birthCertificate: BirthCertificate?
) {
    /**
     * Holds one optional rule set per state or territory key. A region with no key gets null.
     */
    data class BirthCertificate(
        @c_2("act")
        val act: Rules?,
        @c_2("nsw")
        val nsw: Rules?,
        @c_2("nt")
        val nt: Rules?,
        @c_2("qld")
        val qld: Rules?,
        @c_2("sa")
        val sa: Rules?,
        @c_2("tas")
        val tas: Rules?,
        @c_2("vic")
        val vic: Rules?,
        @c_2("wa")
        val wa: Rules?
    ) {
        /**
         * Min/max lengths and the regex patterns arrive as plain values. Dates and patterns stay
         * unparsed strings here.
         */
        data class Rules(
            @c_2("useCertificateNumber")
            val useCertificateNumber: Boolean?,
            @c_2("minimumRegistrationDate")
            val minimumRegistrationDate: String?,
            @c_2("maximumRegistrationDate")
            val maximumRegistrationDate: String?,
            @c_2("certificateNumberAvailableDate")
            val certificateNumberAvailableDate: String?,
            @c_2("registrationNumberMinLength")
            val registrationNumberMinLength: Int?,
            @c_2("registrationNumberMaxLength")
            val registrationNumberMaxLength: Int?,
            @c_2("certificateNumberMinLength")
            val certificateNumberMinLength: Int?,
            @c_2("certificateNumberMaxLength")
            val certificateNumberMaxLength: Int?,
            @c_2("registrationNumberRegex")
            val registrationNumberRegex: String?,
            @c_2("certificateNumberRegex")
            val certificateNumberRegex: String?
        )
    }
}
