/*
 * Renders two full-width views for a token that could not be deleted. The first is a Column with
 * an ineligible pictogram above a centred description. The second is a centred result-page
 * template in ERROR state; it takes its heading, body and single button text from the
 * tokenSearchError fields of DeleteTokenContent and sends the button press to onConfirmClick. Each
 * view has a preview wrapped in HoneycombTheme with sample data.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent
import com.fenletra.paymentcredentialmanagement.ui.R

/**
 * Fills the available width on the theme background, with spacing7x padding on both sides, and
 * centres every child horizontally.
 */
@Composable
internal fun DeleteTokenIneligibleView(
    modifier: Modifier = Modifier,
    description: String,
) = Column(
    modifier = modifier
        .background(HoneycombTheme.colors.background)
        .fillMaxWidth()
        .padding(
            start = HoneycombTheme.dimensions.spacing7x,
            end = HoneycombTheme.dimensions.spacing7x,
        ),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The image is decorative: with a null contentDescription, accessibility services skip it. It
    // keeps its intrinsic size, scales with Fit, and takes top and bottom spacing from the theme.
    Image(
        painter = painterResource(R.drawable.picto_ineligible),
        contentDescription = null,
        modifier = Modifier
            .wrapContentSize()
            .padding(
                top = HoneycombTheme.dimensions.spacing6x,
                bottom = HoneycombTheme.dimensions.spacing4x,
            ),
        contentScale = ContentScale.Fit,
    )
    // The caller's modifier is applied to the Column only; the text gets just the bottom padding and
    // test tag set below.
    Text14EmphasisCenter(
        value = description,
        modifier = Modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing6x)
            .testTag("inEligibleDescription"),
    )
}

/**
 * The Box takes the caller's modifier and centres the template inside it, so the caller decides
 * how much space the error page fills.
 */
@Composable
internal fun DeleteTokenErrorView(
    modifier: Modifier = Modifier,
    content: DeleteTokenContent,
    onConfirmClick: () -> Unit,
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
) {
    // The empty trailing lambda adds no content beyond heading, body and action. The texts come
    // from the tokenSearchError fields, not the tokenDelete fields used by TokenDeleteErrorDialog.
    TemplateResultPageCenterAligned(
        templateData = TemplateResultPageDataCenter(
            state = TemplateState.ERROR,
            heading = content.tokenSearchErrorTitle,
            body = content.tokenSearchErrorDescription,
            templateActions = TemplateActionsDataCenter(
                primaryActionText = content.tokenSearchErrorButtonText,
                onClickPrimaryAction = onConfirmClick,
                primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
            ),
        ),
    ) {}
}

@PreviewLight
@Composable
fun DeleteTokenIneligibleViewPreview() = HoneycombTheme {
    // Only the description is passed, so the preview uses the default Modifier.
    DeleteTokenIneligibleView(
        description = "Description",
    )
}

@PreviewLight
@Composable
fun DeleteTokenErrorViewPreview() = HoneycombTheme {
    // The preview uses the content from defaultViewItem(), and the button does nothing.
    DeleteTokenErrorView(
        content = defaultViewItem().content,
        onConfirmClick = {},
    )
}
