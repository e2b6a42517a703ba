/*
 * Builds two small Compose pieces for the overseas payments screens. BottomSheet shows a title and
 * message in a modal sheet as a scrollable column of heading, gap, body text and bottom gap.
 * TextWithIcon places body text above a small info icon and makes the whole block one tap target.
 * Neither keeps state beyond the sheet's remembered scroll position.
 */
package com.fenletra.overseaspayments.ui.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenletra.lumen.modals.ModalBottomSheet
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * onDismissRequest is passed straight to ModalBottomSheet, so the caller decides when to stop
 * showing this composable.
 */
@Composable
internal fun BottomSheet(title: String, message: String, onDismissRequest: () -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest
    ) {
        // Scrolling keeps a long message reachable. Padding is horizontal only, so the spacers
        // supply all vertical spacing.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = LumenTheme.dimensions.spacing300,
                ),
        ) {
            TextHeadingSecondary(text = title)
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            TextBody(text = message)
            // This trailing gap keeps the last line of text clear of the sheet's bottom edge.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
        }
    }
}

@Composable
internal fun TextWithIcon(text: String, onClick: () -> Unit) {
    // The clickable modifier covers the whole layout, so tapping either the text or the icon calls
    // onClick.
    ConstraintLayout(
        modifier = Modifier.clickable(onClick = onClick),
    ) {
        val (textRef, iconRef) = createRefs()
        TextBody(
            text = text,
            modifier = Modifier.constrainAs(textRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
        )
        Image(
            // A missing icon resource falls back to id 0
            imageVector = ImageVector.vectorResource(LumenIcon.Info.size16 ?: 0),
            contentDescription = null,
            modifier = Modifier
                .padding(LumenTheme.dimensions.spacing050)
                .constrainAs(iconRef) {
                    width = Dimension.wrapContent
                    // Linking both start and end to the parent centres the icon under the text,
                    // while the text itself is pinned to the start edge.
                    top.linkTo(textRef.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentScale = ContentScale.Crop,
        )
    }
}
