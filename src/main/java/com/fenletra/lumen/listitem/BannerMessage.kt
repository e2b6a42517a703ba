/*
 * Defines the banner variants of a message style, each passing a fixed severity up to
 * MessageStyle. Only Info overrides the leading slot, choosing between the inherited leading
 * content, a circle icon, a loaded image or nothing; Critical, Success and Warning keep the
 * inherited Leading unchanged.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.circleicon.CircleIcon
import com.fenletra.lumen.imageloader.ImageLoader

sealed class BannerMessage(severity: Severity) : MessageStyle(severity) {

    data object Critical : BannerMessage(
        severity = Severity.Critical,
    )

    data object Success : BannerMessage(
        severity = Severity.Success,
    )

    data object Warning : BannerMessage(
        severity = Severity.Warning,
    )

    data class Info(
        val leading: InfoCustomLeading? = InfoCustomLeading.Icon,
    ) : BannerMessage(
        severity = Severity.Info,
    ) {
        @Composable
        override fun Leading(modifier: Modifier) {
            // Info defaults to InfoCustomLeading.Icon, which falls back to the inherited leading,
            // so a plain Info() looks like the other variants, while passing null leaves the slot
            // empty.
            when (leading) {
                InfoCustomLeading.Icon -> super.Leading(modifier = modifier)
                is InfoCustomLeading.CircleIcon -> {
                    CircleIcon(
                        icon = leading.iconRes,
                        modifier = modifier,
                    )
                }

                is InfoCustomLeading.Image -> {
                    ImageLoader(
                        model = leading.model,
                        contentDescription = null,
                        modifier = modifier,
                        error = leading.error,
                    )
                }

                null -> Unit
            }
        }
    }
}
