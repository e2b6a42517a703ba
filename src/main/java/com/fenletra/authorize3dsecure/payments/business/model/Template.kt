package com.fenletra.authorize3dsecure.payments.business.model

/**
 * Sealed marker limiting templates to this module, so matches on it stay exhaustive.
 */
internal sealed interface Template
