/*
 * Builds a fixed single-select list picker message for previews: six ListPickerNode options, one
 * of them with a nested child, go into an ApiModel together with one select-option Action. The
 * ApiModel is wrapped in Content and an Attachment, and finally in a user-sent ChatMessage exposed
 * as chatMessageDto. Every value is built once, when the object is first accessed.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.data.model.ListPickerNode

object GenericListPickerPreviewData {

    private val genericVendorExtensions = hashMapOf(
        "vtz-link-type" to "Dialog",
        "vtz-link-id" to "id"
    )

    private val node1 = ListPickerNode("Less than 1 month", "00333", null, null, null)
    private val node2 = ListPickerNode("1 month", "00334", null, null, null)
    private val node3 = ListPickerNode("2 months", "00335", null, null, null)
    private val node5 = ListPickerNode("3 months", "00336", null, null, null)
    private val node6 = ListPickerNode("I'm not sure or not applicable", "00338", null, null, null)
    /**
     * node7 is the only node with a non-null third argument and a child list, and that list holds
     * one nested node.
     */
    private val node7 = ListPickerNode("In days", "00337", true,
        listOf(ListPickerNode("5 days", "00339", null, null, null)), null)

    /**
     * List order sets the sequence here, not identifier order, so node7 with id 00337 comes after
     * node6 with 00338.
     */
    private val optionList = listOf(node1, node2, node3, node5, node6, node7)
    private val genericSingleSelectListPickerAction = Action(
        null,
        Action.Name.SELECT_OPTION,
        "Select Option",
        mutableMapOf(),
        genericVendorExtensions,
        "GenericListPicker.SelectOption",
        null
    )

    /**
     * attachment is a var, but chatMessageDto below captures the Attachment present at
     * initialization, so reassigning attachment later does not change the message. The ApiModel
     * gets a new list made by toMutableList, so edits through it leave optionList unchanged.
     */
    var attachment = Attachment(
        null,
        Content(
            null, null,
            null, null,
            false, null,
            listOf(genericSingleSelectListPickerAction),
            ApiModel(
                "", null,
                "",
                "",
                "",
                null,
                "",
                "",
                null,
                "",
                false, 0,
                mutableListOf(), null,
                optionList.toMutableList(), null,
                null, null, null,
                mutableListOf(),
                0,
                null, null, null,
                null, "", null,
                0, 0, null, null, null,
                false,
                "How long do you think you need assistance"
            )
        )
    )

    /**
     * The message has a USER endpoint and the MESSAGE activity type, and attachment is its only
     * attachment.
     */
    val chatMessageDto = ChatMessageDto(
        ChatMessage(
            null,
            ConversationEndpoint(ConversationEndpointType.USER),
            ActivityType.MESSAGE, null, null, null, null, null, null, null, listOf(
                attachment
            )
        )
    )
}
