/*
 * Renders an AnimationSecondaryActionTemplateModel. populate copies title and content into text
 * views, labels and wires two action buttons plus an options button, and starts a background
 * animation. Animation loads are collected in compositeDisposable, which is disposed whenever a
 * child is removed from this view. The accessibility description reads back the same title and
 * description views.
 */
package com.fenletra.notificationfeed.ui.template.animationsecondaryaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.databinding.MynotificationsTemplateAnimationSecondaryActionBinding
import com.fenletra.notificationfeed.ui.extensions.loadAnimation
import com.fenletra.notificationfeed.ui.template.TemplateView
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable

class AnimationSecondaryActionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateView(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr
) {

    /**
     * Inflated and attached to this view at construction, so the binding fields exist before
     * populate is called.
     */
    val viewBinding = MynotificationsTemplateAnimationSecondaryActionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val compositeDisposable = CompositeDisposable()

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): String {
        // Reads back the displayed texts, giving "Title. Description"; with both texts empty it
        // yields ". ".
        return "${viewBinding.secondaryTitle.text}. ${viewBinding.secondaryDescription.text}"
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        compositeDisposable.dispose()
    }

    /**
     * Populate the view with the template data.
     */
    override fun populate(
        templateModel: TemplateModel
    ) {
        (templateModel as? AnimationSecondaryActionTemplateModel)?.let {
            // A model of any other type fails the safe cast, and the view is left untouched.
            isDismissable = it.isDismissable
            it.title()
            it.description()
            it.primaryButton()
            it.secondaryButton()
            it.backgroundImage()
        }
    }

    private fun AnimationSecondaryActionTemplateModel.backgroundImage() {
        // Nothing is loaded when the model has no urlLoader. Otherwise, the result of
        // getStringFromUrl(animationUrl) is handed to loadAnimation. On error, Picasso loads
        // altImageUrl into the same view and falls back to image_placeholder if that also fails.
        // The returned disposable is kept so it is disposed with the others.
        this.urlLoader?.let {
            compositeDisposable.add(
                viewBinding.secondaryBackgroundAnimation.loadAnimation(
                    data = it.getStringFromUrl(animationUrl),
                    onError = {
                        Picasso.get()
                            .load(altImageUrl)
                            .error(R.drawable.image_placeholder)
                            .into(viewBinding.secondaryBackgroundAnimation)
                    }
                )
            )
        }
    }

    private fun AnimationSecondaryActionTemplateModel.secondaryButton() {
        viewBinding.run {
            secondaryButton.text = secondaryAction?.label
            // The block passed to c.C forwards secondaryAction only when it is non-null.
            c.C(secondaryButton) {
                secondaryAction?.let(templateAction::onActionClicked)
            }
        }
    }

    private fun AnimationSecondaryActionTemplateModel.primaryButton() {
        viewBinding.run {
            secondaryPrimaryButton.text = primaryAction?.label
            c.C(secondaryPrimaryButton) {
                primaryAction?.let(templateAction::onActionClicked)
            }
            // this@primaryButton names the model, because inside viewBinding.run a plain this is
            // the binding. The options button shows only when the model has menu actions, and its
            // block passes the whole model on.
            secondaryActionButton.isVisible = this@primaryButton.hasMenuActions()

            c.C(secondaryActionButton) {
                templateAction.onOptionsClicked(this@primaryButton)
            }
        }
    }

    private fun AnimationSecondaryActionTemplateModel.description() {
        viewBinding.secondaryDescription.text = content
    }

    private fun AnimationSecondaryActionTemplateModel.title() {
        viewBinding.run {
            secondaryTitle.text = title
        }
    }
}
