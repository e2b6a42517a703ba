/*
 * Shows guidance links after a payment. onCreate starts from three default Guidance entries built
 * from string resources. When the intent carries a CollectionsPostPaymentOptions extra from
 * createIntent, it replaces the title and the list with that extra's data, then binds the list to
 * a GuidanceAdapter. Taps return through openLink, which tracks the link's analytics tag through
 * the presenter and opens the URL in a browser. The page view is tracked once setup ends.
 */
package com.fenletra.promisetopay.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.helix.services.content.CollectionsPostPaymentOptions
import com.fenletra.helix.services.content.Guidance
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.promisetopay.ui.R
import com.fenletra.promisetopay.ui.databinding.ActivityPostPaymentGuidanceBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PostPaymentGuidanceActivity :
    Hilt_PostPaymentGuidanceActivity<BaseMvpView, PostPaymentGuidancePresenter>(), GuidanceAdapter.GuidanceLinkBehaviour {

    @Inject
    lateinit var postPaymentGuidancePresenter: PostPaymentGuidancePresenter
    private lateinit var viewBinding: ActivityPostPaymentGuidanceBinding

    override fun createPresenter(): PostPaymentGuidancePresenter {
        return postPaymentGuidancePresenter
    }

    companion object {
        private const val ARREARS_POST_PAYMENT_CONTENT = "arrears_post_payment_content_data"
        fun createIntent(context: Context, fasPostPaymentContent: CollectionsPostPaymentOptions): Intent {
            val intent = Intent(context, PostPaymentGuidanceActivity::class.java)
            intent.putExtra(ARREARS_POST_PAYMENT_CONTENT, fasPostPaymentContent)
            return intent
        }
    }

    /**
     * The screen opens without requiring authentication.
     */
    override fun activityRequiresAuthentication(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPostPaymentGuidanceBinding.bind(setContentViewWithToolbar(R.layout.activity_post_payment_guidance))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Declare default guidance list
        var guidances = listOf(
            Guidance(
                getString(R.string.arrears_guidance_spend_tracker),
                getString(R.string.arrears_guidance_spend_tracker_url),
                getString(R.string.arrears_guidance_spend_tracker_omniture)
            ),
            Guidance(
                getString(R.string.arrears_guidance_transactions_notifications),
                getString(R.string.arrears_guidance_transactions_notifications_url),
                getString(R.string.arrears_guidance_transactions_notifications_omniture)
            ),
            Guidance(
                getString(R.string.arrears_guidance_learn_more),
                getString(R.string.arrears_guidance_learn_more_url),
                getString(R.string.arrears_guidance_learn_more_omniture)
            )
        )

        // Re/Declare guidance list with dynamic guidance data
        intent.extras?.let { BundleCompat.getParcelable(it, ARREARS_POST_PAYMENT_CONTENT, CollectionsPostPaymentOptions::class.java) }
            ?.let { collectionPostPaymentOptions ->
                viewBinding.guidanceTitle.text = collectionPostPaymentOptions.guidanceTitle
                // The description always comes from resources. Only the title and the list can
                // come from the extra.
                viewBinding.guidanceDescription.text = getString(R.string.arrears_guidance_description)
                // The extra's list replaces the defaults entirely, so an empty list shows no
                // tiles.
                guidances = collectionPostPaymentOptions.guidances
            } ?: run {
                viewBinding.guidanceTitle.text = getString(R.string.arrears_guidance_title)
                viewBinding.guidanceDescription.text = getString(R.string.arrears_guidance_description)
            }

        // Setup the guidance RecyclerView
        val layoutManager = LinearLayoutManager(this)
        val adapter = GuidanceAdapter(guidances, this)
        viewBinding.guidanceTiles.layoutManager = layoutManager
        viewBinding.guidanceTiles.adapter = adapter

        // Initialise presenter to begin tracking view
        presenter.onInitialise()
    }

    override fun openLink(guidance: Guidance) {
        // A guidance item without a URL is ignored completely, so it is neither tracked nor
        // opened.
        guidance?.url?.let {
            presenter.onLinkPressed(guidance.analyticsTag)
            BrowserUtils.launchBrowser(this, it)
        }
    }
}
