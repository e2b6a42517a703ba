/*
 * Inflates one manage button, shows it only when at least one of two injected boolean flags is on,
 * and on click starts the activity that the manage navigator builds for the last account summary
 * given to bindItem. The init block reads injected fields, so they must already be injected when
 * construction reaches it.
 */
package com.fenletra.betterbusinessloan.ui.api.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageAccountNativeFlag
import com.fenletra.betterbusinessloan.ui.api.databinding.ViewItemManageButtonBinding
import com.fenletra.betterbusinessloan.ui.api.flag.BBLManageAccountAndroidFlag
import com.fenletra.betterbusinessloan.ui.api.nav.BetterBusinessLoanManageNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManageButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ManageButtonView(context, attrs, defStyleAttr) {

    private val viewBinding = ViewItemManageButtonBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var bblManageAccountAndroidFlag: BBLManageAccountAndroidFlag
    @Inject
    lateinit var betterBusinessLoanManageAccountNativeFlag: BetterBusinessLoanManageAccountNativeFlag
    @Inject
    lateinit var manageNav: BetterBusinessLoanManageNav

    private var accountSummary: AccountSummary? = null

    init {
        // The flags are read once, at construction, so later flag changes never show or hide the
        // button. In edit mode the short-circuit skips both flag reads and leaves the button
        // hidden.
        val manageButtonIsEnabled = !isInEditMode &&
            (bblManageAccountAndroidFlag.variation() || betterBusinessLoanManageAccountNativeFlag.variation())
        viewBinding.manageButton.isVisible = manageButtonIsEnabled
        viewBinding.manageButton.setOnClickListener {
            // A click before bindItem finds null and is ignored.
            accountSummary?.let { summary ->
                context.startActivity(manageNav.navigateToManageAccount(summary))
            }
        }
    }

    fun bindItem(accountSummary: AccountSummary) {
        // This only stores the summary, and the latest call decides which account a click opens.
        this.accountSummary = accountSummary
    }
}
