/*
 * Pairs the current birth certificate model with its validators grouped by State, one validator
 * set per state.
 */
package com.fenletra.netbank.idv.business

import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.State
import com.fenletra.netbank.idv.business.model.review.Validator
import kotlin.Pair

data class BirthCertificateUiModel(
    val currentBirthCertificateModel: DocumentModel.BirthCertificateModel,
    val validatorsByState: Map<State, BirthCertificateValidator>
) {

    /**
     * Each list pairs a Validator with a string, one list per field; the certificate-number
     * validator may be null.
     */
    data class BirthCertificateValidator(
        val stateValidator: List<Pair<Validator, String>>,
        val registrationNumberValidators: List<Pair<Validator, String>>,
        val registrationDateValidators: List<Pair<Validator, String>>,
        val certificateNumberValidators: DocumentModel.BirthCertificateModel.CertificateNumberValidator?
    )
}
