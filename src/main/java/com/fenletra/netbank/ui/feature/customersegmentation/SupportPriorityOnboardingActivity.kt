/*
 * Authenticated host activity that shows support priority screens one at a time in a single
 * placeholder. A modal flag, read from the launch URI's query and true by default, decides whether
 * slide animations play on entry and in finish. Its public methods open deep links or replace the
 * placeholder with the onboarding or opt-out confirmation fragment.
 */
package com.fenletra.netbank.ui.feature.customersegmentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.feature.customersegmentation.databinding.ActivitySupportPriorityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
@Suppress("TooManyFunctions")
class SupportPriorityOnboardingActivity :
    Hilt_SupportPriorityOnboardingActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    /**
     * NONE is enough because the binding is first read in onCreate, on the main thread.
     */
    private val viewBinding: ActivitySupportPriorityOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySupportPriorityOnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Stays true when the intent has no data URI, as with intents from createIntent.
     */
    private var isModal: Boolean = true

    override fun activityRequiresAuthentication(): Boolean = true

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Modal transitions require special animations
        intent.data?.getBooleanQueryParameter(EXTRA_IS_MODAL, true)?.also {
            isModal = it
        }
        if (isModal) {
            overridePendingTransition(
                BaseResources.anim.slide_in_up,
                BaseResources.anim.slide_out_down
            )
        }
        setContentView(viewBinding.root)
        showSupportPriorityFragment()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so this closing transition replaces the default one.
        if (isModal) {
            overridePendingTransition(
                BaseResources.anim.slide_in_up,
                BaseResources.anim.slide_out_down
            )
        }
    }

    fun openDeepLink(link: String) {
        uiDeepLink.openDeepLink(this, link)
    }

    fun showOptOutConfirmation() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_placeholder,
                SupportPriorityOptOutConfirmationFragment.createInstance(),
                SupportPriorityOptOutConfirmationFragment::class.java.canonicalName
            )
            .commit()
    }

    /**
     * The launching intent, with its extras, is handed to the fragment.
     */
    fun showSupportPriorityFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_placeholder,
                SupportPriorityOnboardingFragment.createInstance(intent),
                SupportPriorityOnboardingFragment::class.java.canonicalName
            )
            .commit()
    }

    companion object {
        private const val EXTRA_IS_DISMISSIBLE = "IS_DISMISSIBLE"
        private const val EXTRA_IS_MODAL = "IS_MODAL"

        /**
         * Only the dismissible extra is set; the modal flag comes from the data URI instead.
         */
        @JvmStatic
        fun createIntent(context: Context, dismissible: Boolean = true): Intent =
            Intent(context, SupportPriorityOnboardingActivity::class.java).apply {
                putExtra(EXTRA_IS_DISMISSIBLE, dismissible)
            }
    }
}
