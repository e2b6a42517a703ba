/*
 * Renders a PictoSecondaryActionTemplateModel as a card with a title, a description, two labelled
 * action buttons and an optional options button. populate fills the inflated binding from the
 * model and routes both action buttons through templateAction.onActionClicked, so the listener can
 * tell the two actions apart only by the action object it receives. Models of other types are
 * ignored.
 */
package com.fenletra.notificationfeed.ui.template.pictosecondaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplatePictoSecondaryActionBinding
import com.fenletra.notificationfeed.ui.template.TemplateView

class PictoSecondaryActionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout's views as children of this card
     * at construction, before any populate call.
     */
    val viewBinding = MynotificationsTemplatePictoSecondaryActionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        return "${viewBinding.title.text}. ${viewBinding.description.text}"
    }

    override fun populate(templateModel: TemplateModel) {
        if (templateModel !is PictoSecondaryActionTemplateModel) {
            return
        }

        isDismissable = templateModel.isDismissable

        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content
        viewBinding.primaryButton.text = templateModel.primaryAction?.label
        // Click listeners are registered through the monitoring agent
        c.C(viewBinding.primaryButton) {
            // Each lambda captures the model and reads its action when the click happens; a null
            // action turns the click into a no-op.
            val primaryAction = templateModel.primaryAction ?: return@C
            templateAction.onActionClicked(primaryAction)
        }

        viewBinding.secondaryButton.text = templateModel.secondaryAction?.label
        c.C(viewBinding.secondaryButton) {
            val secondaryAction = templateModel.secondaryAction ?: return@C
            templateAction.onActionClicked(secondaryAction)
        }

        // The options button is hidden when the model has no menu actions; its listener is set
        // either way.
        viewBinding.actionButton.visibility = if (templateModel.hasMenuActions()) View.VISIBLE else View.GONE
        c.C(viewBinding.actionButton) {
            templateAction.onOptionsClicked(templateModel)
        }
    }
}
