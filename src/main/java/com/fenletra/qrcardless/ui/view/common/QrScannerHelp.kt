/*
 * Renders a help screen that shows how to find a QR code: a navigation bar whose back button calls
 * the supplied callback, a divider, then one numbered row per entry of a string-array resource.
 * Each row draws its 1-based number inside a filled circle, then the step text. When the text
 * contains one fixed phrase, bodyStyleText turns that phrase bold before it is shown.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle14
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.qrcardless.ui.R

@Composable
fun QrScannerHelp(onBackPressed: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(HoneycombTheme.colors.background)
            .padding(0.dp, 0.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NavigationBar(
                title = stringResource(R.string.where_to_find_qr),
                onBackClicked = onBackPressed,
            )

            Divider()

            WhereFindQrView(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(HoneycombTheme.colors.background)
                    .padding(HoneycombTheme.dimensions.spacing2x, 0.dp),
            )
        }
    }
}

@Composable
fun WhereFindQrView(modifier: Modifier) {
    // The resource order sets the step numbering; an empty array renders no rows below the
    // divider.
    val whereToFindQrSteps: Array<String> =
        stringArrayResource(R.array.where_to_find_qr_steps)

    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // forEachIndexed is 0-based, so the first string is labelled "1", the second "2", and so
        // on.
        whereToFindQrSteps.forEachIndexed { index, s ->
            BulletText((index + 1).toString(), s)
        }
    }
}

@Composable
fun BulletText(index: String, stringResource: String) {
    // BulletText emits this spacer and the row directly into the caller's Column, so a gap appears
    // above every step, including the first.
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        //region icon
        Box(
            modifier = Modifier
                .size(HoneycombTheme.dimensions.sizing24)
                .clip(CircleShape)
                .background(HoneycombTheme.colors.stroke),
            contentAlignment = Alignment.Center,
        ) {
            Text14Left(
                value = index,
                textColor = HoneycombTheme.colors.strokeAlt,
            )
        }
        //endregion

        Spacer(Modifier.width(HoneycombTheme.dimensions.spacing1x))

        val boldString = "Cardless Withdrawal & Deposit"

        // The match is case-sensitive and exact, so a step whose text lacks this phrase takes the
        // plain-text branch.
        if (stringResource.contains(boldString)) {
            // This branch centres its text, while the else branch uses the left-aligned Text14Left
            // style.
            Text(
                text = bodyStyleText(stringResource, boldString),
                style = textStyle14(color = HoneycombTheme.colors.textSecondary),
                letterSpacing = 0.5.sp,
                textAlign = TextAlign.Center,
            )
        } else {
            Text14Left(
                value = stringResource,
                textColor = HoneycombTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * Callers must pass text that contains boldString, as BulletText ensures with its contains check;
 * only the first occurrence is styled.
 */
fun bodyStyleText(stringResource: String, boldString: String): AnnotatedString {
    val builder = AnnotatedString.Builder(stringResource)

    val startIndex = stringResource.indexOf(boldString)
    // The end index is exclusive. For "Open Cardless Withdrawal & Deposit", the start is 5 and the
    // phrase is 29 characters, so the bold span covers indices 5 to 33.
    val endIndex = startIndex + boldString.length

    builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), startIndex, endIndex)

    return builder.toAnnotatedString()
}
