package com.fenletra.netbank.feature.notificationsettings.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.fenletra.netbank.databinding.OnboardingMessageWidgetBinding

/**
 * One page of the notification settings onboarding: a back arrow, an image, a title, a subtitle
 * and one button. The screen that holds it fills the page and then shows it.
 */
class OnboardingMessageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val viewBinding = OnboardingMessageWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    fun show() {
        visibility = View.VISIBLE
    }

    fun setTitle(@StringRes title: Int) {
        viewBinding.onboardingWidgetTitle.setText(title)
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        viewBinding.onboardingWidgetSubtitle.setText(subtitle)
    }

    fun setImage(image: Drawable?) {
        viewBinding.onboardingWidgetImage.setImageDrawable(image)
    }

    fun setButton(@StringRes label: Int) {
        viewBinding.onboardingWidgetButton.setText(label)
    }

    fun setBackButtonListener(listener: View.OnClickListener) {
        viewBinding.onboardingWidgetBack.setOnClickListener(listener)
    }

    fun setButtonListener(listener: View.OnClickListener) {
        viewBinding.onboardingWidgetButton.setOnClickListener(listener)
    }
}
