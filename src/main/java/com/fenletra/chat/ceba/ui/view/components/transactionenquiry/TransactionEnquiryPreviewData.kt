/*
 * Supplies sample ApiModel values to Compose previews of the transaction enquiry components. Two
 * models are built from private fields, and each leaves every other field null. One carries a
 * status and a list of labelled detail lines. The other carries a one-column table of rows. The
 * values sequence exposes both, so a preview that uses this provider renders once per model.
 */
package com.fenletra.chat.ceba.ui.view.components.transactionenquiry

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.Column
import com.fenletra.chat.ceba.data.model.MoreDetails

class TransactionEnquiryPreviewData: PreviewParameterProvider<ApiModel> {

    /**
     * One table column, with the second constructor argument left empty.
     */
    private val listColumn = mutableListOf(
        Column("Woolworths 1624 Strathfield AU Aus", ""),
    )

    /**
     * Each row is a two-element list of a date-time string and a signed amount string, with the
     * negative amount listed first.
     */
    private val rowsList = listOf(
        listOf("09 Jul 2024, 10:01pm", "-$3.85"),
        listOf(
            "07 Jul 2024, 09:01pm", "$23.85"
        ),
    )

    /**
     * The merchant-detail sample differs from the transaction sample by setting rows and columns
     * in place of status and moreDetails.
     */
    private val apiModelForMerchantDetail = ApiModel(
        cardNumber = null,
        productCode = null,
        agentName = null,
        type = null,
        category = null,
        amount = null,
        transactionDateTime = null,
        description = "Dunedin City Council Dunedin AU Card Xx5097",
        displayIcon = null,
        status = null,
        isConversationAvailable = null,
        numberOfUnreadMessages = null,
        messages = null,
        moreDetails = null,
        categories = null,
        rows = rowsList,
        columns = listColumn,
        actionSelector = null,
        account = null,
        conversations = null,
        conversationId = null,
        engagementTitle = null,
        conversationStatus = null,
        campaignId = null,
        engagementId = null,
        livePersonConversationId = null,
        unreadMessages = null,
        totalConversation = null,
        totalUnreadConversation = null,
        displayCriteria = null,
        dateCriteria = null
    )

    /**
     * The doubled backslash puts a literal backslash followed by n into the text, not a line
     * break.
     */
    private val moreDetailList = mutableListOf(
        MoreDetails(
            "Made on:",
            "Tue 21 May 2024 \\n03:06pm (Syd/Melb time)",
        ),
        MoreDetails(
            "Made by:",
            "Additional Cardholder"),
    )

    private val apiModelForTransactionDetail = ApiModel(
        cardNumber = null,
        productCode = null,
        agentName = null,
        type = null,
        category = null,
        amount = null,
        transactionDateTime = null,
        description = "Dunedin City Council Dunedin AU Card Xx5097",
        displayIcon = null,
        status = "cleared",
        isConversationAvailable = null,
        numberOfUnreadMessages = null,
        messages = null,
        moreDetails = moreDetailList,
        categories = null,
        rows = null,
        columns = null,
        actionSelector = null,
        account = null,
        conversations = null,
        conversationId = null,
        engagementTitle = null,
        conversationStatus = null,
        campaignId = null,
        engagementId = null,
        livePersonConversationId = null,
        unreadMessages = null,
        totalConversation = null,
        totalUnreadConversation = null,
        displayCriteria = null,
        dateCriteria = null
    )

    /**
     * This order sets the preview order, so the transaction-detail model renders before the
     * merchant-detail one.
     */
    override val values: Sequence<ApiModel> = sequenceOf(
        apiModelForTransactionDetail, apiModelForMerchantDetail
    )
}
