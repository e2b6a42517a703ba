/*
 * Builds a fixed chat message for previews whose single attachment carries one account entry. The
 * entry goes into the API model's actionSelector list, the model into content named
 * ACCOUNT_GENERICSELECTOR_ACTIONS, and the content into an attachment. getPreviewCebaMessageData
 * returns a message holding that attachment.
 */
package com.fenletra.chat.ceba.ui.view.components.accountselector

import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content

private const val CURRENCY_CODE = "AUD"

object AccountSelectorPreviewData {
    /**
     * Public so previews can use this entry directly as well as through the message; all four
     * currency fields reuse CURRENCY_CODE.
     */
    val actionSelector = ActionSelector(
        "7ad234d4-f870-44fb-b2cf-8b734b0e3c8b,c9122eb7-f0ba-41a3-8bdd-d6e175a303b7",
        "06212810801496",
        "062-128 1080 1496",
        "DDA",
        "54",
        "Smart Access",
        "10008.41",
        "10007.41",
        CURRENCY_CODE,
        CURRENCY_CODE,
        "Smart Access",
        "",
        "transactionAccountImage",
        "10007.41",
        "Available balance",
        CURRENCY_CODE,
        "",
    )

    /**
     * Nearly every field is null; only the named actionSelector list, one false flag and one zero
     * are set.
     */
    private val apiModel = ApiModel(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        actionSelector = mutableListOf(
            actionSelector,
        ),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        displayCriteria = null,
        dateCriteria = null,
    )

    private val attachment = Attachment(
        null,
        content = Content(
            null,
            null,
            null,
            null,
            false,
            name = Content.ContentName.ACCOUNT_GENERICSELECTOR_ACTIONS,
            null,
            apiModel = apiModel,
            false,
        ),
    )

    /**
     * Each call creates a new ChatMessage, but every one of them shares the same attachment
     * instance.
     */
    fun getPreviewCebaMessageData(): ChatMessage {
        val messageData = ChatMessage().apply {
            attachments = listOf(attachment)
        }

        return messageData
    }
}
