/*
 * Draws a transaction detail card in the chat. The card is a faded-in, bordered column with an
 * optional header and a list of label/value rows. The header shows the description and the
 * formatted amount, and wraps the description in a pending string resource when the status is
 * pending. The header and rows are hidden from accessibility, so the column speaks one merged,
 * de-duplicated description built from the same pieces. When touch exploration is on, the card
 * requests focus once. When the fade reaches full opacity, it sends UpdateDisplayedItemValue for
 * its view item.
 */
package com.fenletra.chat.ceba.ui.view.components.transactionenquiry

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.MoreDetails
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R

/**
 * Compared ignoring case, so a status of "PENDING" or "Pending" also counts as pending.
 */
private const val PENDING = "pending"
/**
 * Added after every spoken piece, so the final description always ends with a trailing space.
 */
private const val SPACE = " "

@Composable
fun ChatTransactionEnquiryDetailView(
    viewItem: ChatUiComponentList.ChatListItem.TransactionDetails,
    model: ApiModel?,
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    // A null model draws nothing and sends no event.
    model?.let { transactionDetails ->
        ShowTransactionEnquiryDetailView(
            viewItem,
            transactionDetails,
            uiEvent
        )
    }
}

@Composable
fun SetMoreDetailUi(moreDetails: List<MoreDetails>) {
    // A row is skipped when its label or value is null or blank; for example, label "Reference"
    // with value " " draws nothing.
    moreDetails.forEach {
        if (it.labelText?.isNotBlank() == true && it.labelValue?.isNotBlank() == true) {
            ListItem(
                null,
                it.labelText ?: "",
                it.labelValue ?: "",
                Modifier
                    .semantics(mergeDescendants = false) {
                        // Hidden because the parent column already speaks this text through its
                        // merged description.
                        invisibleToUser()
                    }
                    .background(Color.White)
                    .testTag("ChatTransactionDetailViewListItem")
            )
        }
    }
}

/**
 * Preview wrapper: the view item holds a message with null fields and empty text, and the event
 * callback does nothing.
 */
@Previews
@Composable
fun ShowTransactionDetailUi(
    apiModel: ApiModel
) {
    HoneycombTheme {
        ChatTransactionEnquiryDetailView(
            ChatUiComponentList.ChatListItem.TransactionDetails(
                ChatMessageDto(ChatMessage(null, null, null, null, "")),
                null
            ),
            apiModel
        ) {}
    }
}

@Composable
fun ShowTransactionEnquiryDetailView(
    viewItem: ChatUiComponentList.ChatListItem.TransactionDetails,
    transactionDetails: ApiModel,
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    // Saved across recreation, so a restored card starts at full opacity instead of fading in
    // again.
    val applyAnimation = rememberSaveable { mutableStateOf(false) }
    // Fades from 0 to 1 over 500 ms once applyAnimation turns true. Reaching exactly 1f triggers
    // the displayed-item event below.
    val alphaValue by animateFloatAsState(
        targetValue = if (applyAnimation.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        )
    )
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    val accessibilityManager = remember {
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }
    // Focus is forced only when touch exploration is also on, not merely when some accessibility
    // service is enabled.
    val isTalkbackEnabled =
        accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    // Overwritten on every composition from the builder below, so it always matches the current
    // model.
    val contentDescription = remember { mutableStateOf("") }
    val combinedDescription = StringBuilder()
    // Holds the pieces already added, so a row whose "label value" text equals an earlier piece is
    // spoken only once.
    val uniqueElements = mutableSetOf<String>()
    // The amount is spoken only when a description exists, matching the header, which also needs
    // one.
    transactionDetails.description?.let { description ->
        val messageTitle = if (isDetailForPendingTransaction(transactionDetails.status.orEmpty())) {
            // Uses the same string id as the header below, so the spoken title and the visible
            // title agree.
            context.getString(R.string.contextual_chat_transaction_pending_description, description)
        } else {
            description
        }
        if (uniqueElements.add(messageTitle)) {
            combinedDescription.append(messageTitle).append(SPACE)
        }
        getAmountBalance(transactionDetails.amount)?.let {
            if (uniqueElements.add(it)) {
                combinedDescription.append(it).append(SPACE)
            }
        }


    }

    transactionDetails.moreDetails?.forEach {
        if (it.labelText?.isNotBlank() == true && it.labelValue?.isNotBlank() == true) {
            // Joined with one space; for example, "Reference" and "ABC123" become "Reference
            // ABC123".
            val item = (it.labelText ?: "") + " " + (it.labelValue ?: "")
            if (uniqueElements.add(item)) {
                combinedDescription.append(item).append(SPACE)
            }
        }
    }
    contentDescription.value = combinedDescription.toString()
    // Keyed on Unit, so focus is requested only on first composition, not on every recomposition.
    LaunchedEffect(Unit) {
        if (isTalkbackEnabled) {
            focusRequester.requestFocus()
        }
    }
    Column(
        modifier = Modifier
            .padding(
                start = LumenTheme.dimensions.spacing500,
                end = LumenTheme.dimensions.spacing250,
            )
            .border(
                BorderStroke(1.dp, LumenTheme.colors.borderVariantSoft),
                RoundedCornerShape(LumenTheme.dimensions.sizing100)
            )
            .testTag("ChatTransactionDetailViewContainer")
            .graphicsLayer(alpha = alphaValue)
            .semantics(mergeDescendants = true) {
                // Merging makes the column one accessibility node whose speech is the whole built
                // description.
                this.contentDescription = contentDescription.value
            }
            .then(
                if (isTalkbackEnabled) Modifier
                    .focusRequester(focusRequester)
                    .focusable() else Modifier
            )
    ) {
        // Without a description there is no header, so the amount is not shown either.
        transactionDetails.description?.let {
            val messageTitle = if (isDetailForPendingTransaction(transactionDetails.status.orEmpty())) {
                stringResource(R.string.contextual_chat_transaction_pending_description, it)
            } else {
                it
            }
            SectionHeader(
                messageTitle,
                label = getAmountBalance(transactionDetails.amount),
                modifier = Modifier
                    .background(LumenTheme.colors.surfaceDefault)
                    .semantics(false) {
                        invisibleToUser()
                    }
                    .testTag("ChatTransactionDetailViewHeader")
            )
        }

        // A null row list is treated as empty.
        SetMoreDetailUi(transactionDetails.moreDetails ?: listOf())
    }
    // Turning the flag on after the first composition starts the fade; a restored true value is
    // left alone.
    LaunchedEffect(Unit) {
        if (!applyAnimation.value) {
            applyAnimation.value = true
        }
    }
    // Restarts on each alpha change and sends the event once the fade settles at 1f. For a
    // restored card, alpha starts at 1f, so the event is sent on first composition.
    LaunchedEffect(alphaValue) {
        if (alphaValue == 1f) {
            uiEvent(ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(viewItem, viewItem.chatMessageDto))
        }
    }
}

/**
 * A null amount gives null, which leaves the header without a label and the description without an
 * amount. Otherwise the builder's default formatter is used.
 */
private fun getAmountBalance(amount: Double?): String? {
    val plainAmount = if (amount != null) CurrencyFormatter.builder()
        .format(amount) else null
    return plainAmount
}

/**
 * Callers pass status.orEmpty(), so a null status is never treated as pending.
 */
private fun isDetailForPendingTransaction(status: String): Boolean {
    return status.equals(PENDING, true)
}
