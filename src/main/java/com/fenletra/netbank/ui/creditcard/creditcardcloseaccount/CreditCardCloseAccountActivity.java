/*
 * Hosts the credit card close-account flow as a passive view that forwards user actions to
 * CreditCardCloseAccountPresenter and draws whichever screen the presenter asks for. onCreate
 * reads the account and its linked cards from the launching Intent, wires the primary button to
 * the presenter and starts the flow with onLoad. The presenter then calls the show methods to
 * switch between the closure-reasons RecyclerView and scrolling text screens built row by row into
 * listTextView. The presenter also decides when to set a result, finish, or open recurring
 * payments or the awards hub.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountContent;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountSubContent;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardClosureReason;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.model.CardData;
import com.fenletra.netbank.navigation.AwardsHubNav;
import com.fenletra.netbank.navigation.recurringpayments.EntryPoint;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.creditcard.R;
import com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.navigation.CreditCardOutbound;
import com.fenletra.netbank.ui.creditcard.databinding.ActivityCreditCardCloseAccountBinding;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreditCardCloseAccountActivity extends
    Hilt_CreditCardCloseAccountActivity<CreditCardCloseAccountView, CreditCardCloseAccountPresenter>
    implements
    CreditCardCloseAccountView,
    CreditCardClosureReasonsAdapter.ClosureReasonsClickListener {

    /**
     * Extra keys shared by createIntent and onCreate; they must match for the account and cards to
     * arrive.
     */
    private static final String INTENT_ACCOUNT = "account";

    private static final String INTENT_ACCOUNT_LINKED_CARDS = "accountLinkedCards";

    public static final int RESULT_CREDIT_CARD_ACCOUNT_IS_CLOSED = 123;

    @Inject
    CreditCardOutbound creditCardOutbound;

    @Inject
    CreditCardCloseAccountPresenter creditCardCloseAccountPresenter;

    @Inject
    protected AwardsHubNav awardsHubNav;

    /**
     * Null until onCreate binds the layout; the show methods check it, so calls that arrive before
     * binding are ignored.
     */
    private ActivityCreditCardCloseAccountBinding viewBinding = null;

    /**
     * Created by getContentUtil on the first populateViews call and reused after that.
     */
    private CreditCardCloseAccountContentUtil contentUtil = null;

    private Account account;

    private List<CardData> accountLinkedCards;

    @Override
    public CreditCardCloseAccountPresenter createPresenter() {
        return creditCardCloseAccountPresenter;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = setContentViewWithToolbar(R.layout.activity_credit_card_close_account);
        viewBinding = ActivityCreditCardCloseAccountBinding.bind(view);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A ColorDrawable of 0 is fully transparent, so the toolbar shows the screen behind
            // it; the up indicator becomes a close icon.
            actionBar.setBackgroundDrawable(new ColorDrawable(0));
            actionBar.setHomeAsUpIndicator(com.fenletra.honeycomb.R.drawable.icon_control_close24);
        }
        // Either extra may be absent, leaving its field null; the linked-cards list is passed on
        // to the presenter and to recurring payments without a check.
        account = getIntent().getParcelableExtra(INTENT_ACCOUNT);
        accountLinkedCards = getIntent().getParcelableArrayListExtra(INTENT_ACCOUNT_LINKED_CARDS);

        viewBinding.primaryButton.setOnClickListener(view12 -> presenter.onPrimaryButtonClicked());

        // Without an account the presenter is never loaded, so no screen content is drawn.
        if (account != null) {
            presenter.onLoad(account, accountLinkedCards);
        }
    }

    /**
     * accountLinkedCards must not be null, because the ArrayList copy constructor throws on null;
     * the copy gives putParcelableArrayListExtra the ArrayList type it requires.
     */
    public static Intent createIntent(final Context context, final Account account,
        final List<CardData> accountLinkedCards) {
        final Intent intent = new Intent(context, CreditCardCloseAccountActivity.class);
        intent.putExtra(INTENT_ACCOUNT, account);
        intent.putParcelableArrayListExtra(INTENT_ACCOUNT_LINKED_CARDS,
            new ArrayList<>(accountLinkedCards));
        return intent;
    }

    private CreditCardCloseAccountContentUtil getContentUtil() {
        if (contentUtil == null) {
            contentUtil = new CreditCardCloseAccountContentUtil(this, getPresenter());
        }
        return contentUtil;
    }

    /**
     * Appends one view per non-null entry to listTextView: a separator line when
     * getSeparatorLine() is true, otherwise a text view built from the entry. Null entries are
     * skipped and a null list adds nothing; clearing any existing children is left to the caller.
     */
    private void populateViews(
        final List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContent) {
        if (creditCardCloseAccountSubContent == null || viewBinding == null) {
            return;
        }
        for (final CreditCardCloseAccountSubContent subContent : creditCardCloseAccountSubContent) {
            final View view;
            if (subContent != null) {
                if (subContent.getSeparatorLine()) {
                    view = getContentUtil().createSeparatorLine();
                    viewBinding.listTextView.addView(view);
                } else {
                    view = getContentUtil().createTextView(subContent);
                    viewBinding.listTextView.addView(view);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter hears of the cancel before the default back handling starts finishing; the
        // transition then uses no enter animation and slides this screen down.
        presenter.onViewCancelled();
        super.onBackPressed();
        overridePendingTransition(0, LegacyResources.anim.slide_down);
    }

    @Override
    public void showConfirmationDialog(
        final CreditCardCloseAccountContent creditCardCloseAccountContent) {
        // The content must not be null because its getters are called directly; the positive
        // button confirms the closure through the presenter and the negative one reports a cancel.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CreditCardCloseAccountActivity.this,
            com.fenletra.honeycomb.R.style.DialogTheme);
        dialogBuilder
            .setTitle(creditCardCloseAccountContent.getTitle())
            .setMessage(creditCardCloseAccountContent.getMessage())
            .setPositiveButton(creditCardCloseAccountContent.getPrimaryButtonText(),
                (dialog, i) -> {
                    presenter.onConfirmationButtonClicked();
                })
            .setNegativeButton(creditCardCloseAccountContent.getSecondaryButtonText(),
                (dialog, i) -> {
                    presenter.onDialogCancelButtonClicked();
                });
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    @Override
    public void showErrorDialog(
        final CreditCardCloseAccountContent creditCardCloseAccountContent) {
        // With null content the title is null and the message falls back to the generic error
        // string; content with a null message also gets the generic message. finishView is handed
        // to the inherited overload as its callback.
        showErrorDialog(creditCardCloseAccountContent != null ? creditCardCloseAccountContent.getTitle() : null,
            creditCardCloseAccountContent != null && creditCardCloseAccountContent.getMessage() != null
                ? creditCardCloseAccountContent.getMessage()
                : getString(BaseResources.string.generic_error_message),
            this::finishView);
    }

    @Override
    public void onClosureReasonsClick(
        final String reason) {
        presenter.onReasonSelected(reason);
    }

    @Override
    public void showClosureReasonsScreen(
        final String title,
        final List<CreditCardClosureReason> reasons) {
        if (viewBinding == null) {
            return;
        }
        // Resets the scroll position and clears the text rows before hiding the scroll view, so a
        // later text screen does not start with leftover rows.
        viewBinding.scrollView.scrollTo(0, 0);
        viewBinding.listTextView.removeAllViews();
        viewBinding.scrollView.setVisibility(View.GONE);
        viewBinding.closureReasons.setVisibility(View.VISIBLE);
        // A new adapter and a vertical layout manager are attached on every call; the primary
        // button is hidden, and a choice then arrives through onClosureReasonsClick.
        final CreditCardClosureReasonsAdapter reasonsAdapter =
            new CreditCardClosureReasonsAdapter(title, reasons, this);
        viewBinding.closureReasons.setAdapter(reasonsAdapter);
        final LinearLayoutManager layoutManager
            = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.closureReasons.setLayoutManager(layoutManager);
        viewBinding.primaryButton.setVisibility(View.GONE);
    }

    @Override
    public void showIneligibleScreen(
        final String primaryButtonText,
        final List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContent,
        final boolean shouldShowCutImage) {
        if (viewBinding == null) {
            return;
        }
        viewBinding.closureReasons.setVisibility(View.GONE);
        viewBinding.scrollView.setVisibility(View.VISIBLE);
        viewBinding.listTextView.removeAllViews();
        // The cut image is made visible with the ineligible icon only when asked; with false, its
        // current visibility is left unchanged.
        if (shouldShowCutImage) {
            viewBinding.creditCardCutImage.setVisibility(View.VISIBLE);
            viewBinding.creditCardCutImage.setImageResource(R.drawable.ic_close_credit_card_ineligible);
        }
        populateViews(creditCardCloseAccountSubContent);
        // A blank button text hides the primary button, leaving the screen with no primary action.
        if (StringUtils.isBlank(primaryButtonText)) {
            viewBinding.primaryButton.setVisibility(View.GONE);
        } else {
            viewBinding.primaryButton.setVisibility(View.VISIBLE);
            viewBinding.primaryButton.setText(primaryButtonText);
        }
    }

    @Override
    public void showBeforeYouBeginScreen(
        final String primaryButtonText,
        final List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContent) {
        if (viewBinding == null) {
            return;
        }
        // Unlike the other text screens, this one neither clears listTextView nor resets the
        // scroll, so the new rows follow any rows already present.
        viewBinding.scrollView.setVisibility(View.VISIBLE);
        populateViews(creditCardCloseAccountSubContent);
        viewBinding.primaryButton.setText(primaryButtonText);
        viewBinding.primaryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccessfulConfirmationScreen(
        final String primaryButtonText,
        final String nextButtonText,
        final List<CreditCardCloseAccountSubContent> creditCardCloseAccountSubContent) {
        if (viewBinding == null) {
            return;
        }
        viewBinding.closureReasons.setVisibility(View.GONE);
        viewBinding.scrollView.setVisibility(View.VISIBLE);
        viewBinding.scrollView.scrollTo(0, 0);
        viewBinding.listTextView.removeAllViews();
        viewBinding.creditCardCutImage.setVisibility(View.VISIBLE);
        ((AnimationDrawable) viewBinding.creditCardCutImage.getDrawable()).start();
        populateViews(creditCardCloseAccountSubContent);
        if (StringUtils.isBlank(primaryButtonText)) {
            viewBinding.primaryButton.setVisibility(View.GONE);
        } else {
            viewBinding.primaryButton.setVisibility(View.VISIBLE);
            // When the presenter wants the recurring-payments step, the button shows
            // nextButtonText, or the btn_next string if that is empty; otherwise it shows
            // primaryButtonText. E.g. primary "Done" and next "" give the btn_next text with
            // recurring payments, and "Done" without.
            if (presenter.shouldShowRecurringPayments()) {
                final String buttonNextText =
                    StringUtils.isEmpty(nextButtonText) ? getResources().getString(BaseResources.string.btn_next) :
                        nextButtonText;
                viewBinding.primaryButton.setText(buttonNextText);
            } else {
                viewBinding.primaryButton.setText(primaryButtonText);
            }
        }
    }

    @Override
    public void setViewResult() {
        setResult(RESULT_OK);
    }

    @Override
    public void showRecurringPayments(final String accountNumber) {
        // Passes the account number from the presenter along with the account and linked cards
        // received in the Intent, tagged with the CLICK_TO_CLOSE entry point; this activity is not
        // finished.
        startActivity(getUiAppComponent().getRecurringPaymentsNav()
            .createRecurringPaymentsIntent(accountNumber, account,
                EntryPoint.CLICK_TO_CLOSE, accountLinkedCards));
    }

    @Override
    public void finishView() {
        // finish() comes first so the slide-down exit animation applies to this activity as it
        // closes.
        finish();
        overridePendingTransition(0, LegacyResources.anim.slide_down);
    }

    @Override
    public void showBuyNowPayLaterTitle() {
        setTitle(R.string.close_buy_now_pay_later_account);
    }

    @Override
    public void openAwardsUrl(final String url) {
        openLink(url);
    }

    @Override
    public void showAwardsHub() {
        // Both awards hub paths do nothing when no account was received; they differ only in which
        // navigator builds the intent.
        if (this.account != null) {
            startActivity(creditCardOutbound.createAwardsHubIntent(this.account.getAccountNumber()));
        }
    }

    @Override
    public void showLegacyAwardsHub() {
        if (this.account != null) {
            startActivity(awardsHubNav.createAwardsHubIntent(this.account.getAccountNumber()));
        }
    }

}
