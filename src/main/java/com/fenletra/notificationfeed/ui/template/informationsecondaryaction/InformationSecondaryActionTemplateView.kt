/*
 * Renders an InformationSecondaryActionTemplateModel as a card. populate copies the title, content
 * and action labels into the inflated layout, and wires the primary, secondary and options buttons
 * to templateAction. getContentDescription reads back whatever title and description are on
 * screen.
 */
package com.fenletra.notificationfeed.ui.template.informationsecondaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateInformationSecondaryActionBinding
import com.fenletra.notificationfeed.ui.template.TemplateView

class InformationSecondaryActionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout as this view's child, so no separate
     * addView call is needed.
     */
    val viewBinding = MynotificationsTemplateInformationSecondaryActionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        // Joins title and description with ". ", so "Payment due" and "Pay today" give "Payment
        // due. Pay today".
        return "${viewBinding.title.text}. ${viewBinding.description.text}"
    }

    override fun populate(templateModel: TemplateModel) {
        // Any other model type leaves the view unchanged rather than failing.
        if (templateModel !is InformationSecondaryActionTemplateModel) {
            return
        }
        isDismissable = templateModel.isDismissable
        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content

        viewBinding.primaryButton.text = templateModel.primaryAction?.label
        // Setting a listener replaces the earlier one, so a reused view never fires a previous
        // model's action; a null action makes the tap do nothing.
        viewBinding.primaryButton.setOnClickListener {
            templateModel.primaryAction?.also(templateAction::onActionClicked)
        }
        viewBinding.secondaryButton.text = templateModel.secondaryAction?.label
        viewBinding.secondaryButton.setOnClickListener {
            templateModel.secondaryAction?.also(templateAction::onActionClicked)
        }

        viewBinding.actionButton.isVisible = templateModel.hasMenuActions()
        viewBinding.actionButton.setOnClickListener {
            templateAction.onOptionsClicked(templateModel)
        }
    }
}
