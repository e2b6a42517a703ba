/*
 * Shows a card-tracking page with a title, a list of description lines and an optional cardless
 * cash button. createIntent packs these values into intent extras, and onCreate reads them back.
 * onCreate passes the link text to the presenter, which answers with showCardLessCashLink or
 * hideCardLessCash. A click on the button goes back through the presenter, which may then call
 * showCardLessCashActivity to open the cardless cash screen. The screen is only shown to an
 * authenticated user.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.navigation.CardlessCashNav
import com.fenletra.netbank.ui.legacycardsettings.databinding.ActivityCardTrackDetailsBinding
import com.fenletra.netbank.ui.legacycardsettings.presenter.TrackCardDetailsPresenter
import com.fenletra.netbank.ui.legacycardsettings.view.TrackCardDetailsView

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrackCardDetailsActivity :
    Hilt_TrackCardDetailsActivity<TrackCardDetailsView, TrackCardDetailsPresenter>(),
    TrackCardDetailsView {

    @Inject
    lateinit var trackCardDetailsPresenter: TrackCardDetailsPresenter

    override fun createPresenter(): TrackCardDetailsPresenter {
        return trackCardDetailsPresenter
    }

    private lateinit var viewBinding: ActivityCardTrackDetailsBinding

    /**
     * Set up the toolbar with a background colour
     */
    private fun setUpToolbarWithBackground() {
        // The empty title keeps text off the action bar; the page title appears in
        // trackCardPageTitle instead.
        title = ""
        setupToolbar()

        supportActionBar?.apply {
            // Zero elevation removes the action bar shadow so it blends with the coloured
            // background set below.
            elevation = 0f
            // show toolbar background
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.background
                    )
                )
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate and setting content. The padding applied
        // later on the root view keeps content out from under the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the presenter is called, because its show and hide
        // callbacks touch viewBinding.
        viewBinding =
            ActivityCardTrackDetailsBinding.bind(
                setContentViewWithToolbar(com.fenletra.netbank.ui.legacycardsettings.R.layout.activity_card_track_details)
            )

        baseActivityViewBinding?.root?.rootView?.let { applyEdgeToEdgePadding(it) }

        setUpToolbarWithBackground()

        viewBinding.trackCardPageTitle.text =
            intent.getStringExtra(PAGE_TITLE_KEY)

        // This is null when the extra is missing, and the adapter then gets an empty list.
        val cardDescriptions = intent.getStringArrayListExtra(DESCRIPTION_KEY)

        // Each description string is placed in the trackCardDescriptionOne text view inside the
        // row layout.
        viewBinding.trackCardDescriptionListView.adapter =
            ArrayAdapter(
                this,
                com.fenletra.netbank.ui.legacycardsettings.R.layout.list_view_track_card_description_row,
                com.fenletra.netbank.ui.legacycardsettings.R.id.trackCardDescriptionOne,
                cardDescriptions ?: listOf()
            )

        // This must be stored before onViewCreated, because showCardLessCashLink reads this field
        // for the button text.
        cardLessCashLink =
            intent.getStringExtra(CARDLESS_CASH_LINK_KEY)

        presenter.onViewCreated(cardLessCashLink)
    }

    private var cardLessCashLink: String? = null

    override fun activityRequiresAuthentication() = true

    override fun showCardLessCashLink() {
        viewBinding.cardLessCashButton.visibility = View.VISIBLE

        viewBinding.cardLessCashButton.text = cardLessCashLink

        viewBinding.cardLessCashButton.setOnClickListener {
            presenter.onCardLessCashLinkClicked()
        }
    }

    @Inject
    lateinit var cardlessCashNav: CardlessCashNav

    override fun showCardLessCashActivity() {
        startActivity(cardlessCashNav.createCardlessCashEmptyIntent())
    }

    override fun hideCardLessCash() {
        // INVISIBLE keeps the button's layout space, so the rest of the page does not shift.
        viewBinding.cardLessCashButton.visibility = View.INVISIBLE
    }

    companion object {

        const val PAGE_TITLE_KEY = "pageTitle"
        const val DESCRIPTION_KEY = "description"
        const val CARDLESS_CASH_LINK_KEY = "cardlessCashLink"

        /**
         * Create intent for this activity
         *
         * @param pageTitle pagetitle of the activity
         * @param description description
         */
        @JvmOverloads
        fun createIntent(
            context: Context,
            pageTitle: String,
            description: List<String>?,
            cardLessCashLink: String? = null
        ): Intent = Intent(context, TrackCardDetailsActivity::class.java).apply {

            putExtra(
                PAGE_TITLE_KEY,
                pageTitle
            )
            // Only an ArrayList passes this safe cast. Any other List is stored as null, and the
            // page then shows no descriptions.
            putStringArrayListExtra(
                DESCRIPTION_KEY,
                description as? ArrayList
            )
            // A null link is stored as a null extra, which getStringExtra reads back as null.
            putExtra(
                CARDLESS_CASH_LINK_KEY,
                cardLessCashLink
            )

        }
    }
}
