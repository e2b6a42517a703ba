/*
 * Supplies two fixed view states for Compose previews of the origination pages, so they can be
 * drawn in the Preview tool with no view model or network. The values sequence yields the
 * companion's states in order: the personal-details consent page first, then the tax file number
 * consent page. Each state is an ordered item list of title, step counter, body copy and then
 * actions. Both set isBusy and isSubmitted to false, so every preview shows an idle form that has
 * not been submitted.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.contract.OriginationEverydayInvestingContract
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.model.OriginationKeyTypeItem

/**
 * A [PreviewParameterProvider] for the [OriginationEverydayInvestingContract.OriginationViewState]
 * to be used in Preview tool.
 */
class EverydayInvestingDataProvider :
    PreviewParameterProvider<OriginationEverydayInvestingContract.OriginationViewState> {

    /**
     * The Preview tool renders one preview per element, so the order here sets the preview order.
     * The companion values are ready before this property is initialised.
     */
    override val values: Sequence<OriginationEverydayInvestingContract.OriginationViewState> =
        sequenceOf(
            originationViewState,
            originationTfnViewState
        )

    /**
     * Kept in the companion so that other previews or tests can use a single state directly
     * without creating the provider.
     */
    companion object {
        val originationViewState = OriginationEverydayInvestingContract.OriginationViewState(
            items = listOf(
                OriginationKeyTypeItem.PageTitle(
                    title = "Share personal info with Colonial First State"
                ),
                OriginationKeyTypeItem.StepCounter(
                    pageNumber = 3,
                    pageCount = 4
                ),
                OriginationKeyTypeItem.SubCopy(
                    subCopy = "We\u2019ve teamed up with Colonial First State (CFS) to bring you Simple Investing. CFS is the responsible entity of the managed funds and Acme Financial is the distributor. \u200B\n" +
                            "\u200B\n" +
                            "To set up and manage your Simple Investing account, we\u2019ll need to share the following details with CFS:\n\n" +
                            "Personal details\n\n" +
                            "\u2022 Name\n" +
                            "\u2022 Date of birth\n" +
                            "\u2022 Tax residency\n\n" +
                            "Contact details\n\n" +
                            "\u2022 Mobile\n" +
                            "\u2022 Email\n" +
                            "\u2022 Residential address\n" +
                            "\u2022 Postal address\n\n" +
                            "Account details\n\n" +
                            "\u2022 BSB\n" +
                            "\u2022 Account number"
                ),
                OriginationKeyTypeItem.PageLink(
                    linkTitle = "Colonial First State Privacy Policy",
                    url = "netbank://Netbank/UserMaintenance/Personalisation/MyContactDetails/ContactDetails.aspx",
                    analyticsTag = "cfs-privacy-policy",
                    pageKey = "personal-consent"
                ),
                OriginationKeyTypeItem.NextPageAction(
                    title = "Share info",
                    pageNumber = 3,
                    pageKey = "personal-consent",
                    analyticsTag = "share-info",
                )
            ),
            isBusy = false,
            isSubmitted = false
        )

        // Page 4 of 4 and the last step, since pageNumber equals pageCount. Instead of a
        // NextPageAction it ends with a SubmitApplicationAction, which takes no pageNumber and
        // uses the pageKey "tfn-consent".
        val originationTfnViewState = OriginationEverydayInvestingContract.OriginationViewState(
            items = listOf(
                OriginationKeyTypeItem.PageTitle(
                    title = "Share Tax File number with Colonial First State"
                ),
                OriginationKeyTypeItem.StepCounter(
                    pageNumber = 4,
                    pageCount = 4
                ),
                OriginationKeyTypeItem.SubCopy(
                    subCopy = "\u2705 Acme Financial has your Tax File Number\n\n" +
                            "Sharing your Tax File Number (TFN) with Colonial First State (CFS) will help you pay the correct tax on any income earned from your investments. \u200B\n\n" +
                            "As we have your TFN already, we can share it with CFS on your behalf. You\u2019re unable to create a Simple Investing account without sharing your TFN."
                ),
                OriginationKeyTypeItem.SubmitApplicationAction(
                    title = "Share TFN & Open account",
                    pageKey = "tfn-consent",
                    analyticsTag = "share-and-open-account",
                )
            ),
            isBusy = false,
            isSubmitted = false,
        )
    }
}
