/*
 * Nested data classes under one marker interface, each holding only the strings for one kind of
 * terms-and-conditions row, so a list of mixed rows can be held as one type and told apart by
 * concrete class.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions

/**
 * Not sealed, so other types may implement it and a when over it needs an else branch.
 */
interface MerchantsTermsConditionsUiItem {

    data class TermsConditionsHeaderUiItem(
        val header: String,
        val body: String,
    ) : MerchantsTermsConditionsUiItem

    data class TermsConditionsListUiItem(
        val termsConditions: List<String>,
    ) : MerchantsTermsConditionsUiItem

    data class AttestationDescriptionUiItem(
        val descriptionPrimary: String,
        val descriptionSecondary: String,
    ) : MerchantsTermsConditionsUiItem

    data class AttestationUiItem(
        val attestationDescription: String,
    ) : MerchantsTermsConditionsUiItem

    /**
     * Same shape as AttestationListUiItem; only the class tells the two apart.
     */
    data class AttestationSubListUiItem(
        val attestationSubList: List<String>,
    ) : MerchantsTermsConditionsUiItem

    data class AttestationListUiItem(
        val attestations: List<String>,
    ) : MerchantsTermsConditionsUiItem

    /**
     * Carries attestationVersion along with the two button labels.
     */
    data class TermsConditionsActionsUiItem(
        val positiveButtonText: String,
        val negativeButtonText: String,
        val attestationVersion: String,
    ) : MerchantsTermsConditionsUiItem
}
