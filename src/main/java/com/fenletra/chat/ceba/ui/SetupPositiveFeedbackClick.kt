/*
 * Adapts ChatActivity.onPositiveFeedbackClick into a three-argument function bound to a single
 * activity, ready to serve as a click callback. The superclass carries arity 3 with the target's
 * name and signature.
 */
package com.fenletra.chat.ceba.ui

import android.view.View
import android.widget.ImageView

internal class SetupPositiveFeedbackClick(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(3, chatActivity, ChatActivity::class.java, "onPositiveFeedbackClick", "onPositiveFeedbackClick(Landroid/widget/ImageView;Landroid/widget/ImageView;Landroid/view/View;)V", 0), kotlin.jvm.functions.Function3<android.widget.ImageView, android.widget.ImageView, android.view.View, kotlin.Unit> {
    override fun invoke(
            clickedImageView: ImageView,
            oppositeImageView: ImageView,
            container: View
    ) {
        (this.receiver as ChatActivity).onPositiveFeedbackClick(
                clickedImageView = clickedImageView,
                oppositeImageView = oppositeImageView,
                container = container
        )
    }

}
