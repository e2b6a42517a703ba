/*
 * Card view for the animation template. Construction inflates the layout into this FrameLayout.
 * populate then fills the text and buttons, wires the callbacks to templateAction, and starts an
 * animation load whose disposable is held in compositeDisposable until a child view is removed.
 */
package com.fenletra.notificationfeed.ui.template.animationprimaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateAnimationPrimaryActionBinding
import com.fenletra.notificationfeed.ui.extensions.loadAnimation
import com.fenletra.notificationfeed.ui.template.TemplateView
import com.squareup.picasso.Picasso

import io.reactivex.disposables.CompositeDisposable

class AnimationPrimaryActionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(context, attrs, defStyleAttr) {
    /**
     * Declared before viewBinding, so it is initialized first, because Kotlin runs property
     * initializers in declaration order.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Joins the current title and description text; a title of "Offer" and a description of "Save
     * now" give "Offer. Save now".
     */
    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String? {
        return "${viewBinding.title.text}. ${viewBinding.description.text}"
    }

    /**
     * Runs whenever any child leaves this layout. After that, the composite immediately disposes
     * anything added later, so a load started by a later populate call is disposed right away.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        compositeDisposable.dispose()
    }

    /**
     * attachToParent is true, so the inflated layout becomes a child of this view during
     * construction.
     */
    val viewBinding =
        MynotificationsTemplateAnimationPrimaryActionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    override fun populate(templateModel: TemplateModel) {
        // A model of any other type is ignored, and the view keeps its previous content.
        if (templateModel !is AnimationPrimaryActionTemplateModel) return
        isDismissable = templateModel.isDismissable

        viewBinding.title.text = templateModel.title
        viewBinding.description.text = templateModel.content

        viewBinding.primaryButton.text = templateModel.primaryAction?.label
        // The lambda reads templateAction, so that property must be assigned before the lambda
        // runs, and it does nothing when there is no primary action.
        c.C(viewBinding.primaryButton) {
            templateModel.primaryAction?.let { templateAction.onActionClicked(it) }
        }

        // The options button is shown only when the model reports menu actions; otherwise GONE
        // removes it from the layout.
        viewBinding.actionButton.visibility = if (templateModel.hasMenuActions()) VISIBLE else GONE
        c.C(viewBinding.actionButton) { templateAction.onOptionsClicked(templateModel) }

        // Nothing is loaded when urlLoader is null. Otherwise the text fetched from animationUrl
        // goes to loadAnimation. The lambda passed to it loads altImageUrl with Picasso into the
        // same view and shows image_placeholder if that image fails.
        templateModel.urlLoader?.let { urlLoader ->
            compositeDisposable.add(
                viewBinding.backgroundAnimation.loadAnimation(urlLoader.getStringFromUrl(templateModel.animationUrl)) {
                    Picasso.get().load(templateModel.altImageUrl).error(R.drawable.image_placeholder).into(viewBinding.backgroundAnimation)
                }
            )
        }
    }
}
