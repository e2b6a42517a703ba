/*
 * Shows a warning card with a title, description, primary button and options button. populate
 * ignores any model but WarningPrimaryActionTemplateModel. For that model it writes the text, sets
 * the options button's visibility from hasMenuActions, and hands the lambdas for both buttons to
 * the inherited templateAction. The accessibility text is rebuilt on each call to
 * getContentDescription from the current title and description.
 */
package com.fenletra.notificationfeed.ui.template.warningprimaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateWarningPrimaryActionBinding
import com.fenletra.notificationfeed.ui.template.TemplateView

class WarningPrimaryActionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(context, attrs, defStyleAttr) {
    /**
     * Inflated into this view at construction, so the binding's views exist before populate runs.
     */
    val viewBinding: MynotificationsTemplateWarningPrimaryActionBinding =
        MynotificationsTemplateWarningPrimaryActionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gives one combined announcement, for example "Low balance. Top up now".
     */
    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        return "${viewBinding.title.text}. ${viewBinding.description.text}"
    }

    override fun populate(templateModel: TemplateModel) {
        // Models of another template are ignored, leaving the view's previous contents in place.
        if (templateModel !is WarningPrimaryActionTemplateModel) {
            return
        }

        isDismissable = templateModel.isDismissable
        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content
        // If primaryAction is null the label is null and shows as empty text.
        viewBinding.primaryButton.text = templateModel.primaryAction?.label
        c.C(viewBinding.primaryButton) {
            templateModel.primaryAction?.let {
                templateAction.onActionClicked(it)
            }
        }
        // Visibility is recomputed on each populate, so a recycled view follows the current
        // model's menu actions.
        viewBinding.actionButton.visibility =
            if (templateModel.hasMenuActions()) View.VISIBLE else View.GONE
        c.C(viewBinding.actionButton) {
            templateAction.onOptionsClicked(templateModel)
        }
    }
}
