/*
 * Shows an error screen on a result-template view: it makes the view visible and fills it with
 * fixed error heading and body strings and one secondary action.
 */
package com.fenletra.savings.smartsavings.ui.view.common

import android.view.View
import androidx.fragment.app.Fragment

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.savings.smartsavings.ui.R as AppResources

interface CommonError {
    /**
     * The default button text is read from the fragment when this is called, so the fragment must
     * be attached then. The default action finishes the host activity only when the button is
     * clicked.
     */
    fun showErrorView(
        errorView: TemplateResultViewAbstractView,
        fragment: Fragment,
        secondaryActionText: String = fragment.getString(AppResources.string.intelligent_saving_general_error_ack),
        action: () -> Unit = {
            fragment.requireActivity().finish()
        },
    ) {
        // The view is shown here even if it was hidden, so a caller only has to supply it.
        errorView.visibility = View.VISIBLE

        errorView.templateData = (
            TemplateResultViewData(
                state = TemplateState.ERROR,
                heading = fragment.getString(R.string.honeycomb_error_somethings_gone_wrong),
                body = fragment.getString(AppResources.string.intelligent_saving_general_error),
                templateActions = TemplateActionsDataCenter(
                    secondaryActionText = secondaryActionText,
                    onClickSecondaryAction = { action() },
                ),
            )
        )
    }
}
