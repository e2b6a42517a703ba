/*
 * Composable body of the chat message screen: a Scaffold inside a box padded by safe-drawing
 * insets, with a top bar, a bottom bar and the message list. The constructor captures every state
 * holder and callback the screen needs, and invoke renders them. The body bundles list items,
 * scroll state and callbacks into one ListItemData. It then picks one of two builders: an animated
 * one that also takes the view model and the disclaimer focus flag, or a plain one that takes the
 * tier content. State values are read inside the content lambda, so a change to those State
 * objects recomposes the body.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel.CebaChatViewModel
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.yello.business.YelloOnHomeContent

/**
 * bottomBarStateValue is a plain value, unlike the State-wrapped parameters. The bottom bar only
 * sees a new bar state when this object is rebuilt with one; bottomBarStateUpdate only forwards
 * changes outward through ListItemData.
 */
private class ChatMessageListContent(
    private val listItems: List<ChatUiComponentList.ChatListItem>,
    private val listState: LazyListState,
    private val bottomBarStateUpdate: (ChatBottomBarState) -> Unit,
    private val clearConvoDialogStateUpdate: (Boolean) -> Unit,
    private val modalSheetSelectorState: MutableState<CebaModalSheetStateSelector>,
    private val onUiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    private val onLinkClicked: (String, String) -> Unit,
    private val focusRequester: FocusRequester,
    private val viewModel: CebaChatViewModel,
    private val isFocusReqOnDisclaimer:State<Boolean>,
    private val yelloTierContent: State<YelloOnHomeContent>,
    private val backHandler: () -> Unit,
    private val bottomBarStateValue: ChatBottomBarState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Safe-drawing insets keep the whole scaffold, top bar included, clear of system bars and
        // display cutouts.
        Box(
            modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
            contentAlignment = Alignment.TopStart
        ) {
            Scaffold(
                topBar = {
                    ChatMessageListTopBar(onUiEvent,backHandler)
                },
                bottomBar = {
                    ChatMessageListBottomBar(focusRequester, bottomBarStateValue, onUiEvent, isFocusReqOnDisclaimer)
                },
                backgroundColor = HoneycombTheme.colors.background,
                content = { paddingValues ->
                    val data =ChatUiComponentList.ListItemData(listItems,listState,bottomBarStateUpdate,clearConvoDialogStateUpdate,modalSheetSelectorState,onUiEvent,onLinkClicked,focusRequester
                        )
                    if (ChatUtils.IS_ANIMATION_VISIBLE) {
                        // ChatUtils.IS_ANIMATION_VISIBLE chooses this path. Only the current value
                        // of the disclaimer focus flag is passed, and yelloTierContent is not read
                        // here. Both branches build their modifier from the scaffold's
                        // paddingValues, so the list gets the space left by the top and bottom
                        // bars.
                        BuildChatListItemsWithAnimation(
                            viewModel,
                            getModifierForView(
                                Modifier,
                                paddingValues,
                                focusRequester
                            ),
                            data,
                            isFocusReqOnDisclaimer.value,

                            )
                    } else {
                        // The plain path gets the current tier content instead of the view model
                        // and the focus flag, and the same data bundle as the animated path.
                        BuildChatListItems(
                            getModifierForView(
                                Modifier,
                                paddingValues,
                                focusRequester
                            ),
                            data,
                            yelloTierContent.value
                        )
                    }
                }
            )
        }

    }
}
