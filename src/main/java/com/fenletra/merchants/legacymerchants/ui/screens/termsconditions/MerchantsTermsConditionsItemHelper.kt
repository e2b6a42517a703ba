/*
 * Turns a domain terms-and-conditions record into the ordered list of ui items that a Success
 * state can carry. Only the paragraph text is changed, by filling in the customer name; every
 * other field is passed into its ui item as it stands.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions

import com.fenletra.merchants.legacymerchants.business.domain.MerchantTermsConditions

internal object MerchantsTermsConditionsItemHelper {

    fun buildMerchantsTermsConditionsUiItem(
        merchantTermsConditions: MerchantTermsConditions,
        customerName: String
    ): List<MerchantsTermsConditionsUiItem> {

        // Every occurrence of the placeholder is replaced, and text without it stays unchanged;
        // for example "Dear {customerName}," with "Ann" becomes "Dear Ann,".
        val termsParagraphText = merchantTermsConditions.termsConditionsParagraph.replace(
            CUSTOMER_NAME_PLACEHOLDER, customerName
        )

        // buildList keeps insertion order, so the result always holds these seven items in this
        // order, whatever the record contains.
        return buildList {

            add(
                MerchantsTermsConditionsUiItem.TermsConditionsHeaderUiItem(
                    header = merchantTermsConditions.termsConditionsHeader,
                    body = termsParagraphText
                )
            )

            add(
                MerchantsTermsConditionsUiItem.TermsConditionsListUiItem(
                    termsConditions = merchantTermsConditions.termsConditionsList
                )
            )

            add(
                MerchantsTermsConditionsUiItem.AttestationUiItem(
                    attestationDescription = merchantTermsConditions.termsConditionsAttestation
                )
            )

            add(
                MerchantsTermsConditionsUiItem.AttestationListUiItem(
                    attestations = merchantTermsConditions.termsConditionsAttestationList
                )
            )

            add(
                MerchantsTermsConditionsUiItem.AttestationSubListUiItem(
                    attestationSubList = merchantTermsConditions.termsConditionsAttestationSubList
                )
            )

            add(
                MerchantsTermsConditionsUiItem.AttestationDescriptionUiItem(
                    descriptionPrimary = merchantTermsConditions.termsConditionsAcknowledge,
                    descriptionSecondary = merchantTermsConditions.termsConditionsTrailer
                )
            )

            // The actions item keeps attestationVersion next to the button labels, the same kind
            // of value a ConfirmClick event holds.
            add(
                MerchantsTermsConditionsUiItem.TermsConditionsActionsUiItem(
                    positiveButtonText = merchantTermsConditions.termsConditionsConfirm,
                    negativeButtonText = merchantTermsConditions.termsConditionsCancel,
                    attestationVersion = merchantTermsConditions.attestationVersion
                )
            )
        }
    }
}
