/*
 * Models the password strength states the UI can show, each pairing an id with a theme color, a
 * label function and a suggestion function. By default, label turns a null message into an empty
 * string and suggestion passes the message through unchanged. Medium replaces the message with a
 * count of missing characters, and Strong always returns null.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Medium measures missing characters against this value.
 */
const val MIN_STRONG_PASSWORD_LENGTH = 12

sealed class PasswordStrengthLevels(
    val id: String,
    val label: (String?) -> String = { (it ?: "") },
    val color: @Composable () -> Color,
    val suggestion: (String?, Int) -> String? = { message, _ -> message }
) {
    object None : PasswordStrengthLevels(
        id = "None",
        color = { LumenTheme.colors.primaryDefault }
    )

    object Invalid : PasswordStrengthLevels(
        id = "Invalid",
        color = { LumenTheme.colors.primaryDefault },
    )

    object Weak : PasswordStrengthLevels(
        id = "Weak",
        color = { LumenTheme.colors.criticalBase }
    )

    // At length 11 the gap is 1, so {extraChars} becomes "1" and the singular wording is used. At
    // length 12 or more the gap is not positive, so the result is null.
    object Medium : PasswordStrengthLevels(
        id = "Medium",
        color = { LumenTheme.colors.warningBase },
        suggestion = { message, length ->
            (MIN_STRONG_PASSWORD_LENGTH - length)
                .takeIf { it > 0 }
                ?.let { missingChars ->
                    message
                        ?.replace("{extraChars}", missingChars.toString(), false)
                        .replacePluralFormat(missingChars == 1)
                }
        }
    )

    object Strong : PasswordStrengthLevels(
        id = "Strong",
        color = { LumenTheme.colors.successBase },
        suggestion = { _, _ -> null }
    )

}

@Suppress("SpellCheckingInspection")
internal fun String?.replacePluralFormat(isSingular: Boolean): String {
    // The first group stops at a slash and the second at the closing brace, as in
    // {plural:char/chars}.
    val pluralRegex = Regex("\\{plural:([^/]+)/([^}]+)\\}")
    // A null receiver is treated as empty, so the result is never null.
    return pluralRegex.replace(this ?: "") { matchResult ->
        val singularText = matchResult.groupValues[1]
        val pluralText = matchResult.groupValues[2]
        if (isSingular) singularText else pluralText
    }
}
