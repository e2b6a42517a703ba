/*
 * Shows an InformationTwoSecondaryActionsTemplateModel as a card. populate fills the title,
 * content and both button labels, sends button taps to templateAction and toggles the options
 * button. getContentDescription builds accessibility text from what the title and description
 * views currently display.
 */
package com.fenletra.notificationfeed.ui.template.informationtwosecondaryactions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateInformationTwoSecondaryActionsBinding
import com.fenletra.notificationfeed.ui.template.TemplateView

class InformationTwoSecondaryActionsTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(context, attrs, defStyleAttr) {

    val viewBinding =
        MynotificationsTemplateInformationTwoSecondaryActionsBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        // Reads the views rather than the model, so the result reflects the last populate; a title
        // "Card" and description "Text" give "Card. Text".
        return "${viewBinding.title.text}. ${viewBinding.description.text}"
    }

    override fun populate(templateModel: TemplateModel) {
        // A model of another template type is ignored, and the view keeps whatever it showed
        // before.
        if (templateModel !is InformationTwoSecondaryActionsTemplateModel) {
            return
        }
        isDismissable = templateModel.isDismissable
        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content

        // A null action gives the button null text and a listener that does nothing when tapped.
        viewBinding.primaryButton.text = templateModel.primaryAction?.label
        viewBinding.primaryButton.setOnClickListener {
            templateModel.primaryAction?.also(templateAction::onActionClicked)
        }
        viewBinding.secondaryButton.text = templateModel.secondaryAction?.label
        viewBinding.secondaryButton.setOnClickListener {
            templateModel.secondaryAction?.also(templateAction::onActionClicked)
        }

        // Each populate rebinds this listener to the current model, replacing the one from any
        // earlier bind.
        viewBinding.actionButton.isVisible = templateModel.hasMenuActions()
        viewBinding.actionButton.setOnClickListener {
            templateAction.onOptionsClicked(templateModel)
        }
    }
}
