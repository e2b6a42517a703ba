/*
 * Shows a warning card with a title, a description, two action buttons and an options button.
 * populate copies a WarningSecondaryActionTemplateModel into the bound layout, routes each
 * button's tap through templateAction, and then reports the update through onViewUpdated.
 */
package com.fenletra.notificationfeed.ui.template.warningsecondaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateWarningSecondaryActionBinding
import com.fenletra.notificationfeed.ui.template.TemplateView

class WarningSecondaryActionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TemplateView(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction, so populate can run at any later
     * point.
     */
    val viewBinding = MynotificationsTemplateWarningSecondaryActionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Reads the title and description as one sentence, for example "Payment failed. Check your
     * card".
     */
    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription() =
        viewBinding.title.text.toString() + ". " +
            viewBinding.description.text.toString()

    override fun populate(templateModel: TemplateModel) {
        // Any other model type is ignored, and the view keeps whatever it showed before.
        if (templateModel !is WarningSecondaryActionTemplateModel) return
        isDismissable = templateModel.isDismissable

        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content

        with(viewBinding.primaryButton) {
            text = templateModel.primaryAction?.label
            c.C(viewBinding.primaryButton) {
                // The action is read again when the button is tapped. If it is null, the tap does
                // nothing, and the button's text was set to null above.
                templateModel.primaryAction?.let { action -> templateAction.onActionClicked(action) }
            }
        }

        with(viewBinding.secondaryButton) {
            text = templateModel.secondaryAction?.label
            c.C(viewBinding.secondaryButton) {
                templateModel.secondaryAction?.let { action -> templateAction.onActionClicked(action) }
            }
        }

        with(viewBinding.actionButton) {
            // The options button shows only when the model has menu actions.
            visibility = if (templateModel.hasMenuActions()) VISIBLE else GONE
            c.C(viewBinding.actionButton) {
                templateAction.onOptionsClicked(templateModel)
            }
        }

        templateAction.onViewUpdated(viewBinding.description, viewBinding.title, templateModel)
    }
}
