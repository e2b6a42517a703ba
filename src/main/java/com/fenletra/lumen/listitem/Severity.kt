/*
 * Defines four message severity levels, each reading its accessibility text, icon resource and
 * background color from resources and the theme during composition. Leading turns the icon and
 * text into a centered image and draws nothing when a level has no icon.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.getBodyBoldStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * Severity levels for message components.
 *
 * - [Info]: General information.
 * - [Success]: Positive outcome or confirmation.
 * - [Warning]: Caution needed.
 * - [Critical]: Urgent issue or error.
 *
 * Each level provides:
 * - [contentDescription]: Accessibility text.
 * - [iconRes]: Icon resource ID.
 * - [background]: Background color for containers.
 *
 * [Leading] is a default composable for the leading icon.
 */
sealed interface Severity {

    /**
     * Getters are composable because they read string resources and theme colors, so they can only
     * be called from composition.
     */
    val contentDescription: String
        @Composable get

    /**
     * Nullable so that a level may have no icon; Leading then emits nothing.
     */
    val iconRes: Int?
        @Composable get

    val background: Color
        @Composable get

    /**
     * Yields Unit when iconRes is non-null and null otherwise, so callers can tell whether an icon
     * was drawn. The caller's modifier goes on the outer Box, not on the image.
     */
    @Composable
    fun Leading(modifier: Modifier) =
        iconRes?.let {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                // The image size comes from sizeScaledWithFont, given the line height of the body
                // bold style. The content description lets assistive tools announce the severity.
                Image(
                    painter = painterResource(id = it),
                    contentDescription = contentDescription,
                    modifier = Modifier.sizeScaledWithFont(
                        fontSize = getBodyBoldStyle().lineHeight
                    )
                )
            }
        }

    /**
     * Each level pairs its own accessibility string, size24 icon and surface container color from
     * LumenTheme.
     */
    data object Info : Severity {
        override val contentDescription: String
            @Composable get() = stringResource(R.string.information_message_type_accessibility)

        override val iconRes: Int?
            @Composable get() = LumenIcon.Info.size24

        override val background: Color
            @Composable get() = LumenTheme.colors.surfaceContainerBase
    }

    /**
     * Green-free naming aside, this level reads the success surface container color and success
     * accessibility string.
     */
    data object Success : Severity {
        override val contentDescription: String
            @Composable get() = stringResource(R.string.success_message_type_accessibility)

        override val iconRes: Int?
            @Composable get() = LumenIcon.Success.size24

        override val background: Color
            @Composable get() = LumenTheme.colors.surfaceContainerSuccess
    }

    /**
     * Uses the warning icon, warning accessibility string and warning surface container color.
     */
    data object Warning : Severity {
        override val contentDescription: String
            @Composable get() = stringResource(R.string.warning_message_type_accessibility)

        override val iconRes: Int?
            @Composable get() = LumenIcon.Warning.size24

        override val background: Color
            @Composable get() = LumenTheme.colors.surfaceContainerWarning
    }

    /**
     * Uses the critical icon, critical accessibility string and critical surface container color.
     */
    data object Critical : Severity {
        override val contentDescription: String
            @Composable get() = stringResource(R.string.critical_message_type_accessibility)

        override val iconRes: Int?
            @Composable get() = LumenIcon.Critical.size24

        override val background: Color
            @Composable get() = LumenTheme.colors.surfaceContainerCritical
    }

}
