/*
 * Lays out the body of the can't-find-account screen as a top-aligned, start-aligned column: a
 * heading, an indented description and a closing paragraph. The text comes from string resources
 * and the spacing from LumenTheme dimensions. lambda_1 applies PaddingValues supplied by its
 * caller before any of its own padding. lambda_2 renders CantFindAccountScreen with an empty link
 * callback, and lambda_3 places that inside a Surface. Neither lambda_2 nor lambda_3 calls
 * lambda_1.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.digitalidentity.R

@Suppress("ClassName")
/**
 * Singleton composable lambdas for the "can't find account" screen.
 */
internal object ComposableSingletonsCantFindAccountKt {
    /**
     * The incoming padding is applied to the Column, so every child is inset by it as well as by
     * its own horizontal page padding.
     */
    internal val lambda_1: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues = paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            TextHeadingPrimary(
                text = stringResource(
                    R.string.connect_id_cant_find_account_title
                ),
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    )
                    .semantics {
                        // Marks the title as a heading for accessibility services, so
                        // screen-reader users can jump straight to it.
                        heading()
                    }
            )

            // The Spacer has no size of its own, so padding on all sides makes it twice spacing200
            // wide and tall. In the Column this leaves a vertical gap of 2 × spacing200 between
            // the title and the description.
            Spacer(modifier = Modifier.padding(
                all = LumenTheme.dimensions.spacing200
            ))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // In the Row this spacer adds 2 × spacing050 of width before the description. The
                // description therefore starts further in than the title and the closing text,
                // which only have page padding.
                Spacer(modifier = Modifier.padding(
                    all = LumenTheme.dimensions.spacing050
                ))

                // The text wraps within the width left after the leading spacer and its own
                // horizontal padding on both sides.
                TextBody(
                    text = stringResource(
                        R.string.cant_find_account_description
                    ),
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    )
                )
            }

            // Uses the same 2 × spacing200 gap as after the title, separating the description row
            // from the closing paragraph.
            Spacer(modifier = Modifier.padding(
                all = LumenTheme.dimensions.spacing200
            ))

            // This paragraph sits outside the Row, so it lines up with the title rather than with
            // the indented description.
            TextBody(
                text = stringResource(
                    R.string.cant_find_body
                ),
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal
                )
            )
        }
    }

    /**
     * Only the link callback is passed, and it does nothing. Any other parameters of
     * CantFindAccountScreen keep their default values.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CantFindAccountScreen(
            onLinkClickEvent = {},
        )
    }

    /**
     * Shows [lambda_2] inside a [Surface].
     */
    internal val lambda_3: @Composable () -> Unit = {
        Surface(content = lambda_2)
    }
}
