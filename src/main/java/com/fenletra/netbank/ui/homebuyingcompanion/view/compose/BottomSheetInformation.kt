/*
 * Builds the rows of a bottom sheet: a static label-and-value pair, and a copyable variant that
 * puts the value on the system clipboard. In the copyable variant, a remembered `copied` flag
 * decides whether the Copy button or `CopiedField` is shown. Tapping Copy sets the flag and writes
 * the clip. Showing the confirmation starts a five-second job on the caller's scope that resets
 * the flag and clears the clipboard. `CopiedField` shares the same flag, so tapping it switches
 * back to the Copy button early.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextButtonTertiary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.homebuyingcompanion.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BottomSheetTwoFields(
    fieldOne: String,
    fieldOneTag: String,
    fieldTwo: String,
    fieldTwoTag: String,
) {
    // Merging descendants makes a screen reader read the bold label and the muted value as one
    // node instead of two stops.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.semantics(
            mergeDescendants = true,
        ) {},
    ) {
        TextBodyBold(fieldOne, Modifier.testTag(fieldOneTag))
        TextBody(
            fieldTwo,
            Modifier
                .padding(top = LumenTheme.dimensions.spacing050)
                .testTag(fieldTwoTag),
            color = LumenTheme.colors.onSurfaceVariant,
        )
    }
}

/**
 * The revert job runs on the caller's `coroutineScope`, not on the effect's own scope. Leaving the
 * confirmation branch cancels the `LaunchedEffect` but not the pending revert.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BottomSheetCopyTextTwoField(
    fieldOne: String,
    fieldOneTag: String,
    fieldTwo: String,
    fieldTwoTag: String,
    coroutineScope: CoroutineScope,
) {
    // True shows `CopiedField`; false shows the Copy button. Being remembered, it survives
    // recomposition but not removal from the tree.
    val copied = remember { mutableStateOf(false) }
    // Holds the pending revert so that starting a new confirmation cancels the earlier timer
    // rather than running two.
    val revertJob = remember { mutableStateOf<Job?>(null) }
    val clipBoardManager = LocalContext.current.getSystemService(
        Context.CLIPBOARD_SERVICE,
    ) as ClipboardManager

    // The traversal group makes the indices 0, 1 and 2 below order reading as label, then value,
    // then button.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.semantics(
            mergeDescendants = false,
        ) {
            isTraversalGroup = true
        },
    ) {
        TextBody(
            fieldOne,
            Modifier
                .semantics(
                    mergeDescendants = false,
                ) {
                    traversalIndex = 0f
                }
                .testTag(fieldOneTag),
        )
        // `SpaceBetween` pushes the value to the start and the button to the end, and `FlowRow`
        // wraps the button below when a long value leaves no room.
        FlowRow(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LumenTheme.dimensions.spacing050),
        ) {
            TextBody(
                fieldTwo,
                Modifier
                    .semantics(
                        mergeDescendants = false,
                    ) {
                        traversalIndex = 1f
                    }
                    .testTag(fieldTwoTag),
                color = LumenTheme.colors.onSurfaceVariant,
            )
            // This is resolved during composition because the effect lambda below cannot call
            // `stringResource`. It is formatted with the label, not the copied value.
            val copiedText = stringResource(R.string.accessibility_copied, fieldOne)
            if (!copied.value) {
                // Setting `copied` recomposes this row into the confirmation branch. The clip's
                // label is `fieldOne` and its text is `fieldTwo`.
                TextButtonTertiary(
                    stringResource(R.string.copy),
                    Modifier
                        .semantics(
                            mergeDescendants = false,
                        ) {
                            traversalIndex = 2f
                        }
                        .testTag("copy")
                        .clickable(
                            onClick = {
                                copied.value = true
                                copyToClipboard(
                                    clipBoardManager,
                                    fieldOne,
                                    fieldTwo,
                                )
                            },
                        ),
                    textAlign = TextAlign.End,
                )
            } else {
                CopiedField(copied)
                val view = LocalView.current
                // Keyed on `Unit`, the effect runs once each time the branch enters composition.
                // For example, a Copy tap at 0 s reverts at 5 s. If Copied is tapped at 2 s and
                // Copy again at 3 s, the first job is cancelled and the revert moves to 8 s.
                LaunchedEffect(Unit) {
                    view.announceForAccessibility(copiedText)
                    revertJob.value?.cancel()
                    revertJob.value = coroutineScope.launch {
                        delay(REVERT_DELAY)
                        // If the user already dismissed the confirmation, the flag is false and
                        // the clipboard is left alone.
                        if (copied.value) {
                            copied.value = false
                            clearClipboard(clipBoardManager)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Tapping the text only clears the shared flag; it neither cancels the revert job nor touches the
 * clipboard.
 */
@Composable
fun CopiedField(copied: MutableState<Boolean>) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(LumenIcon.Success.size24),
            contentDescription = null,
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacing050)
                .size(LumenTheme.dimensions.sizing200),
        )
        TextBody(
            stringResource(R.string.copied),
            Modifier
                .padding(start = LumenTheme.dimensions.spacing100)
                .testTag("copied")
                .clickable(
                    onClick = { copied.value = false },
                ),
        )
    }
}

/**
 * Milliseconds passed to `delay`, so five seconds.
 */
private const val REVERT_DELAY = 5000L

/**
 * Clears whatever clip is primary at that moment, and does nothing when there is none.
 */
fun clearClipboard(clipboardManager: ClipboardManager) {
    if (clipboardManager.hasPrimaryClip().not()) return

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        clipboardManager.clearPrimaryClip()
    } else {
        // clearPrimaryClip is only available from API 28, so overwrite with an empty clip instead
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
    }
}

/**
 * `label` becomes the clip's description; only `value` is the text that gets pasted.
 */
fun copyToClipboard(
    clipboardManager: ClipboardManager,
    label: String,
    value: String,
) {
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, value))
}
