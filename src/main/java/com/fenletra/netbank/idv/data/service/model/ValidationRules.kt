/*
 * Models a birth-certificate validation payload that Gson reads from JSON, with each
 * SerializedName tying a property to its JSON key. Every property is nullable, so a key missing
 * from the payload leaves null rather than failing the parse.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The root holds only the birthCertificate object, so a payload without that key yields an
 * instance whose single field is null.
 */
data class ValidationRules(
    @SerializedName("birthCertificate")
    val birthCertificate: BirthCertificate?
) {
    /**
     * Eight separately keyed Rules slots, each filled from its own JSON key; callers must handle
     * any slot being null.
     */
    data class BirthCertificate(
        @SerializedName("act")
        val act: Rules?,
        @SerializedName("nsw")
        val nsw: Rules?,
        @SerializedName("nt")
        val nt: Rules?,
        @SerializedName("qld")
        val qld: Rules?,
        @SerializedName("sa")
        val sa: Rules?,
        @SerializedName("tas")
        val tas: Rules?,
        @SerializedName("vic")
        val vic: Rules?,
        @SerializedName("wa")
        val wa: Rules?
    ) {
        /**
         * Dates and regex patterns stay raw strings, and lengths get no min-versus-max check here,
         * so bad values surface only where callers use them.
         */
        data class Rules(
            @SerializedName("useCertificateNumber")
            val useCertificateNumber: Boolean?,
            @SerializedName("minimumRegistrationDate")
            val minimumRegistrationDate: String?,
            @SerializedName("maximumRegistrationDate")
            val maximumRegistrationDate: String?,
            @SerializedName("certificateNumberAvailableDate")
            val certificateNumberAvailableDate: String?,
            @SerializedName("registrationNumberMinLength")
            val registrationNumberMinLength: Int?,
            @SerializedName("registrationNumberMaxLength")
            val registrationNumberMaxLength: Int?,
            @SerializedName("certificateNumberMinLength")
            val certificateNumberMinLength: Int?,
            @SerializedName("certificateNumberMaxLength")
            val certificateNumberMaxLength: Int?,
            @SerializedName("registrationNumberRegex")
            val registrationNumberRegex: String?,
            @SerializedName("certificateNumberRegex")
            val certificateNumberRegex: String?
        )
    }
}
