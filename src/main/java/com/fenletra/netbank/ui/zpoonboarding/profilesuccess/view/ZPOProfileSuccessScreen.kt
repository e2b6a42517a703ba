/*
 * Shows a success page after a profile is created, driven by state held in a view model. The outer
 * composable collects that state and draws nothing until page content exists. When the primary
 * button is clicked, it sends an OnNextClicked event carrying the button's analytics tag and then
 * calls the navigation callback. The inner composable takes plain content and a callback, and its
 * only state is a remembered focus requester. When accessibility is on, it moves focus to the
 * heading whenever the window regains focus.
 */
package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.LabelDetail
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.common.view.DetailsInfo
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.model.ProfileSuccessContract
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel.ZPOProfileSuccessViewModel
import kotlinx.coroutines.delay

@Composable
fun ZPOProfileSuccessScreen(
    viewModel: ZPOProfileSuccessViewModel,
    navigateToNextScreen: () -> Unit
) {
    // The view state is collected only while the lifecycle is at least STARTED, so updates that
    // arrive in the background show up on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // A null content leaves the screen blank: there is no loading or error branch here.
    viewState.content?.let { content ->
        Surface {
            ZPOProfileSuccessDetailsScreen(content, viewState.clientId) {
                // The tag goes to the view model before navigation runs. Every tap does both,
                // since there is no guard against repeated clicks.
                viewModel.onUiEvent(ProfileSuccessContract.ProfileSuccessUiEvent.OnNextClicked(it))
                navigateToNextScreen.invoke()
            }
        }
    }
}

@Composable
fun ZPOProfileSuccessDetailsScreen(
    content: ZPOPageContent,
    clientId: String,
    onNextClicked: (String) -> Unit

) {

    // The requester is remembered so the same instance survives recomposition. requestFocus only
    // works once it is attached to the heading below.
    val title = remember { FocusRequester() }

    LumenTheme.run {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(
                    start = dimensions.spacing200,
                    top = dimensions.spacing300,
                    end = dimensions.spacing200,
                    bottom = 0.dp
                )
                .verticalScroll(rememberScrollState()),
        ) {
            // A null contentDescription makes screen readers treat the success icon as decorative.
            Image(
                painter = painterResource(id = R.drawable.icon_success24),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = dimensions.spacing400, bottom = dimensions.spacing100)
                    .size(dimensions.sizingAssetRegular),
                contentScale = ContentScale.Fit,
            )
            // The heading is made focusable so the requester can target it, and a missing heading
            // renders as an empty string.
            TextHeadingPrimary(
                content.heading ?: "",
                modifier = Modifier
                    .padding(vertical = dimensions.spacing200)
                    .focusRequester(title)
                    .focusable()
            )
            // Only the first label is used. A null or empty list gives an empty label, while
            // clientId is shown regardless.
            DetailsInfo(
                content.labels?.takeIf { it.isNotEmpty() }?.get(0)?.label ?: "",
                clientId,
                true
            )
            content.linkFooter?.let {
                TextBody(
                    text = it,
                    modifier = Modifier.padding(top = dimensions.spacing300),
                    color = colors.onSurfaceVariant
                )
            }
            ButtonPrimary(
                text = content.primaryButton?.buttonText ?: "",
                contentDescription = " " + (content.primaryButton?.buttonText
                    ?: ""),
                modifier = Modifier.padding(vertical = dimensions.spacing400),
                onClick = {
                    onNextClicked(content.primaryButton?.analyticsTag ?: "")
                }
            )
            val windowInfo = LocalWindowInfo.current
            val context = LocalContext.current
            // Keyed on Unit, this effect starts once when the screen enters composition and is
            // cancelled when it leaves, which also ends the collect below. The accessibility check
            // runs only at that start, so enabling it later has no effect until the screen is
            // recomposed from scratch.
            LaunchedEffect(Unit) {
                if (AccessibilityUtils.isAccessibilityEnabled(context)) {
                    delay(500)
                    // Move focus to the title each time the window gains focus
                    snapshotFlow { windowInfo.isWindowFocused }
                        .collect { focused ->
                            if (focused) {
                                // snapshotFlow emits the current value first and then each change.
                                // A window that is already focused gets title focus right after
                                // the delay, and again after every regain.
                                title.requestFocus()
                            }
                        }
                }
            }
        }
    }
}

/**
 * Renders the details screen in FenletraTheme with fixed mock content and a no-op click, so no
 * view model is needed.
 */
@Composable
private fun ZPOBeginInfoPreview() {
    val mockZPOPageContent = ZPOPageContent(
        "pageKey",
        null,
        null,
        heading = "Your profile has been created",
        primaryButton = ActionButton("Next", "", "", null),
        labels = listOf(
            LabelDetail(label = "Client Number", helperText = null, meltaTecTag = null)
        ),
    )
    FenletraTheme {
        ZPOProfileSuccessDetailsScreen(
            content = mockZPOPageContent,
            clientId = "12345678"
        ) {}
    }
}
