package com.fenletra.netbank.idv.business.model.review

/**
 * Indicate whether the certificate number is required in the current scenario.
 */
internal val DocumentModel.BirthCertificateModel.isCertificateNumberRequired: Boolean
    get() = certificateNumberValidator?.certificateNumberAvailableDate
        ?.let { availableDate -> registrationDate?.isBefore(availableDate) == false }
        ?: false
