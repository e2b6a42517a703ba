/*
 * Renders a CriticalTwoSecondaryActionsTemplateModel into a binding inflated and attached at
 * construction. populate sets the title, content and dismissability, labels the primary and
 * secondary buttons, and routes their clicks to templateAction.onActionClicked. It also shows the
 * options button only when the model has menu actions.
 */
package com.fenletra.notificationfeed.ui.template.criticaltwosecondaryactions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateCriticalTwoSecondaryActionsBinding
import com.fenletra.notificationfeed.ui.template.TemplateView

class CriticalTwoSecondaryActionsTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(context, attrs, defStyleAttr) {

    val viewBinding = MynotificationsTemplateCriticalTwoSecondaryActionsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Built from the displayed texts, so it matches the last populate; "Card locked" and "Review
     * activity" give "Card locked. Review activity".
     */
    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription() =
        viewBinding.title.text.toString() + ". " +
            viewBinding.description.text.toString()

    override fun populate(templateModel: TemplateModel) {
        // Models of other types are ignored silently, so the view keeps whatever it showed before.
        if (templateModel !is CriticalTwoSecondaryActionsTemplateModel) return
        // Copies dismissability from the model so this card follows the notification's own
        // setting.
        isDismissable = templateModel.isDismissable

        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content

        with(viewBinding.primaryButton) {
            // If no primary action was found, the label becomes null, and the lambda below skips
            // dispatch.
            text = templateModel.primaryAction?.label
            c.C(viewBinding.primaryButton) {
                templateModel.primaryAction?.let { action -> templateAction.onActionClicked(action) }
            }
        }

        with(viewBinding.secondaryButton) {
            text = templateModel.secondaryAction?.label
            c.C(viewBinding.secondaryButton) {
                templateModel.secondaryAction?.let { action -> templateAction.onActionClicked(action) }
            }
        }

        with(viewBinding.secondaryButton) {
            text = templateModel.secondaryAction?.label
            c.C(viewBinding.secondaryButton) {
                templateModel.secondaryAction?.let { action -> templateAction.onActionClicked(action) }
            }
        }

        with(viewBinding.actionButton) {
            // GONE removes the options button from layout entirely when hasMenuActions is false.
            visibility = if (templateModel.hasMenuActions()) VISIBLE else GONE
            c.C(viewBinding.actionButton) {
                templateAction.onOptionsClicked(templateModel)
            }
        }
    }
}
