/*
 * Shows a drill-down list picker in a modal bottom sheet, built from the category tree in a chat
 * message's first attachment. The composable first links each node to its parent, then keeps a
 * remembered stack of levels whose top level is the list on screen. Choosing a node with children
 * pushes those children, and going back from a deeper level pops one. Choosing a leaf, or going
 * back from the root level, resets the stack, starts hiding the sheet and sends a selected or
 * cancel message through uiEvents.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChannelListPickerListData
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilderStructuredData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ChannelListPickerBottomSheetScreen(
    chatMessage: ChatMessage,
    modalBottomSheetState: ModalBottomSheetState,
    modalSheetSelectorState: CebaModalSheetStateSelector,
    uiEvents: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    // Only the first attachment is read; a null attachment list, content or categories gives an
    // empty list, and then nothing is drawn.
    val attachmentData = chatMessage.attachments?.firstOrNull()

    val channelListPickerData = attachmentData?.content?.apiModel?.categories ?: listOf()
    // Runs on every recomposition; its returned list is not used, only the parent links it sets on
    // the nodes.
    updateParentNodeToList(channelListPickerData)
    if (channelListPickerData.isNotEmpty()) {
        var selectedTopicName by remember { mutableStateOf("") }
        var isScreenLoadForFirstLevel by remember {
            mutableStateOf(true)
        }
        // Remembered without keys, so the stack keeps the levels from the first composition until
        // resetData rebuilds it from the current categories.
        var navigationStack by remember {
            mutableStateOf<List<List<ListPickerNode>>>(
                listOf(
                    channelListPickerData
                ),
            )
        }
        // Rebuilt from the remembered state on each recomposition, so a change to the stack or
        // header shows up here.
        var channelListPickerListData = ChannelListPickerListData(
            headerText = selectedTopicName,
            list = navigationStack.lastOrNull() ?: listOf(),
            isScreenLoadForFirstLevel = isScreenLoadForFirstLevel,
        )

        fun resetData() {
            isScreenLoadForFirstLevel = true
            shouldSendCancelRequest = false
            selectedTopicName = ""
            navigationStack = listOf(channelListPickerData)
        }

        fun closeBottomSheet(outGoingMessage: ChatMessageDto) {
            // Hiding runs in a coroutine, so the response event below is sent without waiting for
            // the sheet animation to finish.
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
            uiEvents(ChatUiComponentList.ChatMessageEvent.SendChannelListPickerResponse(outGoingMessage))
        }

        fun sendCancelAction() {
            resetData()
            closeBottomSheet(
                MessageBuilderStructuredData.createChannelListPickerCancelMessage(
                    chatMessage,
                ),
            )
        }

        fun sendRequest(item: ListPickerNode) {
            resetData()
            closeBottomSheet(
                MessageBuilderStructuredData.createChannelListPickerSelectedMessageRequest(
                    chatMessage,
                    item,
                ),
            )
        }

        fun setUIData(isFirstLevel: Boolean) {
            channelListPickerListData = ChannelListPickerListData(
                headerText = selectedTopicName,
                list = navigationStack.lastOrNull() ?: listOf(),
                isScreenLoadForFirstLevel = isFirstLevel,
            )
        }

        fun addToNavigationStack(item: List<ListPickerNode>, name: String) {
            // The header is set only when leaving the root level. For example, picking Billing at
            // the root and then Refunds shows Billing as the header on both deeper levels.
            if (navigationStack.size == 1) {
                selectedTopicName = name
            }
            navigationStack = navigationStack + listOf(item)
            isScreenLoadForFirstLevel = false
            setUIData(isScreenLoadForFirstLevel)
        }

        fun navigateToPreviousScreen() {
            // With three levels, back drops to two and keeps the header. With two levels, it drops
            // to the root and clears the header. With one level, it cancels the whole picker.
            if (navigationStack.isNotEmpty() && navigationStack.size > 1) {
                navigationStack = navigationStack.dropLast(1)
                if (navigationStack.size == 1) {
                    selectedTopicName = ""
                    isScreenLoadForFirstLevel = true
                }
                setUIData(isScreenLoadForFirstLevel)
            } else {
                sendCancelAction()
            }
        }

        fun sendSelectedListNodeRequest(item: ListPickerNode) {
            val children = item.children
            // A non-null but empty children list still pushes an empty level instead of sending a
            // request; only null children count as a leaf.
            if (children != null) {
                addToNavigationStack(
                    children,
                    item.name ?: "",
                )
            } else {
                sendRequest(item)
            }
        }

        ChannelListPickerView(
            currentData = channelListPickerListData,
            modalBottomSheetState = modalBottomSheetState,
            modalSheetSelectorState = modalSheetSelectorState,
            navigateToPreviousScreen = ::navigateToPreviousScreen,
            sendCancelAction = remember(channelListPickerData, coroutineScope, modalBottomSheetState, uiEvents, chatMessage) {
                ::sendCancelAction
            },
            sendSelectedListPickerNode = ::sendSelectedListNodeRequest,
        )
    }
}

// Walks the tree level by level and links every child node to its parent.
private fun updateParentNodeToList(listPickerOptions: List<ListPickerNode>): List<ListPickerNode> {
    // Each pass of the outer loop handles one depth. For example, roots [A, B] where A has
    // children [A1, A2]: the first pass sets A1.parent and A2.parent to A and refills the queue
    // with [A1, A2]. The next pass finds no children, so the queue empties.
    val queue = listPickerOptions.toMutableList()
    val newNodeList: MutableList<ListPickerNode> = arrayListOf()
    val removeList: MutableList<ListPickerNode> = arrayListOf()

    while (queue.isNotEmpty()) {
        for (node in queue) {
            val children = node.children
            if (children != null) {
                for (child in children) {
                    child.parent = node
                    newNodeList.add(child)
                }
            }
            removeList.add(node)
        }
        queue.removeAll(removeList)
        queue.addAll(newNodeList)
        newNodeList.clear()
        removeList.clear()
    }
    return queue
}
