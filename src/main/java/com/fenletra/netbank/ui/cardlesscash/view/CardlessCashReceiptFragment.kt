package com.fenletra.netbank.ui.cardlesscash.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenletra.digitalplatform.services.cardlesscash.CardlessCashReceiptContent
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto
import com.fenletra.netbank.ui.cardlesscash.databinding.FragmentCardlessCashReceiptBinding
import com.fenletra.netbank.ui.cardlesscash.getCardlessCashTransactionDate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A screen that allows users to view the details of their Cardless cash payment.
 */
@AndroidEntryPoint
class CardlessCashReceiptFragment : Hilt_CardlessCashReceiptFragment<CardlessCashReceiptView, CardlessCashReceiptPresenter>(),
        CardlessCashReceiptView {

    companion object {

        /**
         * The receipt extra stored in Bundles provided in [CardlessCashReceiptFragment.setArguments].
         */
        const val EXTRA_RECEIPT = "receipt"

        /**
         * Creates a [CardlessCashReceiptFragment] for the given [receipt].
         *
         * @return A [CardlessCashReceiptFragment].
         */
        @JvmStatic
        fun createInstance(receipt: NavigationReceiptDto): CardlessCashReceiptFragment {
            // Use this factory rather than the constructor; onCreate reads the receipt only from
            // these arguments.
            return CardlessCashReceiptFragment().apply {
                arguments = Bundle().apply {
                    // The receipt travels as a Serializable argument so it survives the fragment
                    // being recreated by the system.
                    putSerializable(EXTRA_RECEIPT, receipt)
                }
            }
        }

        /**
         * Retrieves the Cardless Cash receipt data extra from the given Bundle.
         *
         * @return A [NavigationReceiptDto] object that contains the data for a cardless cash request.
         */
        fun getReceiptData(bundle: Bundle): NavigationReceiptDto? {
            // The class-typed getSerializable overload exists only from API 33; older devices need
            // the deprecated untyped call plus a cast.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // Returns null when the extra is missing or holds a different type, so callers
                // must handle a null receipt.
                bundle.getSerializable(EXTRA_RECEIPT, NavigationReceiptDto::class.java)
            else
                @Suppress("DEPRECATION")
                bundle.getSerializable(EXTRA_RECEIPT) as NavigationReceiptDto?
        }
    }

    /**
     * The view binding for this fragment, which uses Honeycomb's viewBinding delegate
     * to manage the lifecycle of the view binding.
     */
    private var viewBinding: FragmentCardlessCashReceiptBinding by viewBinding()

    /**
     * The [CardlessCashListener] for this screen.
     */
    private var listener: CardlessCashListener? = null

    /**
     * The [NavigationReceiptDto] displayed on this screen. This field is required to be
     * a class field so that we have access to the receipt after the view has been created
     * in [onViewCreated].
     */
    private var receipt: NavigationReceiptDto? = null

    /**
     * Injected instance of the Cardless cash receipt presenter.
     */
    @Inject
    lateinit var cardlessCashReceiptPresenter: CardlessCashReceiptPresenter

    /**
     * Creates an instance of [CardlessCashReceiptPresenter] from DI, so it can handle
     * presentation/business logic separate from the Fragment and its lifecycle.
     */
    override fun createPresenter() = cardlessCashReceiptPresenter

    /**
     * Sets the content of the dynamic components on the Cardless cash receipt
     * screen. Additional accessibility configuration is also applied to the title view.
     */
    private fun setupCardlessCashContent(receiptContent: CardlessCashReceiptContent) {
        with(viewBinding) {
            // Null content fields are skipped, so the text already in the layout stays in place
            // rather than being cleared.
            receiptContent.title?.let {
                cashCodeTitle.text = it
            }

            receiptContent.buttonLabel?.let {
                seeCodesButton.text = it
            }

            // The click listener is set even when no button label arrives, so the button keeps
            // working with its layout text.
            seeCodesButton.setOnClickListener {
                presenter.onSeeCodesClicked()
            }

            receiptContent.instructions?.let {
                cashCodeInstructions.bulletPoints = it
            }

            // Replaces any earlier delegate on the title, so calling this again for new content
            // leaves one delegate in place.
            ViewCompat.setAccessibilityDelegate(cashCodeTitle, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Applied to the title's node after the default initialisation, so it
                    // overrides the value set by the super call.
                    info.setHeading(true)
                }
            })
        }
    }

    /**
     * Sets up the receipt for a cardless cash payment.
     */
    private fun setupReceipt(cardlessCashReceipt: NavigationReceiptDto) {
        with(viewBinding) {
            // Show cardless cash receipt container
            cardlessCashTokenContainer.visibility = View.VISIBLE

            // Set value for amount field
            amountText.text = cardlessCashReceipt.amount.orEmpty()

            // Set value for from account field
            fromText.text = cardlessCashReceipt.fromAccountDescription.orEmpty()

            // Set value for from account number field
            accountNumberText.text = cardlessCashReceipt.fromAccountIdentifier.orEmpty()
            // Set content description for from account number field to assist Accessibility
            accountNumberText.contentDescription =
                    AccessibilityUtils.convertNumberToWords(cardlessCashReceipt.fromAccountIdentifier)

            // Set value for description field
            descriptionText.text = cardlessCashReceipt.description.orEmpty()

            // Set value for date field
            dateText.text =
                    cardlessCashReceipt.rawTransactionDateTime?.let { getCardlessCashTransactionDate(it) }.orEmpty()

            // Set value for reference number field
            receiptText.text = cardlessCashReceipt.receiptNo.orEmpty()
            // Set content description for reference number field to assist Accessibility
            receiptText.contentDescription =
                    AccessibilityUtils.convertNumberToWords(cardlessCashReceipt.receiptNo)
        }
    }

    /**
     * Stores the host as the [CardlessCashListener] if it implements it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement the listener, and the see-codes tap then
        // does nothing.
        listener = context as? CardlessCashListener
    }

    /**
     * Retrieves the [NavigationReceiptDto] from the fragment's arguments and stores it so that
     * it can be used when the view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receipt is read in onCreate, before the view exists, so it is ready when
        // onViewCreated hands it to the presenter.
        receipt = arguments?.let { getReceiptData(it) }
    }

    /**
     * Inflates the view binding for this screen and returns its root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View {
        // The binding must be assigned before anything in onViewCreated or the presenter callbacks
        // touches viewBinding.
        viewBinding = FragmentCardlessCashReceiptBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Passes the receipt to the presenter once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, so a recreated view tracks the page again and reloads the
        // content.
        presenter.onCreate(receipt)
    }

    /**
     * See [CardlessCashReceiptView.showCardlessCashCodes].
     */
    override fun showCardlessCashCodes() {
        // A no-op when no listener is attached.
        listener?.onSeeCardlessCashCodes()
    }

    /**
     * See [CardlessCashReceiptView.showReceiptContent].
     */
    override fun showReceiptContent(cardlessCashReceipt: NavigationReceiptDto,
                                    receiptContent: CardlessCashReceiptContent) {
        with(viewBinding) {
            cardlessCashTokenContainer.visibility = View.VISIBLE
        }
        // The receipt fields are filled before the content section; both steps need the binding,
        // so this must run while the view exists.
        setupReceipt(cardlessCashReceipt)
        setupCardlessCashContent(receiptContent)
    }

    /**
     * Listener for the [CardlessCashReceiptFragment].
     */
    interface CardlessCashListener {

        /**
         * Handles what to do when the see button is tapped from the receipt fragment.
         */
        fun onSeeCardlessCashCodes()
    }
}
