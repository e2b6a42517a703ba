/*
 * Default methods that fill a left-aligned result-page template view with error or information
 * content and make it visible. The close and primary-button taps are forwarded to caller lambdas.
 * The two methods differ only in the TemplateState they set and in their parameter order.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.common

import androidx.core.view.isVisible
import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

interface CommonTemplates {

    fun showError(
        errorView: TemplateResultPageViewLeftAligned,
        primaryActionText: String,
        title: String,
        description: String,
        action: () -> Unit,
        closeAction: () -> Unit,
    ) {
        errorView.apply {
            // Visibility is set first, then the new data replaces any earlier template data and
            // callbacks on the same view.
            this.isVisible = true
            this.templateData =
                TemplateResultPageDataLeft(
                    state = TemplateState.ERROR,
                    heading = title,
                    body = description,
                    bodyStyle = BodyStyle.DEFAULT,
                    onCloseClickedAction = {
                        closeAction.invoke()
                    },
                    templateActions = TemplateActionsDataLeft(primaryActionText, {
                        // The lambda is wrapped rather than passed directly, so the caller's
                        // action runs on each button tap.
                        action.invoke()
                    }),
                )
        }
    }

    /**
     * Unlike showError, the button text comes last here, so positional callers must order
     * arguments accordingly.
     */
    fun showInformation(
        informationView: TemplateResultPageViewLeftAligned,
        title: String,
        description: String,
        action: () -> Unit,
        closeAction: () -> Unit,
        buttonText: String,
    ) {
        informationView.apply {
            isVisible = true
            templateData =
                TemplateResultPageDataLeft(
                    state = TemplateState.INFO,
                    heading = title,
                    body = description,
                    bodyStyle = BodyStyle.DEFAULT,
                    onCloseClickedAction = {
                        closeAction.invoke()
                    },
                    templateActions = TemplateActionsDataLeft(buttonText, {
                        action.invoke()
                    }),
                )
        }
    }
}
