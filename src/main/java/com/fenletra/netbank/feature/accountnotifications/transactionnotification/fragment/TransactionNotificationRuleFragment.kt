/*
 * Shows two tabs in a ViewPager, one for incoming and one for outgoing transaction notification
 * rules, built from the arguments bundle that newInstance writes. onCreate reads the product id.
 * onCreateView inflates the binding, builds the pager adapter, links the tab strip to the pager,
 * sets tab accessibility descriptions and adds a page listener that reports tab selections to
 * analytics. The public turnOff and update methods push state into a child tab by taking it from
 * the adapter at position 0 or 1, so they rely on the adapter that onCreateView sets up.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.databinding.FragmentTransactionNotificationTabLayoutBinding
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain.AccountRule
import com.fenletra.netbank.ui.legacywidgets.CustomFragmentStatePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TransactionNotificationRuleFragment : Hilt_TransactionNotificationRuleFragment() {

    /**
     * Filled in by Hilt field injection. It is nullable, so onPageSelected uses a safe call and
     * skips tracking when it is absent.
     */
    @Inject
    @JvmField
    var analytics: Analytics? = null

    /**
     * Holds both child tabs, and the public methods reach the children through it. The order of
     * insertion in setAdapter is what makes index 0 incoming and index 1 outgoing.
     */
    private var adapter: CustomFragmentStatePagerAdapter? = null
    /**
     * Set once in onCreate and sent as the productId of every tab-selection analytics event.
     */
    private var accountProductId: String? = null

    private var viewBinding: FragmentTransactionNotificationTabLayoutBinding by viewBinding()

    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Writes to viewBinding.viewpager, so it must run after the binding is inflated in
     * onCreateView.
     */
    private fun setAdapter() {
        val accountRule = arguments?.getSerializable(PARAM_ACCOUNT_RULE) as AccountRule?
        val accountName = arguments?.getString(PARAM_ACCOUNT_NAME)
        // This is null only when there are no arguments at all. In that case it becomes false when
        // passed to OutgoingRuleFragment.
        val isOutgoingTransactionsEnabled =
            arguments?.getBoolean(PARAM_IS_OUTGOING_TRANSACTIONS_ENABLED)

        // List order fixes the pager positions, so it has to match INCOMING_RULE_POSITION,
        // OUTGOING_RULE_POSITION and the order of the titles below.
        val fragmentList = ArrayList<Fragment>().apply {
            add(
                IncomingRuleFragment.newInstance(
                    accountRule = accountRule,
                    accountName = accountName
                )
            )
            add(
                OutgoingRuleFragment.newInstance(
                    accountRule,
                    accountName,
                    false,
                    isOutgoingTransactionsEnabled = isOutgoingTransactionsEnabled ?: false
                )
            )
        }
        adapter = CustomFragmentStatePagerAdapter(childFragmentManager).apply {
            setFragments(fragmentList)
            // Titles are matched to pages by index. The tabs and their content descriptions take
            // their text from these titles.
            setTitles(
                arrayOf(
                    getString(R.string.incoming),
                    getString(R.string.outgoing)
                )
            )
        }
        viewBinding.viewpager.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to a placeholder product id when none was passed in
        accountProductId =
            arguments?.getString(PARAM_ACCOUNT_PRODUCT_ID, "CC0000000000000") ?: "CC0000000000000"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentTransactionNotificationTabLayoutBinding.inflate(inflater, container, false)
        setAdapter()
        // Builds the tabs from the adapter's page titles. It must come after setAdapter and before
        // setContentDescription, which looks up tabs by index.
        viewBinding.slidingTabs.setupWithViewPager(viewBinding.viewpager)
        // Gives each tab a spoken label. For example, a page title of Incoming becomes "Incoming
        // button".
        setContentDescription(INCOMING_RULE_POSITION)
        setContentDescription(OUTGOING_RULE_POSITION)
        viewBinding.viewpager.currentItem = INCOMING_RULE_POSITION
        onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position 0 is reported as incoming-tab. Any other position is reported as
                // outgoing-tab.
                analytics?.trackInteractionV2(
                    trackInteractionV2Dto = TrackInteractionV2Dto(
                        section = "transaction-notifications",
                        page = "transaction-notifications-settings",
                        interaction = if (position == INCOMING_RULE_POSITION) {
                            "incoming-tab"
                        } else {
                            "outgoing-tab"
                        },
                        productId = accountProductId,
                    )
                )
                // Sets the selected tab's description again, using the same format as
                // setContentDescription.
                viewBinding.slidingTabs.getTabAt(position)?.let {
                    it.contentDescription =
                        String.format(Locale.getDefault(), "%s button", adapter?.getPageTitle(position))
                }
            }
        }
        // The non-null assertion holds because the listener was assigned just above.
        viewBinding.viewpager.addOnPageChangeListener(onPageChangeListener!!)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the fragment's reference to the listener before the view is torn down.
        onPageChangeListener = null
        super.onDestroyView()
    }

    /**
     * Does nothing if no tab exists at that index, for example when it is called before
     * setupWithViewPager.
     */
    private fun setContentDescription(position: Int) {
        viewBinding.slidingTabs.getTabAt(position)?.let {
            it.contentDescription =
                String.format(Locale.getDefault(), "%s button", adapter?.getPageTitle(position))
        }
    }

    /**
     * Takes the child at position 0, casts it to IncomingRuleFragment and asks it to switch off.
     */
    fun turnOffIncomingSwitch() {
        val incomingRuleFragment =
            adapter?.getItem(INCOMING_RULE_POSITION) as IncomingRuleFragment
        incomingRuleFragment.turnOffSwitch()
    }

    /**
     * Passes the domestic flag, category and amount straight through to the outgoing tab.
     */
    fun turnOffOutgoingSwitch(
        isDomestic: Boolean,
        category: String,
        amount: String
    ) {
        val outgoingRuleFragment =
            adapter?.getItem(OUTGOING_RULE_POSITION) as OutgoingRuleFragment
        outgoingRuleFragment.turnOffSwitch(isDomestic, category, amount)
    }

    /**
     * This and the other outgoing update methods differ only in which OutgoingRuleFragment method
     * they forward amount, isOn and isUpdateForAmount to.
     */
    fun updateBpayUi(
        amount: String,
        isOn: Boolean,
        isUpdateForAmount: Boolean
    ) {
        val outgoingRuleFragment =
            adapter?.getItem(OUTGOING_RULE_POSITION) as OutgoingRuleFragment
        outgoingRuleFragment.updateBpayUi(amount, isOn, isUpdateForAmount)
    }

    fun updateDirectDebitUi(
        amount: String,
        isOn: Boolean,
        isUpdateForAmount: Boolean
    ) {
        val outgoingRuleFragment =
            adapter?.getItem(OUTGOING_RULE_POSITION) as OutgoingRuleFragment
        outgoingRuleFragment.updateDirectDebitUi(amount, isOn, isUpdateForAmount)
    }

    fun updateDomesticUi(
        amount: String,
        isOn: Boolean,
        isUpdateForAmount: Boolean
    ) {
        val outgoingRuleFragment =
            adapter?.getItem(OUTGOING_RULE_POSITION) as OutgoingRuleFragment
        outgoingRuleFragment.updateDomesticUi(amount, isOn, isUpdateForAmount)
    }

    /**
     * The only update method that targets the incoming tab at position 0.
     */
    fun updateIncomingUI(
        amount: String,
        isOn: Boolean,
        isUpdateForAmount: Boolean
    ) {
        val incomingRuleFragment =
            adapter?.getItem(INCOMING_RULE_POSITION) as IncomingRuleFragment
        incomingRuleFragment.updateIncomingUi(amount, isOn, isUpdateForAmount)
    }

    fun updateInternationalUi(
        amount: String,
        isOn: Boolean,
        isUpdateForAmount: Boolean
    ) {
        val outgoingRuleFragment =
            adapter?.getItem(OUTGOING_RULE_POSITION) as OutgoingRuleFragment
        outgoingRuleFragment.updateInternationalUi(amount, isOn, isUpdateForAmount)
    }

    companion object {
        private const val INCOMING_RULE_POSITION = 0

        private const val OUTGOING_RULE_POSITION = 1

        /**
         * These keys are shared by newInstance, which writes them, and by onCreate and setAdapter,
         * which read them.
         */
        private const val PARAM_ACCOUNT_RULE = "accountRuleParam"
        private const val PARAM_ACCOUNT_NAME = "accountNameParam"
        private const val PARAM_ACCOUNT_PRODUCT_ID = "accountProductId"

        private const val PARAM_IS_OUTGOING_TRANSACTIONS_ENABLED = "isOutgoingTransactionsEnabledParam"

        @JvmStatic
        fun newInstance(
            accountRule: AccountRule?,
            accountName: String?,
            accountProductId: String?,
            isOutgoingTransactionsEnabled: Boolean = false,
        ) =
            TransactionNotificationRuleFragment().apply {
                // A null accountProductId is stored as null. Bundle.getString with a default
                // returns that default for a null value, so onCreate then uses the fallback id.
                arguments = Bundle().apply {
                    putSerializable(PARAM_ACCOUNT_RULE, accountRule)
                    putString(PARAM_ACCOUNT_NAME, accountName)
                    putString(PARAM_ACCOUNT_PRODUCT_ID, accountProductId)
                    putBoolean(PARAM_IS_OUTGOING_TRANSACTIONS_ENABLED, isOutgoingTransactionsEnabled)
                }
            }
    }
}
