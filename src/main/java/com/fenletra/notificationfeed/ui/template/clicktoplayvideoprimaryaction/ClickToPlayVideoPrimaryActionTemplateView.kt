/*
 * Shows the click-to-play video card and routes its taps. The three constructors chain to the full
 * one, and the binding inflates the layout into this view on construction. populate fills the
 * texts and sets up the video widget. It sends primary-button and video taps as actions through
 * templateAction, and options-button taps as an options request.
 */
package com.fenletra.notificationfeed.ui.template.clicktoplayvideoprimaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateClickToPlayVideoTemplateBinding
import com.fenletra.notificationfeed.ui.template.TemplateView

class ClickToPlayVideoPrimaryActionTemplateView : TemplateView {
    constructor(context: Context) :
        this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) :
        this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    val viewBinding: MynotificationsTemplateClickToPlayVideoTemplateBinding =
        MynotificationsTemplateClickToPlayVideoTemplateBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        // Spoken text joins the title and the description with a period, e.g. "Offer. Watch now".
        return "${viewBinding.title.text}. ${viewBinding.description.text}"
    }

    override fun populate(templateModel: TemplateModel) {
        // Any other model type is ignored and leaves the view unchanged.
        if (templateModel !is ClickToPlayPrimaryActionTemplateModel) return

        isDismissable = templateModel.isDismissable

        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content
        // A missing primary action leaves the button text empty, and taps on the button then do
        // nothing.
        viewBinding.primaryButton.text = templateModel.primaryAction?.label

        // Click listeners are registered through the AppDynamics instrumentation wrapper.
        c.C(viewBinding.primaryButton) {
            templateModel.primaryAction?.run {
                templateAction.onActionClicked(this)
            }
        }

        // The options button shows only when the model reports menu actions, but its listener is
        // set either way.
        viewBinding.actionButton.isVisible = templateModel.hasMenuActions()

        c.C(viewBinding.actionButton) {
            templateAction.onOptionsClicked(templateModel)
        }

        viewBinding.videoWidget.initialize(templateModel.videoUrl)

        c.C(viewBinding.videoWidget) {
            templateModel.videoAction?.run {
                templateAction.onActionClicked(this)
            }
        }
    }
}
