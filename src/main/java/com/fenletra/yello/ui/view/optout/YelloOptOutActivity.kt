/*
 * Hosts the opt-out screen and only lets an authenticated user reach it. Callers build its Intent
 * with createIntent, which stores the business flag under IS_BUSINESS. onCreate does nothing
 * beyond inflating the layout binding and setting it as content. The presenter is an empty
 * anonymous subclass, so this class adds no presenter behaviour of its own.
 */
package com.fenletra.yello.ui.view.optout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.yello.ui.databinding.ActivityYelloOptOutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YelloOptOutActivity : Hilt_YelloOptOutActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    /**
     * NONE skips locking, which is enough because the binding is first read from onCreate on the
     * main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityYelloOptOutBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
    }

    companion object {
        /**
         * The fragment reads this same key from the host intent, so both sides must keep using
         * this constant.
         */
        const val IS_BUSINESS = "isBusiness"

        @JvmStatic
        fun createIntent(context: Context, isBusiness: Boolean): Intent {
            return Intent(context, YelloOptOutActivity::class.java).apply {
                putExtra(IS_BUSINESS, isBusiness)
            }
        }
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        // Only dialog 1000 with action 2000 finishes the activity, and every other id pair is
        // ignored.
        when (dialogId) {
            1000 -> {
                when (actionId) {
                    2000 -> finish()
                }
            }
        }
    }
}
