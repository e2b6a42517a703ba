/*
 * Shows the result of a card lock or unlock action as a title, an optional description and button,
 * and a Lottie animation, all read from the arguments bundle that newInstance builds. Hilt injects
 * the presenter. onViewCreated works out the lock state and reads the sales product id and ACH
 * flag, then hands them to the presenter. showView and closePage are the view methods the
 * presenter can call. A button tap goes back to the presenter, and closing is passed on to the
 * hosting activity's CardsCallback.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.FragmentCardSettingsActionOutcomeBinding
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsOutcomePresenter
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsOutcomeView
import com.fenletra.netbank.ui.cardsettings.settings.view.CardsCallback
import com.fenletra.netbank.ui.cardsettings.settings.view.activity.CardActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardSettingsOutcomeFragment :
    Hilt_CardSettingsOutcomeFragment(), CardSettingsOutcomeView {
    /**
     * Returns the injected field, so it only works after Hilt has set the lateinit property; an
     * earlier call throws UninitializedPropertyAccessException.
     */
    override fun createPresenter(): CardSettingsOutcomePresenter = cardSettingsOutcomePresenter

    @Inject
    lateinit var cardSettingsOutcomePresenter: CardSettingsOutcomePresenter

    /**
     * Stays null when the host context does not implement CardsCallback, and closePage then does
     * nothing.
     */
    private var callback: CardsCallback? = null

    private var viewBinding by viewBinding<FragmentCardSettingsActionOutcomeBinding>()

    override fun closePage() {
        callback?.closeOutcomePage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? CardsCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes attachToParent as false because the fragment manager attaches the returned root
        // itself.
        viewBinding = FragmentCardSettingsActionOutcomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        (activity as CardActivity).setUpToolbar()
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity it has left.
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lock animation means the card was just locked
        val isLocked = arguments?.getInt(ANIMATION_RESOURCE) == R.raw.buy_now_pay_later_lottie_lock
        // Defaults to false when the fragment has no arguments at all.
        val hasACH = arguments?.getBoolean(HAS_ACS) ?: false
        val salesProductId = arguments?.getString(SALES_PRODUCT_ID).orEmpty()
        presenter.onViewVisible(isLocked, salesProductId, hasACH)
    }

    override fun showView(isLocked: Boolean, salesProductId: String, hasACH: Boolean) {
        viewBinding.run {
            // The title comes straight from the arguments and is null only when there are no
            // arguments.
            title.text = arguments?.getString(TITLE)

            // The description and the button are made visible only when their text was supplied,
            // so an omitted key leaves the layout's own visibility.
            arguments?.getString(DESCRIPTION)?.let {
                description.text = it
                description.visibility = View.VISIBLE
            }

            arguments?.getString(BUTTON)?.let {
                button.text = it
                button.visibility = View.VISIBLE
            }

            arguments?.getInt(ANIMATION_RESOURCE)?.let {
                lottieView.setAnimation(it)
            }

            // Sends the presenter the same three values it got in onViewVisible, so it can finish
            // the action that matches this outcome.
            button.setOnClickListener {
                presenter.onLockUnlockSuccessDone(isLocked, salesProductId, hasACH)
            }
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val BUTTON = "buttonText"
        private const val ANIMATION_RESOURCE = "animationResId"
        private const val SALES_PRODUCT_ID = "salesProductId"
        private const val HAS_ACS = "hasACH"
        private const val SHOW_SCAM_DIALOG = "showScamDialog"
        /**
         * The class's canonical name, for use as a unique fragment tag.
         */
        val FRAGMENT_TAG = CardSettingsOutcomeFragment::class.java.canonicalName

        fun newInstance(
            title: String,
            description: String?,
            buttonText: String?,
            @RawRes lottieResId: Int?,
            salesProductId: String,
            hasACH: Boolean,
            showScamDialog: Boolean?
        ): CardSettingsOutcomeFragment {
            // Optional values that are null are left out of the bundle, so getString for them
            // returns null and the matching views stay untouched.
            return CardSettingsOutcomeFragment().apply {
                this.arguments = Bundle().apply {
                    putString(TITLE, title)
                    description?.let {
                        putString(DESCRIPTION, it)
                    }
                    buttonText?.let {
                        putString(BUTTON, it)
                    }
                    lottieResId?.let {
                        putInt(ANIMATION_RESOURCE, it)
                    }
                    putString(SALES_PRODUCT_ID, salesProductId)
                    putBoolean(HAS_ACS, hasACH)
                    // A null showScamDialog is stored as false; only an explicit true stores true.
                    putBoolean(SHOW_SCAM_DIALOG, showScamDialog == true)
                }
            }
        }
    }
}
