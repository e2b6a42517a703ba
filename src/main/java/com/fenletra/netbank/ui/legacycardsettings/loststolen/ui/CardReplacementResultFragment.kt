/*
 * Shows the outcome screen after a card lock, unlock, cancel or replacement request, choosing
 * title, subtitle, icon, action button and an optional Cardless Cash link from the
 * CardSettingsResult in its arguments. newInstance packs the result, card, action text, overseas
 * flag, type tag and account into a Bundle. onCreate unpacks all but the account into fields, and
 * onViewCreated dispatches on the result to one show method. The single action button gets a label
 * and either idButtonDone or idButtonCallUs, and onTapActionButton branches on that id to finish
 * the activity (possibly through a cardholder-notification dialog) or open the dialler. Analytics
 * are tagged with a subsection derived from card and typeTag, so those fields must be set before
 * any view is shown.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.helix.services.cardsettings.CardSettingsResult
import com.fenletra.helix.services.cardsettings.CardSettingsResult.*
import com.fenletra.honeycomb.R as HoneycombResources
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.data.model.Card
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.CardlessCashNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.legacy.R as LegacyResources
import com.fenletra.netbank.ui.legacycardsettings.R
import com.fenletra.netbank.ui.legacycardsettings.analytics.CardsAnalyticsTags
import com.fenletra.netbank.ui.legacycardsettings.databinding.FragmentCardReplacementResultBinding
import com.fenletra.storage.SessionCache

import javax.inject.Inject

import timber.log.Timber

class CardReplacementResultFragment : Hilt_CardReplacementResultFragment() {

    companion object {

        /**
         * Bundle keys shared by newInstance and onCreate; renaming one means changing both the
         * write and the read.
         */
        const val ARG_RESULT = "result"
        const val ARG_ACTION_STRING = "cardActionString"
        const val ARG_OVERSEAS_ADDRESS = "overseasAddress"
        const val ARG_CARD = "card"
        const val ARG_ACCOUNT = "account"
        const val ARG_TYPE_TAG_STRING = "typeTag"

        /**
         * Puts every input into the fragment's arguments so it is restored after recreation. The
         * account may be null; onCreate does not read it, and it is fetched only through
         * getAccount.
         */
        @JvmStatic
        fun newInstance(
            result: CardSettingsResult,
            action: String,
            isOverseasAddress: Boolean,
            card: Card,
            typeTag: String,
            account: Account?
        ): CardReplacementResultFragment {
            return CardReplacementResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_RESULT, result)
                    putString(ARG_ACTION_STRING, action)
                    putBoolean(ARG_OVERSEAS_ADDRESS, isOverseasAddress)
                    putSerializable(ARG_CARD, card)
                    putParcelable(ARG_ACCOUNT, account)
                    putString(ARG_TYPE_TAG_STRING, typeTag)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView and read by every show method, so those may run only once the view
     * exists.
     */
    private var viewBinding: FragmentCardReplacementResultBinding by viewBinding()

    /**
     * Filled from arguments in onCreate; if the fragment has no arguments these stay
     * uninitialised, and the first read in onViewCreated or analytics throws.
     */
    lateinit var result: CardSettingsResult
    private var isOverseasAddress: Boolean = false
    lateinit var action: String
    lateinit var card: Card
    lateinit var typeTag: String

    // [START Dependency Injection]
    @Inject
    lateinit var customerInfo: CustomerInfoContract
    @Inject
    lateinit var switchbladeManager: SwitchbladeManager
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var cardlessCashNav: CardlessCashNav
    // [END Dependency Injection]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // result and card come back through Serializable casts. requireNotNull makes a missing
            // action or type tag fail here with IllegalArgumentException rather than at a later
            // read.
            result = args.getSerializable(ARG_RESULT) as CardSettingsResult
            action = requireNotNull(args.getString(ARG_ACTION_STRING))
            typeTag = requireNotNull(args.getString(ARG_TYPE_TAG_STRING))
            // getBoolean yields false when the key is absent.
            isOverseasAddress = args.getBoolean(ARG_OVERSEAS_ADDRESS)
            card = args.getSerializable(ARG_CARD) as Card
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCardReplacementResultBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each branch overwrites parts of the inflated layout and leaves the rest at layout
        // defaults. CARD_SETTINGS_DONE changes nothing.
        when (result) {
            LOCK_CARD -> showLockCardSuccessView()
            UNLOCK_CARD -> showUnlockCardSuccessView()
            CANCEL_CARD -> showCancelCardSuccessView()
            REPLACE_CARD -> showReplaceCardSuccessView()
            CARD_SETTINGS_DONE -> showCardSettings()
            GENERIC_ERROR -> showGenericError()
            CANCEL_CARD_CALLUS -> showCancelCardCallUsView()
            NO_VALID_ADDRESS -> showNoValidAddressView()
            REPLACEMENT_MAXED -> showCardReplacementLimitExceededView()
            REPLACEMENT_MIGRATION -> showCardReplacementMigrationView()
        }
    }

    private fun showLockCardSuccessView() {
        trackPageName("success")
        viewBinding.resultTitle.setText(R.string.card_settings_card_lock_success_title)
        viewBinding.resultSubTitle.setText(R.string.card_settings_card_lock_success_subtitle)
        showDoneButton(LegacyResources.string.done_description_button)
    }

    private fun showCancelCardSuccessView() {
        trackPageName("success")
        viewBinding.resultTitle.setText(R.string.card_settings_replace_card_success_title)
        // Unlike replacement, cancellation always offers Cardless Cash, whatever the card type.
        viewBinding.resultSubTitle.visibility = View.GONE
        showCardLessCashLink()
        showDoneButton(LegacyResources.string.done_description_button)
    }

    /**
     * Reveals the second message line and turns its Cardless Cash phrase into a tappable, bulleted
     * link. It records its own 'cardless-cash' page view, so the screens that call it log a second
     * page view after their own.
     */
    private fun showCardLessCashLink() {
        trackPageName("cardless-cash")
        viewBinding.resultMessageTwo.visibility = View.VISIBLE
        createLink(
            viewBinding.resultMessageTwo,
            getString(R.string.card_settings_card_less_cash),
            "Cardless Cash",
            clickAction = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The span stays tappable after the fragment detaches, and
                    // Fragment.startActivity throws when not attached, so the tap is ignored then.
                    if (isAdded) {
                        startActivity(cardlessCashNav.createCardlessCashEmptyIntent())
                    }
                }
            }
        )
    }

    private fun showReplaceCardSuccessView() {
        trackPageName("success")
        viewBinding.resultTitle.setText(R.string.card_settings_replace_card_success_title)
        // Overseas deliveries get an explanatory subtitle; otherwise the subtitle is hidden.
        if (isOverseasAddress) {
            viewBinding.resultSubTitle.setText(R.string.damaged_card_confirmation_fragment_information_overseas)
        } else {
            viewBinding.resultSubTitle.visibility = View.GONE
        }
        // Key cards hide the first message line.
        if (card.isKeyCard) {
            viewBinding.resultMessageOne.visibility = View.GONE
        }

        showDoneButton(LegacyResources.string.done_description_button)

        // Cardless Cash is offered only for cards that are not credit cards.
        if (!card.isCreditCard) {
            showCardLessCashLink()
        }
    }

    /**
     * No content or analytics for this result; the layout stays as inflated.
     */
    private fun showCardSettings() {
        // Nothing to do
    }

    private fun showUnlockCardSuccessView() {
        trackPageName("success")
        viewBinding.resultTitle.setText(R.string.card_settings_card_unlock_success_title)
        viewBinding.resultSubTitle.setText(R.string.card_settings_card_unlock_success_subtitle)
        showDoneButton(LegacyResources.string.done_description_button)
    }

    private fun showGenericError() {
        trackPageName("error")
        // Error and call-us states replace the default icon with the alert icon.
        viewBinding.resultIcon.setImageResource(HoneycombResources.drawable.icon_message_alert64)
        viewBinding.resultTitle.setText(R.string.card_settings_update_failure_title)
        viewBinding.resultSubTitle.setText(R.string.card_settings_update_failure_subtitle)
        showDoneButton(BaseResources.string.btn_okay)
    }

    /**
     * Turns the shared button into the call button. Its id is rewritten to idButtonCallUs so that
     * onTapActionButton routes the tap to openDialler.
     */
    private fun showCallButton() {
        viewBinding.resultViewButton.setText(R.string.card_settings_button_call)
        viewBinding.resultViewButton.id = R.id.idButtonCallUs
        viewBinding.resultViewButton.setOnClickListener {
            // Maps the result to the page name its screen uses; a null entry means no interaction
            // is tracked. For example, REPLACEMENT_MAXED logs a 'call' interaction on page
            // 'exceed'. Because this when is an expression, it must list every enum value, so a
            // new result needs a branch here too.
            val page = when (result) {
                REPLACEMENT_MAXED -> "exceed"
                CANCEL_CARD_CALLUS -> null
                GENERIC_ERROR -> "error"
                CARD_SETTINGS_DONE -> null
                NO_VALID_ADDRESS -> "card-address-invalid"
                REPLACE_CARD -> null
                REPLACEMENT_MIGRATION -> "migration"
                LOCK_CARD -> null
                UNLOCK_CARD -> null
                CANCEL_CARD -> null
            }
            page?.let { trackInteraction("call", it) }
            onTapActionButton(it)
        }
    }

    /**
     * Unlike the other call-us screens, this one records no page view of its own.
     */
    private fun showCancelCardCallUsView() {
        viewBinding.resultIcon.setImageResource(HoneycombResources.drawable.icon_message_alert64)
        viewBinding.resultTitle.setText(R.string.card_settings_cancel_card_call_us_title)
        viewBinding.resultSubTitle.setText(R.string.card_settings_cancel_card_callus_message)
        showCallButton()
        if (!card.isCreditCard) {
            showCardLessCashLink()
        }
    }

    private fun showNoValidAddressView() {
        trackPageName("card-address-invalid")
        viewBinding.resultIcon.setImageResource(HoneycombResources.drawable.icon_message_alert64)
        viewBinding.resultTitle.setText(R.string.card_settings_no_valid_address_title)
        // The subtitle template is filled with the action string from arguments, so the resource
        // needs a matching format placeholder.
        viewBinding.resultSubTitle.text =
            String.format(getString(R.string.card_settings_no_valid_address_subtitle), action)
        showCallButton()
        if (!card.isCreditCard) {
            // Logs a distinct page before showCardLessCashLink logs 'cardless-cash', giving three
            // page views for this screen on a card that is not a credit card.
            trackPageName("card-address-invalid-cardless-cash")
            showCardLessCashLink()
        }
    }

    private fun showCardReplacementLimitExceededView() {
        trackPageName("exceed")
        viewBinding.resultIcon.setImageResource(HoneycombResources.drawable.icon_message_alert64)
        viewBinding.resultTitle.setText(R.string.card_settings_replacement_maxed_title)
        viewBinding.resultSubTitle.setText(R.string.card_settings_replacement_maxed_subtitle)
        showCallButton()
        if (!card.isCreditCard) {
            showCardLessCashLink()
        }
    }

    private fun showCardReplacementMigrationView() {
        trackPageName("migration")
        // Migration uses a card-sent pictogram instead of the alert icon but still offers the call
        // button.
        viewBinding.resultIcon.setImageResource(R.drawable.pictogram_card_sent)
        viewBinding.resultTitle.setText(R.string.card_settings_replacement_migration_title)
        viewBinding.resultSubTitle.setText(R.string.card_settings_replacement_migration_subtitle)
        showCallButton()
        if (!card.isCreditCard) {
            showCardLessCashLink()
        }
    }

    /**
     * Reads the optional account straight from arguments each time, since onCreate does not cache
     * it.
     */
    private fun getAccount(): Account? {
        return arguments?.getParcelable(ARG_ACCOUNT)
    }

    /**
     * Relabels the shared button and sets its id to idButtonDone, the id onTapActionButton checks
     * for the done path.
     */
    private fun showDoneButton(@StringRes res: Int) {
        viewBinding.resultViewButton.setText(res)
        viewBinding.resultViewButton.id = R.id.idButtonDone
        viewBinding.resultViewButton.setOnClickListener {
            onTapActionButton(it)
        }
    }

    /**
     * Dispatches on the id set by showDoneButton or showCallButton; any other id does nothing.
     */
    private fun onTapActionButton(view: View) {
        when (view.id) {
            R.id.idButtonDone -> {
                trackInteraction("success", "done")
                onTapDoneButton()
            }
            R.id.idButtonCallUs -> {
                openDialler()
            }
        }
    }

    private fun moveToCards() {
        activity?.finish()
    }

    /**
     * Clears customer and session caches so later screens reload card state, then sets RESULT_OK
     * before anything finishes the activity, so the caller receives that result.
     */
    private fun onTapDoneButton() {
        customerInfo.clearCache()
        SessionCache.getInstance().clear()

        activity?.setResult(Activity.RESULT_OK)
        // && binds tighter than ||, so the dialog appears for every LOCK_CARD result, and for
        // CANCEL_CARD only when the card is not single-holder. All other results finish straight
        // away.
        if (!card.isSingleCardHolder && result == CANCEL_CARD || result == LOCK_CARD) {
            // Positive opens messaging, negative opens contacts, neutral only closes. Each branch
            // calls finish first; finish only schedules the close, so the fragment is still
            // attached when it launches the next activity.
            DialogUtils.showLeftThreeButtonDialog(
                this,
                0,
                getString(R.string.notify_additional_cardholder_dialog_card_cancelled_title),
                R.string.btn_sms,
                R.string.btn_call_them,
                R.string.btn_contact_them_later,
                { _: DialogInterface, buttonId: Int ->
                    when (buttonId) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            trackInteraction("success", "final-sms")
                            moveToCards()
                            // smsto: with no number opens the messaging app with no recipient
                            // filled in.
                            launchActivity(
                                Intent.ACTION_SENDTO,
                                "smsto:",
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                        }
                        DialogInterface.BUTTON_NEGATIVE -> {
                            trackInteraction("success", "final-call")
                            moveToCards()
                            launchActivity(
                                Intent.ACTION_VIEW,
                                "content://contacts/people/",
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        }
                        DialogInterface.BUTTON_NEUTRAL -> {
                            trackInteraction("success", "final-notify-later")
                            moveToCards()
                        }
                    }
                },
                null
            )
        } else {
            moveToCards()
        }
    }

    /**
     * Builds an intent from the given action, data URI and flags. If no app can handle it, the
     * exception is logged and the user is left where they are.
     */
    private fun launchActivity(intentAction: String, resourceUri: String, intentFlags: Int) {
        val intent = Intent(intentAction).apply {
            data = Uri.parse(resourceUri)
            addFlags(intentFlags)
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    /**
     * ACTION_DIAL opens the dialler with the number from resources prefilled but does not place
     * the call. The activity check skips the launch when the fragment is detached.
     */
    private fun openDialler() {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${getString(BaseResources.string.call_number)}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (activity != null) {
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.w(e)
            }
        }
    }

    /**
     * Makes the text from the first occurrence of partToClick to the end of its last occurrence
     * clickable, and bullets the whole text. Example: with 'Cardless Cash' at index 10, the click
     * span covers 10 to 23. partToClick must occur in completeString; a missing phrase yields a
     * start of -1, which setSpan rejects.
     */
    private fun createLink(
        targetTextView: TextView,
        completeString: String,
        partToClick: String,
        clickAction: ClickableSpan
    ): TextView {
        val spannableString = SpannableString(completeString)

        val clickableSpan = clickAction

        spannableString.setSpan(
            clickableSpan,
            completeString.indexOf(partToClick),
            completeString.lastIndexOf(partToClick) + partToClick.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // One bullet with a 32-pixel gap and a black dot, spanning the full text.
        spannableString.setSpan(
            BulletSpan(32, Color.BLACK),
            0,
            completeString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        targetTextView.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not respond.
        targetTextView.movementMethod = LinkMovementMethod.getInstance()

        return targetTextView
    }

    /**
     * Page events carry section 'cards-accounts' and a subsection built from card and typeTag, so
     * both must already be set.
     */
    private fun trackPageName(page: String) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section("cards-accounts")
                .subSection(CardsAnalyticsTags.getCardReplacementSubSectionTag(card.toDomainCard(), typeTag))
                .pageName(page)
                .build()
        )
    }

    /**
     * Uses the same tags as trackPageName. Passing false for shouldSendSubsection leaves the
     * subsection out, because run then returns the builder unchanged.
     */
    private fun trackInteraction(page: String, action: String, shouldSendSubsection: Boolean = true) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("cards-accounts")
                .run {
                    if (shouldSendSubsection) subSection(CardsAnalyticsTags.getCardReplacementSubSectionTag(card.toDomainCard(), typeTag)) else this
                }
                .pageName(page)
                .interaction(action)
                .build()
        )
    }
}
