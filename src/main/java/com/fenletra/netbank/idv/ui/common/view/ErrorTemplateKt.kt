/*
 * Draws a critical ResultTemplate for an error and falls back to built-in generic content when
 * none is passed. The primary button is always shown. A tertiary link button is added only when
 * the content has a link. Both clicks pass the content's analyticsPage and the tapped CTA to the
 * caller's callbacks.
 */
package com.fenletra.netbank.idv.ui.common.view

import kotlinx.collections.immutable.toImmutableList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.CtaLinkContent
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.ErrorType
import com.fenletra.netbank.idv.ui.R

@Composable
fun ErrorTemplate(
    modifier: Modifier = Modifier,
    content: ErrorContent? = null,
    primaryButtonClick: (analyticsPage: String, primaryCta: CtaContent) -> Unit,
    linkButtonClick: (analyticsPage: String, ctaLink: CtaLinkContent) -> Unit
) {
    val contentOrDefault = getOrDefault(content)

    ResultTemplate(
        status = ResultStatus.Critical,
        heading = contentOrDefault.title,
        body = contentOrDefault.subTitle,
        modifier = modifier,
        buttons = (
            mutableListOf<ButtonData>().apply {
                // The primary button is added first, so it always comes before the optional link
                // in the button list.
                add(
                    ButtonData(
                        label = contentOrDefault.primaryCta.text,
                        onClick = { primaryButtonClick(contentOrDefault.analyticsPage, contentOrDefault.primaryCta) }
                    )
                )
                // Inside run, this is the CtaLinkContent. Its text becomes the label, and the link
                // callback receives the link object itself.
                contentOrDefault.link?.run {
                    add(
                        ButtonData(
                            label = text,
                            type = ButtonData.ButtonType.Tertiary,
                            onClick = { linkButtonClick(contentOrDefault.analyticsPage, this) }
                        )
                    )
                }
            }.toImmutableList()
        ),
        bulletPoints = contentOrDefault.bulletPoints?.toImmutableList()
    )
}

@Composable
private fun getOrDefault(
    content: ErrorContent?
): ErrorContent {
    // The default is rebuilt on every call, and stringResource needs a composable context, which
    // is why this helper is @Composable. The default has a link but no bullet points, so the
    // fallback screen shows two buttons and no bullets.
    return content ?: ErrorContent(
        analyticsPage = "error",
        type = ErrorType.GENERIC_ERROR,
        title = stringResource(id = R.string.idv_error_title),
        subTitle = stringResource(id = R.string.idv_error_message),
        primaryCta = CtaContent(
            text = stringResource(id = R.string.idv_error_primary_button_text),
            interactionKey = "try-again"
        ),
        link = CtaLinkContent(
            text = stringResource(id = R.string.idv_error_link_button_text),
            url = stringResource(id = R.string.get_help_url),
            interactionKey = "visit-branch"
        )
    )
}
