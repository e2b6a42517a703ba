/*
 * Exposes ChatActivity.onPositiveFeedbackClick as a three-argument function bound to one activity,
 * for use as a click callback. The superclass records arity 3 with the target method's name and
 * signature.
 */
package com.fenletra.chat.ceba.ui

import android.view.View
import android.widget.ImageView

internal class HistoryPositiveFeedbackClick(chatActivity: ChatActivity):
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
