/*
 * Renders a header tile that shows a facility ID with a copy button, plus a separate row of manage
 * and support buttons. MerchantFacilityHeaderContent keeps a local copy state that starts at
 * DefaultState. The first copy tap switches it to CopiedState and reports the ID through
 * onCopyClick. FacilityIdCopyButton then shows a disabled copied button and returns the state to
 * default after a delay. When TalkBack is on, the whole list item acts as the copy button and the
 * inner button is hidden from accessibility.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.merchants.merchantfacility.ui.ResourceIds
import com.fenletra.merchants.merchantfacility.ui.screens.home.contract.MerchantFacilityHomeContract.CopyButtonState
import com.fenletra.merchants.shared.ui.api.view.getFaceValueNumberForTalkback
import com.fenletra.merchants.shared.ui.api.view.rememberTalkbackEnabled
import kotlinx.coroutines.delay

/**
 * Time in milliseconds that the copied button stays before the state returns to default.
 */
private const val COPIED_SHOW_DURATION_MS = 5000L
private const val FADE_ANIMATION_DURATION_MS = 500

/**
 * A tertiary button that is disabled and has an empty click handler, so it only tells the user
 * that the copy happened; the test tag lets UI tests find it.
 */
@Composable
private fun FacilityIdCopiedButton() {
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(
            animationSpec = tween(FADE_ANIMATION_DURATION_MS),
            initialAlpha = 0.3f,
        ),
        exit = fadeOut(),
    ) {
        ButtonTertiary(
            text = stringResource(id = ResourceIds.string.copied),
            modifier = Modifier.testTag("COPIED_BUTTON"),
            enabled = false,
            onClick = { },
        )
    }
}

/**
 * Picks the copied or copy button from state; any state other than CopiedState shows the active
 * copy button.
 */
@Composable
private fun FacilityIdCopyButton(
    facilityId: String,
    state: CopyButtonState,
    onCopyClick: (facilityId: String) -> Unit,
    revertToDefaultState: () -> Unit,
    isTalkbackEnabled: Boolean,
) {
    if (state == CopyButtonState.CopiedState) {
        FacilityIdCopiedButton()
        // The Unit key starts this effect once each time the copied branch enters composition. If
        // state leaves CopiedState before the 5000 ms pass, the branch leaves composition, the
        // effect is cancelled and revertToDefaultState is not called.
        LaunchedEffect(Unit) {
            delay(COPIED_SHOW_DURATION_MS)
            revertToDefaultState()
        }
    } else {
        ButtonTertiary(
            text = stringResource(id = ResourceIds.string.copy),
            // With TalkBack on, the whole list item handles the copy action, so the button is hidden from it
            modifier = if (isTalkbackEnabled) {
                Modifier.clearAndSetSemantics {}.testTag("COPY_BUTTON")
            } else {
                Modifier.testTag("COPY_BUTTON")
            },
            onClick = {
                onCopyClick(facilityId)
            },
        )
    }
}

/**
 * Lays out the primary and secondary buttons side by side, separated by a spacing100 spacer,
 * inside horizontal page padding.
 */
@Composable
private fun MerchantFacilityHeaderButtonSection() {
    val dimensions = LumenTheme.dimensions

    Column(
        modifier = Modifier
            .padding(horizontal = dimensions.paddingPageHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = dimensions.spacing100),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ButtonPrimary(
                text = stringResource(id = ResourceIds.string.manage),
                onClick = {

                }
            )
            Spacer(modifier = Modifier.size(dimensions.spacing100))
            ButtonSecondary(
                text = stringResource(id = ResourceIds.string.support),
                onClick = {

                }
            )
        }
    }
}

@Composable
fun MerchantFacilityHeaderContent(
    facilityId: String,
    onCopyClick: (facilityId: String) -> Unit,
) {
    val isTalkbackEnabled = rememberTalkbackEnabled()
    // State lives only in remember, so it resets to DefaultState whenever this composable leaves
    // and re-enters composition.
    val (state, setState) = remember { mutableStateOf<CopyButtonState>(CopyButtonState.DefaultState) }
    // Keyed on setState so the same lambda instance is passed down across recompositions.
    val updateStateToDefault = remember(setState) { { setState(CopyButtonState.DefaultState) } }
    // Keyed on state so the lambda sees the current value. The guard ignores taps while copied:
    // the first tap sets CopiedState and calls onCopyClick once, and a second tap within 5000 ms
    // does nothing.
    val onCopyClickFn: (String) -> Unit = remember(onCopyClick, state, setState) {
        {
            if (state == CopyButtonState.DefaultState) {
                setState(CopyButtonState.CopiedState)
                onCopyClick(it)
            }
        }
    }
    // onClick and role are null without TalkBack, so the tile itself is not clickable and only the
    // trailing button copies.
    ListItem(
        onClick = if (isTalkbackEnabled) {
            remember(facilityId, onCopyClickFn) {
                { onCopyClickFn(facilityId) }
            }
        } else {
            null
        },
        role = if (isTalkbackEnabled) {
            Role.Button
        } else {
            null
        },
        leadingContent = { },
        trailingContent = {
            FacilityIdCopyButton(
                facilityId = facilityId,
                state = state,
                onCopyClick = onCopyClickFn,
                revertToDefaultState = updateStateToDefault,
                isTalkbackEnabled = isTalkbackEnabled,
            )
        },
        content = {
            val copyTileDescription = stringResource(
                ResourceIds.string.copy_tile_a11y,
                getFaceValueNumberForTalkback(number = facilityId)
            )
            Column(
                modifier = Modifier.clearAndSetSemantics {
                    // Replaces the semantics of both text children with one description built from
                    // the facility ID as formatted by getFaceValueNumberForTalkback, so TalkBack
                    // reads the tile as a single item.
                    contentDescription = copyTileDescription
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextBody(
                    text = stringResource(id = ResourceIds.string.facility_id),
                    modifier = Modifier.testTag("FACILITY_ID_LABEL")
                )
                // The ID value sits under its label in the onSurfaceVariant color.
                TextBody(
                    text = facilityId,
                    modifier = Modifier.testTag("FACILITY_ID_VALUE"),
                    color = LumenTheme.colors.onSurfaceVariant,
                )
            }
        }
    )
}

@Previews
@Composable
private fun PreviewMerchantFacilityHeaderLayout() {
    FenletraTheme {
    }
}
