/*
 * Shows the recurring payments for the cards named in the launching intent, in one of three
 * entry-point modes. onCreate reads the entry point, hashed card numbers, linked cards and account
 * from intent extras and picks a layout. It then hands those values and the fallback copy to the
 * injected presenter, and asks it to retrieve data. handleSuccess and handleError render the
 * outcome. Results go into a RecyclerView, while the empty and error states are inflated into one
 * shared ViewStub. In the two inflow modes, Back and Done both lead to a dialog whose OK action
 * returns to the dashboard and finishes.
 */
package com.fenletra.netbank.feature.recurringpayments.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsResponse
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ListItemRecurringPaymentsEmptyStateBinding
import com.fenletra.netbank.databinding.ListItemRecurringPaymentsErrorStateBinding
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity
import com.fenletra.netbank.feature.recurringpayments.presenter.RecurringPaymentsPresenter
import com.fenletra.netbank.feature.recurringpayments.presenter.RecurringPaymentsPresenter.ListState
import com.fenletra.netbank.feature.recurringpayments.utils.RecurringPaymentsCopy
import com.fenletra.netbank.feature.recurringpayments.utils.getFallbackCopy
import com.fenletra.netbank.model.CardData
import com.fenletra.netbank.navigation.recurringpayments.EntryPoint
import java.util.ArrayList
import javax.inject.Inject

class RecurringPaymentsActivity :
    Hilt_RecurringPaymentsActivity<RecurringPaymentsView, RecurringPaymentsPresenter>(), RecurringPaymentsView {

    /**
     * Injected instance that createPresenter hands to the base class, which exposes it as
     * presenter.
     */
    @Inject
    lateinit var recurringPaymentsPresenter: RecurringPaymentsPresenter
    private lateinit var recurringPaymentsList: RecyclerView
    private lateinit var recurringPaymentsViewStub: ViewStub
    /**
     * Nullable and only used through a safe call, so a layout without a Done button simply gets no
     * click listener.
     */
    private var recurringPaymentsDoneButton: TextView? = null
    /**
     * Remembers the view the stub inflated, so displayPopulatedList can hide an earlier empty or
     * error state.
     */
    private var inflatedViewStub: View? = null

    override fun createPresenter(): RecurringPaymentsPresenter = recurringPaymentsPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before any layout is set; the matching padding is applied once
        // the layout below exists.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // PERMANENT gets the toolbar layout and a title. The inflow modes get a bare layout and
        // rely on the Done button and the dialog to leave.
        when (getEntryPoint()) {
            EntryPoint.PERMANENT -> {
                setContentViewWithToolbar(R.layout.activity_recurring_payments)
                setTitle(R.string.recurring_payments_title)
            }

            EntryPoint.CLICK_TO_CLOSE,
            EntryPoint.LOST_AND_STOLEN, -> {
                setContentView(R.layout.activity_recurring_payments_inflow)
            }
        }
        baseActivityViewBinding?.root?.rootView?.let { applyEdgeToEdgePadding(it) }

        recurringPaymentsList = findViewById(R.id.recurringPaymentsList)
        recurringPaymentsViewStub = findViewById(R.id.recurringPaymentsViewStub)
        recurringPaymentsDoneButton = findViewById(R.id.recurringPaymentsDoneButton)
        recurringPaymentsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Cards, account and copy are stored on the presenter before any request starts, because
        // the display methods and the adapter read recurringPaymentsContent later.
        presenter.cards = getCards()
        presenter.account = getAccount()
        presenter.recurringPaymentsContent =
            getFallbackCopy(resources, presenter.isBuyNowPayLater())

        // Without the hashed card numbers extra, no retrieval is started and neither a list nor a
        // state view is ever shown.
        getHashedCardNumbers()?.let {
            presenter.retrieveData(it)
        }
        recurringPaymentsDoneButton?.setOnClickListener {
            presenter.onDonePressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In the inflow modes, Back is routed to the same presenter action as the Done button
        // instead of just popping the screen.
        when (getEntryPoint()) {
            EntryPoint.PERMANENT -> super.onBackPressed()
            EntryPoint.CLICK_TO_CLOSE,
            EntryPoint.LOST_AND_STOLEN,
            -> {
                presenter.onDonePressed()
            }
        }
    }

    private fun getHashedCardNumbers(): String? {
        return intent.getStringExtra(EXTRA_HASHED_CARD_NUMBER)
    }

    /**
     * API 33 and later use the typed getSerializableExtra, while older versions cast. A missing or
     * wrongly typed extra falls back to PERMANENT.
     */
    private fun getEntryPoint(): EntryPoint {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_ENTRY_POINT, EntryPoint::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_ENTRY_POINT) as? EntryPoint
        } ?: EntryPoint.PERMANENT
    }

    /**
     * Returns null when the extra is absent, which happens whenever createIntent was called
     * without cards.
     */
    private fun getCards(): List<CardData>? {
        return IntentCompat.getParcelableArrayListExtra(intent, EXTRA_ACCOUNT_LINKED_CARDS, CardData::class.java)
    }

    private fun getAccount(): Account? {
        return IntentCompat.getParcelableExtra(intent, EXTRA_ACCOUNT, Account::class.java)
    }

    /**
     * A ViewStub replaces itself when inflated, so this method and handleError each assume the
     * stub has not been inflated yet.
     */
    override fun displayEmptyList() {
        recurringPaymentsList.hide()
        recurringPaymentsViewStub.layoutResource =
            R.layout.list_item_recurring_payments_empty_state
        val inflatedView = recurringPaymentsViewStub.inflate()
        val binding = ListItemRecurringPaymentsEmptyStateBinding.bind(inflatedView)
        inflatedViewStub = inflatedView

        presenter.trackPage("no-recurring-payments")

        binding.recurringPaymentsEmptyTitle.text = presenter.recurringPaymentsContent.emptyListTitle
        binding.recurringPaymentsEmptyBody.text = presenter.recurringPaymentsContent.emptyListBody

        // The title reads through the title format. The body reads through the subtitle format
        // with the navigate-back hint appended.
        binding.recurringPaymentsEmptyTitle.contentDescription = resources.getString(
            R.string.recurring_payments_content_description_title_format,
            binding.recurringPaymentsEmptyTitle.text,
        )
        binding.recurringPaymentsEmptyBody.contentDescription = resources.getString(
            R.string.recurring_payments_content_description_subtitle_format,
            binding.recurringPaymentsEmptyBody.text,
        ) + resources.getString(R.string.recurring_payments_content_description_navigate_back)

        presenter.listState = ListState.EmptyList
    }

    override fun displayPopulatedList(data: RecurringPaymentsResponse) {
        recurringPaymentsList.show()
        inflatedViewStub?.hide()

        // PERMANENT and LOST_AND_STOLEN show a flat list; CLICK_TO_CLOSE uses the grouped list
        // built by the presenter.
        val recurrenceDisplayList = when (getEntryPoint()) {
            EntryPoint.PERMANENT,
            EntryPoint.LOST_AND_STOLEN,
            -> presenter.getRecurrenceDisplayList(data.cards)

            EntryPoint.CLICK_TO_CLOSE ->
                presenter.getGroupedRecurrenceDisplayList(data.cards)
        }

        val recurringPaymentsAdapter = RecurringPaymentsAdapter(
            displayList = recurrenceDisplayList,
            entryPoint = getEntryPoint(),
            copyDto = presenter.recurringPaymentsContent,
        )

        recurringPaymentsList.adapter = recurringPaymentsAdapter
        // The dimension is converted to pixels and truncated by toInt. Recurrence rows get it as
        // their first inset value, and header rows get zero for both.
        val inset = resources.getDimension(R.dimen.recurring_payments_recycler_view_divider_inset).toInt()
        val recurringPaymentsRecyclerViewDecoration = InsetRecyclerItemDecoration.Builder(this).apply {
            addInset(RecurringPaymentsAdapter.ViewHolder.RecurrenceHolder::class.java, inset, 0)
            addInset(RecurringPaymentsAdapter.ViewHolder.HeaderHolder::class.java, 0, 0)
        }.build()
        recurringPaymentsList.addItemDecoration(recurringPaymentsRecyclerViewDecoration)

        presenter.trackPage("recurring-payments-list")

        presenter.listState = ListState.DataList
    }

    /**
     * hideButton suppresses the statement action. The action is also hidden when the intent
     * carried no account.
     */
    override fun handleError(hideButton: Boolean) {
        recurringPaymentsList.hide()
        presenter.trackPage("recurring-payments-error")
        recurringPaymentsViewStub.layoutResource =
            R.layout.list_item_recurring_payments_error_state
        val inflatedView = recurringPaymentsViewStub.inflate()
        val binding = ListItemRecurringPaymentsErrorStateBinding.bind(inflatedView)
        inflatedViewStub = inflatedView

        configureErrorTitle(binding)
        configureErrorBodyText(binding)
        configureErrorButton(hideButton, binding)

        presenter.listState = ListState.ErrorState
    }

    override fun handleSuccess(data: RecurringPaymentsResponse) {
        // Flattens recurrences across all cards. For example, two cards with 0 and 3 recurrences
        // give 3, so the list is shown; if every card has none, the empty state is shown even
        // though cards exist.
        val allRecurrences = data.cards.flatMap { it.recurrences }

        when (allRecurrences.isNotEmpty()) {
            true -> displayPopulatedList(data)

            false -> {
                displayEmptyList()
            }
        }
    }

    /**
     * A null title becomes an empty string and a null action label becomes "OK". The action id is
     * the one onDialogActionClicked checks for.
     */
    override fun onDonePressed(copyDto: RecurringPaymentsCopy) {
        DialogAlert.newInstance(
            title = copyDto.inflowPopupTitle.orEmpty(),
            message = copyDto.inflowPopupSubtitle,
            dismissiveAction = DialogAction(
                id = DIALOG_ACTION_ID_OK,
                label = copyDto.inflowPopupAction ?: "OK",
            ),
        ).show(this)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        // Only the OK action is handled. PERMANENT just finishes, while the inflow modes first
        // start the dashboard with FLAG_ACTIVITY_CLEAR_TOP. Tracking runs before finish in both
        // cases.
        if (actionId == DIALOG_ACTION_ID_OK) {
            when (getEntryPoint()) {
                EntryPoint.PERMANENT -> Unit
                EntryPoint.CLICK_TO_CLOSE,
                EntryPoint.LOST_AND_STOLEN,
                -> startActivity(
                    DashboardActivity.createIntent(this).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    },
                )
            }
            presenter.trackOkButtonClicked()
            finish()
        }
    }

    private fun configureErrorTitle(binding: ListItemRecurringPaymentsErrorStateBinding) {
        binding.recurringPaymentsErrorTitle.text = presenter.recurringPaymentsContent.errorTitle

        binding.recurringPaymentsErrorTitle.contentDescription = resources.getString(
            R.string.recurring_payments_content_description_title_format,
            binding.recurringPaymentsErrorTitle.text,
        )
    }

    private fun configureErrorBodyText(binding: ListItemRecurringPaymentsErrorStateBinding) {
        binding.recurringPaymentsErrorBody.text = presenter.recurringPaymentsContent.errorBody

        binding.recurringPaymentsErrorBody.contentDescription = resources.getString(
            R.string.recurring_payments_content_description_subtitle_format,
            binding.recurringPaymentsErrorBody.text,
        ) + resources.getString(R.string.recurring_payments_content_description_navigate_back)
    }

    /**
     * The label is always set, but the button is visible only when hideButton is false and an
     * account is present. A click opens the account's statements and is tracked.
     */
    private fun configureErrorButton(
        hideButton: Boolean,
        binding: ListItemRecurringPaymentsErrorStateBinding,
    ) {
        binding.recurringPaymentsErrorAction.text = presenter.recurringPaymentsContent.errorActionButton

        if (hideButton) {
            binding.recurringPaymentsErrorAction.hide()
        } else {
            getAccount()?.let { account ->
                binding.recurringPaymentsErrorAction.show()
                binding.recurringPaymentsErrorAction.setOnClickListener {
                    startActivity(getViewStatementActivityIntent(account))
                    presenter.trackStatementNavigation()
                }
            } ?: run {
                binding.recurringPaymentsErrorAction.hide()
            }
        }
    }

    private fun getViewStatementActivityIntent(account: Account): Intent {
        // Always asks for the credit card variant of the statements screen.
        return uiAppComponent.viewStatementsNav
            .createViewStatementsIntent(account, isCreditCard = true)
    }

    companion object {
        private const val EXTRA_HASHED_CARD_NUMBER = "hashedCardNumbers"
        private const val EXTRA_ENTRY_POINT = "entryPoint"
        private const val EXTRA_ACCOUNT_LINKED_CARDS = "accountLinkedCards"
        private const val EXTRA_ACCOUNT = "account"

        /**
         * JvmOverloads gives Java callers an overload without cards. Cards are copied into an
         * ArrayList because putParcelableArrayListExtra takes only that type. The account extra is
         * written even when it is null.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            hashedCardNumbers: String,
            account: Account?,
            entryPoint: EntryPoint,
            cards: List<CardData>? = null,
        ): Intent = Intent(context, RecurringPaymentsActivity::class.java).apply {
            putExtra(EXTRA_HASHED_CARD_NUMBER, hashedCardNumbers)
            putExtra(EXTRA_ACCOUNT, account)
            putExtra(EXTRA_ENTRY_POINT, entryPoint)
            if (cards != null) {
                putParcelableArrayListExtra(EXTRA_ACCOUNT_LINKED_CARDS, ArrayList(cards))
            }
        }
    }
}

/**
 * Shared by onDonePressed, which tags the dialog's action with it, and onDialogActionClicked,
 * which matches on it.
 */
private const val DIALOG_ACTION_ID_OK = 11
