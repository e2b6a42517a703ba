/*
 * Describes the identity documents a user can review as immutable data, with one variant of a
 * sealed hierarchy for each document kind. Each entered value may be null and comes with its own
 * list of Validator and string pairs, so each field can be checked on its own. Because the
 * hierarchy is sealed, callers can use an exhaustive when over DocumentModel.
 */
package com.fenletra.netbank.idv.business.model.review

import java.time.LocalDate

/**
 * Sealed, so a when expression over it must cover all four variants, and adding a variant breaks
 * such expressions until they handle it.
 */
sealed interface DocumentModel {
    /**
     * The country and its display name are always present here; only the document number and
     * expiry date may be null.
     */
    data class PassportModel(
        val country: String,
        val countryDisplayName: String,
        val documentNumber: String?,
        val documentNumberValidators: List<Pair<Validator, String>>,
        val expiryDate: LocalDate?,
        val expiryDateValidators: List<Pair<Validator, String>>
    ) : DocumentModel

    data class DriversLicenceModel(
        val state: State,
        val stateDisplayName: String,
        val licenceNumber: String?,
        val licenceNumberValidators: List<Pair<Validator, String>>,
        val cardNumber: String?,
        val cardNumberValidators: List<Pair<Validator, String>>,
        val expiryDate: LocalDate?,
        val expiryDateValidators: List<Pair<Validator, String>>
    ) : DocumentModel

    /**
     * The medicare colour is always set, while the card number, reference number and expiry date
     * may be null.
     */
    data class MedicareModel(
        val medicareColor: MedicareColor,
        val cardNumber: String?,
        val cardNumberValidators: List<Pair<Validator, String>>,
        val individualReferenceNumber: String?,
        val individualReferenceNumberValidators: List<Pair<Validator, String>>,
        val expiryDate: LocalDate?,
        val expiryDateValidators: List<Pair<Validator, String>>
    ) : DocumentModel

    /**
     * Here the state and its display name may be null, unlike DriversLicenceModel. A model made
     * before a state is chosen holds only the state validator; the other fields start empty.
     */
    data class BirthCertificateModel(
        val state: State? = null,
        val stateDisplayName: String? = null,
        val stateValidator: List<Pair<Validator, String>>,
        val registrationNumber: String? = null,
        val registrationNumberValidators: List<Pair<Validator, String>> = emptyList(),
        val registrationDate: LocalDate? = null,
        val registrationDateValidators: List<Pair<Validator, String>> = emptyList(),
        val certificateNumber: String? = null,
        val certificateNumberValidator: CertificateNumberValidator? = null
    ) : DocumentModel {
        /**
         * Keeps the certificate number's validators together with a LocalDate that cannot be null,
         * so the enclosing model holds both or neither.
         */
        data class CertificateNumberValidator(
            val validators: List<Pair<Validator, String>>,
            val certificateNumberAvailableDate: LocalDate
        )
    }
}
