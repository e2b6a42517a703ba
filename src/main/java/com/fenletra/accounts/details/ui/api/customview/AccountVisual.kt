/*
 * Picks a raw animation resource for each AccountVisualType and shows it in an animation view
 * inflated into this FrameLayout. renderVisual loads the resource and then either plays it or
 * jumps to progress 1f. onContainerReload also jumps to 1f, so a reloaded container shows the
 * finished visual without replaying it.
 */
package com.fenletra.accounts.details.ui.api.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.accounts.details.ui.api.R
import com.fenletra.accounts.details.ui.api.databinding.AccountVisualBinding

class AccountVisual @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var viewBinding: AccountVisualBinding =
        AccountVisualBinding.inflate(LayoutInflater.from(context), this, true)

    fun onContainerReload() {
        viewBinding.accountVisualAnimationView.progress = 1f
    }

    fun renderVisual(type: AccountVisualType, playAnimation: Boolean) {
        val accountVisualAnimationView = viewBinding.accountVisualAnimationView
        // This when is used as an expression with no else, so each AccountVisualType must map to a
        // resource here or the code won't compile.
        val rid = when (type) {
            AccountVisualType.SAVINGS -> R.raw.savings
            AccountVisualType.PERSONAL_LOAN -> R.raw.personal_loan
            AccountVisualType.HOME_LOAN -> R.raw.home_loan
            AccountVisualType.SUPERANNUATION -> R.raw.essential_super
            AccountVisualType.LOAN_AND_LENDING -> R.raw.loan_and_lending
        }
        accountVisualAnimationView.setAnimation(rid)
        // Skipping playback still sets progress to 1f, so the end state is shown instead of the
        // first frame.
        if (playAnimation) accountVisualAnimationView.playAnimation()
        else accountVisualAnimationView.progress = 1f
    }
}
