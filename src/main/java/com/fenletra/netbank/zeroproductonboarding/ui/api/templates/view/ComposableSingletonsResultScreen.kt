/*
 * Keeps three composable lambdas as singletons, each built once by composableLambdaInstance with a
 * fixed key and tracking off. The first only draws ErrorIcon. The second renders
 * ResultScreenTemplate with fixed sample data: a heading, a body with tips, and two buttons. The
 * third wraps the second in a Material 3 Surface. Object properties are initialised in declaration
 * order, so the second must stay declared above the third, which reads it.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageBodyContent
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageButton
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageButtonType
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageData

object `ComposableSingletons$ResultScreenKt` {
    /**
     * A no-argument wrapper, so ErrorIcon can be passed wherever a composable slot is expected.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = 2082116088,
        tracked = false,
        block = @Composable {
            ErrorIcon()
        },
    ) as @Composable () -> Unit

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        key = -1788404188,
        tracked = false,
        block = @Composable {
            // Only the second button sets buttonType to LINK, so the first button gets whatever
            // default TemplateResultPageButton declares.
            ResultScreenTemplate(
                templateData = TemplateResultPageData(
                    heading = "That doesn’t look right",
                    content = TemplateResultPageBodyContent(
                        heading = "Review your details to make sure they match your ID document",
                        infoTitle = "Other tips:",
                        infoList = listOf(
                            "Check that your ID document is in good condition.",
                            "Use your Australian passport if you’re a dual citizen",
                        ),
                    ),
                    button = listOf(
                        TemplateResultPageButton(
                            text = "Review details",
                        ),
                        TemplateResultPageButton(
                            text = "Get help in a branch",
                            buttonType = TemplateResultPageButtonType.LINK,
                        ),
                    ),
                ),
            )
        },
    ) as @Composable () -> Unit

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(
        key = 2127380575,
        tracked = false,
        block = @Composable {
            // Surface supplies the Material 3 background and content colour behind the template,
            // which the bare template lambda lacks.
            Surface(
                content = `lambda-2`,
            )
        },
    ) as @Composable () -> Unit
}
