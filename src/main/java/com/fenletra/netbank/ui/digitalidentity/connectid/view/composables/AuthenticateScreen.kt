package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.digitalidentity.model.AuthOnly
import com.fenletra.netbank.ui.digitalidentity.R

/**
 * Renders the authentication consent content from an AuthOnly model and reports each user action
 * back through the three callbacks. It holds no state of its own, so every tap is only reported
 * and the caller decides what happens next.
 */
@Composable
fun AuthenticateScreen(
    authOnly: AuthOnly?,
    onClickReadBusinessPolicy: (String) -> Unit,
    onClickContinue: () -> Unit,
    onClickCancel: () -> Unit
) {
    // When authOnly is null nothing is emitted at all, so the caller sees an empty area rather
    // than placeholders until the model is available.
    if (authOnly != null) {
        Column(Modifier.fillMaxWidth()) {
            // A Spacer has no size of its own, so the top padding is what gives it height. Each
            // Spacer below sets a vertical gap the same way, using a different theme spacing step.
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing300))
            // The heading semantics lets screen readers jump to this text as a heading, and
            // mergeDescendants = false keeps it from absorbing the semantics of its children.
            TextHeadingPrimary(
                text = authOnly.heading,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                    .semantics(mergeDescendants = false) { heading() }
            )
            // Heading, subheading and description come from the model. The personal details
            // section below the divider uses fixed string resources and does not change with
            // authOnly.
            SectionHeader(authOnly.subheading)
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing100))
            TextBody(
                text = authOnly.description,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            )
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing300))
            Divider(type = DividerType.LARGE_PRIMARY)
            SectionHeader(stringResource(R.string.personal_details_header))
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing100))
            TextBody(
                text = stringResource(R.string.personal_details_description),
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            )
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing100))
            ButtonTertiary(
                text = authOnly.cbaPrivacyPolicyButton.label,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            ) {
                // The tap passes the privacy policy button's actionUrl to the caller rather than
                // opening it here, so the caller chooses how the link is handled.
                onClickReadBusinessPolicy.invoke(authOnly.cbaPrivacyPolicyButton.actionUrl)
            }
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing400))
            // Continue and cancel take their labels from the model but call their callbacks with
            // no arguments, unlike the policy button above.
            ButtonPrimary(
                text = authOnly.authenticateButton.label,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
                onClick = onClickContinue
            )
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing200))
            ButtonTertiary(
                text = authOnly.buttonCancel.label,
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
                onClick = onClickCancel
            )
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing400))
            // The logo is scaled with Fit so it is never cropped. Its content description comes
            // from resources, so screen readers announce it instead of skipping it as decoration.
            Image(
                painter = painterResource(R.drawable.logo_verified_by_connect_id),
                contentDescription = stringResource(R.string.verified_connect_id),
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
                contentScale = ContentScale.Fit
            )
        }
    }

}

/**
 * Preview entry point that tooling finds through the Previews annotation, rendered inside
 * FenletraTheme.
 */
@Previews
@Composable
fun PreviewAuthenticateScreen() {
    FenletraTheme {

    }
}
