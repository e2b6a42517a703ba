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

/**
 * Sample data for previews: a two-level tree of options under "Banking", with leaves that carry
 * selection tokens.
 */
object ChannelListPickerPreviewData {

    val chatMessage = ChatMessage(
        from = ConversationEndpoint(ConversationEndpointType.USER),
        type = com.fenletra.chat.ceba.data.model.ActivityType.MESSAGE,
        attachments = emptyList()
    )

    /**
     * A leaf has a selectionToken and null children. Parent nodes do the reverse, with a null
     * token and a non-empty children list.
     */
    private val immediateOption = ListPickerNode(
        text = "Now",
        selectionToken = "00111",
        confirmationRequired = null,
        children = null,
        sentValue = null,
    )

    /**
     * The seventh argument is positional and set to null. Every other node leaves it at its
     * default.
     */
    private val laterOption = ListPickerNode(
        text = "Later",
        selectionToken = "00112",
        confirmationRequired = false,
        children = null,
        sentValue = null,
        null
    )

    /**
     * A parent that still has confirmationRequired true and a sentValue, so previews cover a
     * branch node that also carries confirmation and message fields.
     */
    private val newOption = ListPickerNode(
        text = "New",
        selectionToken = null,
        confirmationRequired = true,
        children = listOf(
            immediateOption,
            laterOption,
        ),
        sentValue = "New savings account",
    )

    private val cancelOption = ListPickerNode(
        text = "Cancel",
        selectionToken = "00222",
        confirmationRequired = true,
        children = null,
        sentValue = "Cancel savings account"
    )

    private val savingsOption = ListPickerNode(
        text = "Savings",
        selectionToken = null,
        confirmationRequired = null,
        children = listOf(
            newOption,
            cancelOption
        ),
        sentValue = null
    )

    private val termDepositOption = ListPickerNode(
        text = "Term Deposit",
        selectionToken = "00333",
        confirmationRequired = null,
        children = null,
        sentValue = null
    )

    private val personBankingOption = ListPickerNode(
        text = "Personal Banking",
        selectionToken = null,
        confirmationRequired = null,
        children = listOf(
            savingsOption,
            termDepositOption
        ),
        sentValue = null
    )

    /**
     * A leaf three levels below its top-level option, giving previews a path deeper than the
     * Banking branch.
     */
    private val activatePolicyOption = ListPickerNode(
        text = "Activate policy",
        selectionToken = "22222",
        confirmationRequired = null,
        children = null,
        sentValue = "Activate home and contents insurance policy"
    )

    private val homeAndContentsInsurance = ListPickerNode(
        text = "Home and contents insurance",
        selectionToken = null,
        confirmationRequired = null,
        children = listOf(
            activatePolicyOption
        ),
        sentValue = null
    )

    private val insuranceOption = ListPickerNode(
        text = "Insurance option",
        selectionToken = null,
        confirmationRequired = null,
        children = listOf(
            homeAndContentsInsurance
        ),
        sentValue = null
    )

    private val listPickerOptions = listOf(
        personBankingOption,
        insuranceOption,
    )

    /**
     * The third positional argument is false.
     */
    val uiState = ChannelListPickerListData(
        title = "Banking",
        listPickerOptions = listPickerOptions,
        false
    )

    /**
     * Built from the user-endpoint chatMessage with no attachments.
     */
    val getDummyBottomSheetView = CebaModalSheetStateSelector.ChannelListPickerBottomSheetView(chatMessage)

    /**
     * Starts Hidden and accepts every state change, so previews can open and dismiss the sheet
     * freely. Half-expanded is not skipped.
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
