/*
 * Inflates the template layout into itself and fills it from a
 * PictoHeaderSecondaryActionTemplateModel in populate. Any other model type is ignored. Button
 * handlers pass the chosen action to templateAction, and the options button is shown only when the
 * model has menu actions. The accessibility text joins the title and description, so it reflects
 * the last populate.
 */
package com.fenletra.notificationfeed.ui.template.pictoheadersecondaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplatePictoHeaderSecondaryActionBinding
import com.fenletra.notificationfeed.ui.template.TemplateView
import com.squareup.picasso.Picasso

class PictoHeaderSecondaryActionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(context, attrs, defStyleAttr) {
    /**
     * Passing attachToRoot true makes the inflated layout a child of this view, and the binding is
     * ready before populate is first called.
     */
    val viewBinding: MynotificationsTemplatePictoHeaderSecondaryActionBinding =
        MynotificationsTemplatePictoHeaderSecondaryActionBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        return "${viewBinding.title.text}. ${viewBinding.description.text}"
    }

    override fun populate(templateModel: TemplateModel) {
        // A model of another type leaves whatever an earlier populate set.
        if (templateModel !is PictoHeaderSecondaryActionTemplateModel) {
            return
        }

        isDismissable = templateModel.isDismissable
        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content
        viewBinding.primaryButton.text = templateModel.primaryAction?.label
        // The lambda reads primaryAction again, so a null action makes it do nothing instead of
        // throwing.
        c.C(viewBinding.primaryButton) {
            templateModel.primaryAction?.let {
                templateAction.onActionClicked(it)
            }
        }
        viewBinding.secondaryButton.text = templateModel.secondaryAction?.label
        c.C(viewBinding.secondaryButton) {
            templateModel.secondaryAction?.let {
                templateAction.onActionClicked(it)
            }
        }
        viewBinding.actionButton.visibility =
            if (templateModel.hasMenuActions()) View.VISIBLE else View.GONE
        c.C(viewBinding.actionButton) {
            templateAction.onOptionsClicked(templateModel)
        }

        if (!templateModel.icon.isNullOrBlank()) {
            Picasso.get().load(templateModel.icon)
                .placeholder(R.drawable.image_placeholder)
                .into(viewBinding.icon)
        } else {
            // Setting the placeholder directly also replaces an icon left by an earlier populate
            // when the view is reused.
            viewBinding.icon.setImageResource(R.drawable.image_placeholder)
        }
    }
}
