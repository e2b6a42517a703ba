/*
 * Shows a receipt built entirely from intent extras, which createIntent writes under the EXTRA_
 * keys and getExtra reads back, with missing strings read as empty. The injected presenter drives
 * the screen: onCreate binds the views and then calls onLoad, and from there the presenter can
 * call back into updateReceiptData, showSuccessAnimation, closeReciept, showDashboard and
 * sharePaymentDetails. The done button and back both go to the presenter with the overpaid flag,
 * so the presenter, not the activity, chooses how the receipt ends.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.fenletra.netbank.ui.legacypayidpayments.R;
import com.fenletra.netbank.ui.legacypayidpayments.databinding.ActivityPayidReceiptViewBinding;
import com.fenletra.netbank.ui.legacypayidpayments.navigation.LegacyPayIdPaymentsOutbound;
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdReceiptPresenter;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Receipt of a completed PayID payment: what was paid, to whom and from which account, with the
 * receipt number. Done goes back to the dashboard (or just closes the receipt of an overpaid
 * payment); the menu shares the payment details.
 */
@AndroidEntryPoint
public class PayIdPaymentReceiptActivity extends Hilt_PayIdPaymentReceiptActivity<PayIdReceiptView, PayIdReceiptPresenter> implements PayIdReceiptView {

    /**
     * Keys shared by createIntent and getExtra; a key changed in only one place leaves that
     * receipt row blank.
     */
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_PAYID_NAME = "payIdName";
    public static final String EXTRA_PAYID_ALIAS = "payIdAlias";
    public static final String EXTRA_FROM_ACCOUNT_NAME = "fromAccountName";
    public static final String EXTRA_FROM_ACCOUNT_NUMBER = "fromAccountNumber";
    public static final String EXTRA_DATE = "date";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_REFERENCE = "reference";
    public static final String EXTRA_RECEIPT_NUMBER = "receiptNumber";
    public static final String EXTRA_IS_OVERPAID_PAYMENT = "isOverpaidPayment";

    /**
     * Milliseconds, as taken by ViewPropertyAnimator.setDuration.
     */
    private static final long SUCCESS_ANIMATION_DURATION = 500;

    /**
     * Both injected fields are package-private so PayIdPaymentReceiptActivity_MembersInjector can
     * assign them directly.
     */
    @Inject
    LegacyPayIdPaymentsOutbound payIdPaymentsOutbound;

    @Inject
    PayIdReceiptPresenter payIdReceiptPresenter;

    private ActivityPayidReceiptViewBinding viewBinding;

    /**
     * Every value arrives as a display-ready string; the activity only places text and does no
     * formatting of its own. A null argument shows as an empty row rather than the text "null".
     */
    public static Intent createIntent(Context context, String amount, String payIdName, String payIdAlias,
                                      String fromAccountName, String fromAccountNumber, String date,
                                      String description, String reference, String receiptNumber,
                                      boolean isOverpaidPayment) {
        return new Intent(context, PayIdPaymentReceiptActivity.class)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_PAYID_NAME, payIdName)
                .putExtra(EXTRA_PAYID_ALIAS, payIdAlias)
                .putExtra(EXTRA_FROM_ACCOUNT_NAME, fromAccountName)
                .putExtra(EXTRA_FROM_ACCOUNT_NUMBER, fromAccountNumber)
                .putExtra(EXTRA_DATE, date)
                .putExtra(EXTRA_DESCRIPTION, description)
                .putExtra(EXTRA_REFERENCE, reference)
                .putExtra(EXTRA_RECEIPT_NUMBER, receiptNumber)
                .putExtra(EXTRA_IS_OVERPAID_PAYMENT, isOverpaidPayment);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * Returns the injected instance rather than building one, so the presenter comes from the
     * dependency graph.
     */
    @Override
    public PayIdReceiptPresenter createPresenter() {
        return payIdReceiptPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewBinding is assigned before onLoad runs, so view calls the presenter makes from
        // onLoad find the views bound.
        View contentView = setContentViewWithToolbar(R.layout.activity_payid_receipt_view);
        viewBinding = ActivityPayidReceiptViewBinding.bind(contentView);
        setTitle(R.string.payid_payments_title);

        // The overpaid flag is read from the intent at click time and handed to the presenter,
        // which decides what done leads to.
        com.appdynamics.eumagent.runtime.c.C(viewBinding.doneButton,
                v -> getPresenter().onReceiptDoneClick(isOverpaidPayment()));

        // The presenter is given the screen title as an already resolved string.
        getPresenter().onLoad(getString(R.string.payid_payments_title));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.payid_payment_receipt_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; any other item, such as toolbar navigation, falls
        // through to the base class.
        if (item.getItemId() == R.id.payment_details_share) {
            getPresenter().onSharePaymentDetailsClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super is not called, so back never finishes the activity by itself; the receipt ends only if
     * the presenter calls closeReciept or showDashboard.
     */
    @Override
    public void onBackPressed() {
        // The payment is done: back behaves as the done button.
        getPresenter().onReceiptDoneClick(isOverpaidPayment());
    }

    /**
     * Defaults to false, so a receipt opened without this extra is treated as an ordinary payment.
     */
    private boolean isOverpaidPayment() {
        return getIntent().getBooleanExtra(EXTRA_IS_OVERPAID_PAYMENT, false);
    }

    /**
     * Turning null into an empty string is what lets updateReceiptData hide empty rows. It also
     * keeps the share text free of "null", which String formatting would otherwise print for a
     * missing value.
     */
    private String getExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    public void updateReceiptData() {
        viewBinding.amountText.setText(getExtra(EXTRA_AMOUNT));
        viewBinding.contactName.setText(getExtra(EXTRA_PAYID_NAME));
        viewBinding.payidAlias.setText(getExtra(EXTRA_PAYID_ALIAS));
        viewBinding.fromText.setText(getExtra(EXTRA_FROM_ACCOUNT_NAME));
        viewBinding.fromSubtext.setText(getExtra(EXTRA_FROM_ACCOUNT_NUMBER));
        viewBinding.dateText.setText(getExtra(EXTRA_DATE));
        viewBinding.descriptionText.setText(getExtra(EXTRA_DESCRIPTION));
        viewBinding.referenceText.setText(getExtra(EXTRA_REFERENCE));
        viewBinding.receiptText.setText(getExtra(EXTRA_RECEIPT_NUMBER));

        // Optional rows are hidden with their labels when the payment has no value for them.
        boolean hasDescription = !getExtra(EXTRA_DESCRIPTION).isEmpty();
        viewBinding.descriptionLabel.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        viewBinding.descriptionText.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        boolean hasReference = !getExtra(EXTRA_REFERENCE).isEmpty();
        viewBinding.referenceLabel.setVisibility(hasReference ? View.VISIBLE : View.GONE);
        viewBinding.referenceText.setVisibility(hasReference ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSuccessAnimation() {
        // The tick starts invisible at zero size and grows to full size over 500 ms. A second call
        // restarts it from zero.
        viewBinding.tickImage.setAlpha(0f);
        viewBinding.tickImage.setScaleX(0f);
        viewBinding.tickImage.setScaleY(0f);
        viewBinding.tickImage.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(SUCCESS_ANIMATION_DURATION)
                .start();
    }

    @Override
    public void closeReciept() {
        // RESULT_OK lets a caller that started the receipt for a result know it was closed
        // normally.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showDashboard() {
        // The outbound navigator may give no intent. In that case nothing is started and the
        // receipt still finishes.
        Intent intent = payIdPaymentsOutbound.getDashboardIntent(this);
        if (intent != null) {
            // CLEAR_TOP with SINGLE_TOP clears the activities above a dashboard already in the
            // task and reuses that instance instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void sharePaymentDetails() {
        // The format string takes five arguments in this order: amount, name, alias, date and
        // receipt number. The account, description and reference are not part of the shared text.
        String details = getString(R.string.payid_receipt_share_payment_details,
                getExtra(EXTRA_AMOUNT), getExtra(EXTRA_PAYID_NAME), getExtra(EXTRA_PAYID_ALIAS),
                getExtra(EXTRA_DATE), getExtra(EXTRA_RECEIPT_NUMBER));
        Intent shareIntent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, details);
        // Wrapping the intent in a chooser shows the app picker every time, even if the user has
        // set a default for plain text.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.payid_receipt_share_payment_title)));
    }
}
