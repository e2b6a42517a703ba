/*
 * Holds fixed sample data for previewing the channel list picker: a ListPickerNode tree wrapped in
 * ChannelListPickerListData, a sample chat message, a bottom sheet view built from that message,
 * and a factory for a hidden modal sheet state. Kotlin initializes the object's properties from
 * top to bottom. Each node is therefore declared before any parent that lists it in its children.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChannelListPickerListData

object ChannelListPickerPreviewData {

    /**
     * A user-sent message with no attachments. getDummyBottomSheetView wraps it further down.
     */
    val chatMessage = ChatMessage(
        from = ConversationEndpoint(ConversationEndpointType.USER),
        type = com.fenletra.chat.ceba.data.model.ActivityType.MESSAGE,
        attachments = emptyList()
    )

    /**
     * In this data, leaf nodes have an id and null children, while group nodes such as Savings
     * have a null id and a children list.
     */
    private val immediateOption = ListPickerNode(
        name = "Now",
        id = "00111",
        isExclusive = null,
        children = null,
        selectedText = null,
    )

    /**
     * isExclusive is false here and null on immediateOption, so between them and newOption the
     * sample covers null, false and true.
     */
    private val laterOption = ListPickerNode(
        name = "Later",
        id = "00112",
        isExclusive = false,
        children = null,
        selectedText = null,
        null
    )

    /**
     * A group that also carries selectedText and isExclusive = true. This gives the deepest path:
     * Personal Banking > Savings > New > Now or Later.
     */
    private val newOption = ListPickerNode(
        name = "New",
        id = null,
        isExclusive = true,
        children = listOf(
            immediateOption,
            laterOption,
        ),
        selectedText = "New savings account",
    )

    private val cancelOption = ListPickerNode(
        name = "Cancel",
        id = "00222",
        isExclusive = true,
        children = null,
        selectedText = "Cancel savings account"
    )

    /**
     * Savings mixes a group child (New) with a leaf child (Cancel).
     */
    private val savingsOption = ListPickerNode(
        name = "Savings",
        id = null,
        isExclusive = null,
        children = listOf(
            newOption,
            cancelOption
        ),
        selectedText = null
    )

    private val termDepositOption = ListPickerNode(
        name = "Term Deposit",
        id = "00333",
        isExclusive = null,
        children = null,
        selectedText = null
    )

    private val personBankingOption = ListPickerNode(
        name = "Personal Banking",
        id = null,
        isExclusive = null,
        children = listOf(
            savingsOption,
            termDepositOption
        ),
        selectedText = null
    )

    private val activatePolicyOption = ListPickerNode(
        name = "Activate policy",
        id = "22222",
        isExclusive = null,
        children = null,
        selectedText = "Activate home and contents insurance policy"
    )

    /**
     * The insurance branch is three levels deep: Insurance option > Home and contents insurance >
     * Activate policy.
     */
    private val homeAndContentsInsurance = ListPickerNode(
        name = "Home and contents insurance",
        id = null,
        isExclusive = null,
        children = listOf(
            activatePolicyOption
        ),
        selectedText = null
    )

    private val insuranceOption = ListPickerNode(
        name = "Insurance option",
        id = null,
        isExclusive = null,
        children = listOf(
            homeAndContentsInsurance
        ),
        selectedText = null
    )

    /**
     * The two roots shown at the top level of the picker.
     */
    private val listPickerOptions = listOf(
        personBankingOption,
        insuranceOption,
    )

    /**
     * The third argument is passed positionally as false.
     */
    val uiState = ChannelListPickerListData(
        headerText = "Banking",
        list = listPickerOptions,
        false
    )

    val getDummyBottomSheetView = CebaModalSheetStateSelector.ChannelListPickerBottomSheetView(chatMessage)

    /**
     * Takes the caller's Density. The state starts Hidden, and confirmValueChange returns true, so
     * every state change is accepted. isSkipHalfExpanded = false leaves the half-expanded state
     * available.
     */
    @ExperimentalMaterialApi
    fun getDummyModalSheetState(current: Density): ModalBottomSheetState {
        return ModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            density = current,
            confirmValueChange = { true },
            animationSpec = ModalBottomSheetDefaults.AnimationSpec,
            isSkipHalfExpanded = false,
        )
    }
}
