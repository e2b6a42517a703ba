/*
 * Displays one terms and conditions section, identified by section, optional sub-section and page
 * extras, and asks the presenter for it once onCreate has checked authentication and built the
 * layout. The presenter answers through the TermsAndConditionSectionView callbacks.
 * showTermsAndConditions fills the embedded view, showErrorDialog shows a dialog whose callback
 * finishes the screen, and showTermsAndConditionsFullView opens the HTML in another activity. The
 * embedded view reports clicks through DecisionListener, and only the full-view click does
 * anything. When the caller turns authentication off, the shown terms id goes back as an OK
 * result.
 */
package com.fenletra.netbank.feature.termsandconditions.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.res.ResourcesCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection
import com.fenletra.honeycomb.R as Honeycomb
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.databinding.FragmentRegister5Binding
import com.fenletra.netbank.feature.termsandconditions.presenter.TermsAndConditionPresenter
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.tnc.ui.TncFullViewActivity
import com.fenletra.netbank.tnc.widget.TermsAndConditionsView.DecisionListener
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a terms and conditions section. Start it with [createIntent].
 *
 * When authentication is not required, the id of the shown terms and conditions is returned
 * in the result intent.
 */
@AndroidEntryPoint
class TnCSectionViewActivity : Hilt_TnCSectionViewActivity<TermsAndConditionSectionView, TermsAndConditionPresenter>(), TermsAndConditionSectionView, DecisionListener {

    @Suppress("LateinitUsage")
    @Inject
    lateinit var termsAndConditionPresenter: TermsAndConditionPresenter

    /**
     * Set in onCreate and passed to the presenter again for the full-view request, so both
     * requests carry the same analytics values.
     */
    @Suppress("LateinitUsage")
    private lateinit var section: String
    private var subSection: String? = null

    @Suppress("LateinitUsage")
    private lateinit var page: String
    /**
     * isPopup switches the close icon and the slide-down exit. sendTncId is set only when the
     * caller turned authentication off, and it gates the result intent.
     */
    private var isPopup = false
    private var sendTncId = false

    @Suppress("LateinitUsage")
    @Inject
    lateinit var loginNav: LoginNav
    /**
     * Stays true unless the intent carries an explicit false for EXTRA_REQUIRES_AUTH. It is read
     * back through activityRequiresAuthentication.
     */
    private var needsAuth = true

    @Suppress("LateinitUsage")
    private lateinit var viewBinding: FragmentRegister5Binding

    override fun createPresenter(): TermsAndConditionPresenter = termsAndConditionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, so the window is set up before any
        // content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        isPopup = intent.getBooleanExtra(IS_POPUP_EXTRA, false)

        if (intent.getBooleanExtra(EXTRA_REQUIRES_AUTH, true)) {
            needsAuth = true
            // An unauthenticated user is sent to login with this screen's intent handed on. The
            // screen then finishes before it inflates a layout or requests any content.
            if (!uiAuthTools.userIsAuthenticated()) {
                startActivity(loginNav.createLoginIntent(intent, this))
                finish()
                return
            }
        } else {
            needsAuth = false
            sendTncId = true
        }

        viewBinding = FragmentRegister5Binding.bind(setContentViewWithToolbar(NetbankResourceIds.layout.fragment_register_5))

        toolbar?.applyEdgeToEdgePadding()
        // Ignore top edge since AppBarLayout handles status bar insets
        viewBinding.termsAndConditionsNewView.applyEdgeToEdgePadding(top = false, bottom = false)

        supportActionBar?.run {
            setTitle(NetbankResourceIds.string.action_bar_title_terms_and_conditions)
            setDisplayHomeAsUpEnabled(true)
        }

        if (isPopup) {
            // if tnc is shown as popup, show the close cross on the top right
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(Honeycomb.drawable.icon_control_close24)
        }

        viewBinding.termsAndConditionsNewView.visibility = View.VISIBLE
        // A missing section or page throws here, after the layout is already set. subSection may
        // be absent and then stays null.
        section = intent.getStringExtra(EXTRA_ANALYTICS_SECTION)
            ?: throw NullPointerException(resources.getString(BaseResources.string.extra_not_provided_message))
        subSection = intent.getStringExtra(EXTRA_ANALYTICS_SUB_SECTION)
        page = intent.getStringExtra(EXTRA_ANALYTICS_PAGE)
            ?: throw NullPointerException(resources.getString(BaseResources.string.extra_not_provided_message))
        presenter.getTermsAndConditions(section, subSection, page)
    }

    override fun showTermsAndConditions(termsAndConditionsSection: TermsAndConditionsSection) {
        // A section with null content leaves the view untouched and sets no result.
        if (termsAndConditionsSection.content != null) {
            viewBinding.termsAndConditionsNewView.setData(
                termsAndConditionsSection.content!!,
                termsAndConditionsSection.viewAllLink,
                this, false
            )
            // The result is set only here, so a caller gets the id only after content has actually
            // been shown.
            if (sendTncId) {
                setResult(termsAndConditionsSection.termsAndConditionsId.toString())
            }
            viewBinding.termsAndConditionsNewView.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    Honeycomb.color.background, null
                )
            )
        }
    }

    override fun showTermsAndConditionsFullView(htmlContent: String) =
        startActivity(TncFullViewActivity.createIntent(this, htmlContent))

    override fun showErrorDialog(title: String?, error: String?) {
        when {
            // A null or empty message falls back to the generic error text with no title. In both
            // cases finish is the dialog callback, so the screen closes.
            error != null && error.isNotEmpty() -> showErrorDialog(title, error) { finish() }
            else -> showErrorDialog(null, getString(BaseResources.string.generic_error_message)) { finish() }
        }
    }

    override fun onFullViewClick(url: String?) {
        when {
            // A null or empty link shows the generic error and sends no request.
            url != null && url.isNotEmpty() -> presenter.getFullTermsAndConditions(url, section, subSection, page, this)
            else -> showGenericErrorLegacy()
        }
    }

    /**
     * Accept and decline are ignored, because this screen only displays terms.
     */
    override fun onAcceptClick() = Unit

    override fun onDeclineClick() = Unit

    override fun activityRequiresAuthentication() = needsAuth

    /**
     * Puts the id under the key tncID with RESULT_OK, so callers must read that exact key.
     */
    private fun setResult(tncId: String) {
        Intent().apply {
            putExtra("tncID", tncId)
        }.also {
            setResult(Activity.RESULT_OK, it)
        }
    }

    /**
     * The exit animation is set right after super.finish, so a popup slides down instead of using
     * the default transition. This also applies when the error dialog or the login redirect
     * finishes the screen, since isPopup is read first.
     */
    override fun finish() {
        super.finish()
        if (isPopup) {
            overridePendingTransition(0, BaseResources.anim.slide_down_medium)
        }
    }

    companion object {

        private const val EXTRA_ANALYTICS_SECTION = "section"
        private const val EXTRA_ANALYTICS_SUB_SECTION = "subSection"
        private const val EXTRA_ANALYTICS_PAGE = "page"
        private const val IS_POPUP_EXTRA = "IsPopup"
        private const val EXTRA_REQUIRES_AUTH =
            "EXTRA_REQUIRES_AUTH" // if the calling activities does not need to be logged in

        /**
         * Use this function to keep the creation of intent consistent between the calling classes
         *
         * @see [TnCSectionViewActivity]
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            section: String,
            subSection: String?,
            page: String,
            isPopup: Boolean,
            needsAuth: Boolean?
        ): Intent {
            return Intent(context, TnCSectionViewActivity::class.java).apply {
                putExtra(EXTRA_ANALYTICS_SECTION, section)
                putExtra(EXTRA_ANALYTICS_SUB_SECTION, subSection)
                putExtra(EXTRA_ANALYTICS_PAGE, page)
                putExtra(IS_POPUP_EXTRA, isPopup)
                // A null needsAuth leaves the extra out, and onCreate then requires authentication
                // by default. For example, passing false lets a logged-out user see the terms and
                // get the id back.
                needsAuth?.let { putExtra(EXTRA_REQUIRES_AUTH, it) }
            }
        }
    }
}
