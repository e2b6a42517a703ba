/*
 * Shows one bill's summary screen and forwards user actions to an injected presenter, which drives
 * the display back through the BillSummaryView methods. onCreate injects dependencies, binds the
 * layout, wires the view-bill, pay, edit and done buttons, sends unauthenticated users to login,
 * then loads a bill from a parcelled extra, a bill id or a notification id, with deep-link query
 * values taking precedence over intent extras. Marking a bill as paid goes through a switch and an
 * options dialog whose choices are matched by position to click handlers. Payment,
 * schedule-editing and single sign-on results return through onActivityResult, and the done, back
 * and close paths open the bill hub first when the bill came from a notification id alone.
 */
package com.fenletra.netbank.feature.payments.upcoming.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;

import com.fenletra.billsense.ui.billhub.view.BillHubActivity;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.databinding.ActivityBillSummaryBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.domain.Bill;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity;
import com.fenletra.netbank.feature.payments.upcoming.inject.DaggerUpcomingPaymentsComponent;
import com.fenletra.netbank.feature.payments.upcoming.inject.UpcomingPaymentsModule;
import com.fenletra.netbank.feature.payments.upcoming.presenter.BillSummaryPresenter;
import com.fenletra.netbank.feature.payments.upcoming.view.BillSummaryView;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.utils.deeplink.SSOActionListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillSummaryActivity extends AbstractUpcomingPaymentsActivity implements BillSummaryView, SSOActionListener {
    /**
     * These keys serve both as intent extra names and as deep-link query parameter names in
     * onCreate; the bill id key is also used for the result returned by closeBillSummary.
     */
    private static final String EXTRA_NOTIFICATION_ID = "notificationId";
    private static final String EXTRA_BILL_ID = "billId";

    @Inject
    BillSummaryPresenter billSummaryPresenter;
    @Inject
    Analytics analytics;
    @Inject
    NotificationHelper notificationHelper;
    @Inject
    LoginNav loginNav;
    private ActivityBillSummaryBinding viewBinding;
    /**
     * Set only when the bill is loaded from a notification id with no bill or bill id; while true,
     * leaving the screen starts the bill hub before finishing.
     */
    private boolean mFromDeepLink;

    /**
     * Both codes differ from 0, which onActivityResult treats as the single sign-on request.
     */
    private final int EDIT_SCHEDULE_REQUEST_CODE = 2000;
    private final int BILL_PAYMENT_REQUEST_CODE = 2001;
    private final String SECTION_NAME = "bill-management";
    private final String PAGE_NAME = "bill-summary";

    /**
     * Either id may be null; onCreate falls back through bill id, then notification id, then the
     * bill hub.
     */
    public static Intent getIntent(Context context, String billId, String notificationId) {
        Intent intent = new Intent(context, BillSummaryActivity.class);
        intent.putExtra(EXTRA_BILL_ID, billId);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        return intent;
    }

    /**
     * Registers the done listener rather than handling a click; it must run after viewBinding is
     * bound in onCreate, otherwise the null check skips the wiring silently.
     */
    private void onDoneButtonClick() {
        if (viewBinding != null) {
            viewBinding.billSummaryDoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analytics.queueTrackPageInteraction(SECTION_NAME, PAGE_NAME, "done");
                    startUpcomingPaymentsIfDeepLink();
                    finish();
                }
            });
        }
    }

    private void onEditButtonClick() {
        if (viewBinding != null) {
            viewBinding.billSummaryEditButton.setOnClickListener(v -> {
                analytics.queueTrackPageInteraction(SECTION_NAME, PAGE_NAME, "edit-schedule");
                billSummaryPresenter.onEditButtonClick();
            });
        }
    }

    private void setPayButtonClick() {
        if (viewBinding != null) {
            viewBinding.billSummaryPayButton.setOnClickListener(v -> {
                // The extra product code and action match the pay-now option in the mark-as-paid
                // dialog and the product id passed to the payment screen.
                analytics.queueTrackPageInteraction(SECTION_NAME, PAGE_NAME, "pay", "SS944x", "start-selfservice");
                billSummaryPresenter.onPayButtonClick();
            });
        }
    }

    private void setViewBillClick() {
        if (viewBinding != null) {
            viewBinding.billSummaryViewBill.setOnClickListener(v -> {
                analytics.queueTrackPageInteraction(SECTION_NAME, PAGE_NAME, "open-detailed-bill");
                billSummaryPresenter.openBill();
            });
        }
    }

    /**
     * Options and listeners are built in step so the dialog's clicked index picks the handler at
     * the same position: with canPay false the list is confirm, cancel, so index 1 cancels; with
     * canPay true it is confirm, pay, cancel, so index 1 pays.
     */
    private void showMarkAsPaidConfirmationDialog(final String billId, final boolean canPay) {
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.queueTrackPageInteraction(SECTION_NAME, PAGE_NAME, "confirm-mark-as-paid");
                billSummaryPresenter.markBillAsPaid(billId);
            }
        };

        View.OnClickListener payListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.queueTrackPageInteraction(SECTION_NAME, PAGE_NAME, "pay-it-now", "SS944x", "start-selfservice");
                billSummaryPresenter.onPayButtonClick();
                // The switch was checked to open this dialog; paying now does not mark the bill,
                // so the switch is turned back off.
                if (viewBinding != null) {
                    viewBinding.markBillAsPaid.setChecked(false);
                }
            }
        };

        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.queueTrackPageInteraction(SECTION_NAME, PAGE_NAME, "cancel-mark-as-paid");
                if (viewBinding != null) {
                    viewBinding.markBillAsPaid.setChecked(false);
                }
            }
        };

        final List<View.OnClickListener> listeners = new ArrayList<>();
        final List<String> optionsList = new ArrayList<>();

        optionsList.add(getString(R.string.mark_bill_as_paid_dialog_option1));
        listeners.add(confirmListener);
        if (canPay) {
            optionsList.add(getString(R.string.mark_bill_as_paid_dialog_option2));
            listeners.add(payListener);
        }

        optionsList.add(getString(com.fenletra.netbank.ui.base.R.string.btn_cancel));
        listeners.add(cancelListener);

        CharSequence[] options = optionsList.toArray(new CharSequence[optionsList.size()]);
        CommonDialog.Config whereIsMyCardDialog = DialogUtils.showItemsDialog(this, R.string.mark_bill_as_paid_dialog_title,
                options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Handlers never read the view, so null is passed.
                        listeners.get(which).onClick(null);
                    }
                }, null);
        // Dismissing with back resets the switch like cancel does; returning false lets the dialog
        // still handle the key and close.
        whereIsMyCardDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (viewBinding != null) {
                        viewBinding.markBillAsPaid.setChecked(false);
                    }
                }
                return false;
            }
        });
    }

    private void startUpcomingPaymentsIfDeepLink() {
        if (mFromDeepLink) {
            startActivity(BillHubActivity.createIntent(this));
        }
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * Closes the activity, returning the given bill id as an OK result.
     */
    @Override
    public void closeBillSummary(String billId) {
        // The bill id comes back to the caller in an OK result, then the bill hub opens if needed
        // before finishing.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_BILL_ID, billId);
        setResult(RESULT_OK, intent);

        startUpcomingPaymentsIfDeepLink();
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are sorted by outcome first, then by request code; codes not listed in an inner
        // switch are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Single sign-on request
                    case 0:
                        billSummaryPresenter.onSsoDone();
                        break;
                    case EDIT_SCHEDULE_REQUEST_CODE:
                    case BILL_PAYMENT_REQUEST_CODE:
                        // After a schedule edit or payment the caller gets an OK result carrying
                        // clearCache true, and this screen closes.
                        Intent clearCacheIntent = new Intent();
                        clearCacheIntent.putExtra("clearCache", true);
                        setResult(RESULT_OK, clearCacheIntent);

                        startUpcomingPaymentsIfDeepLink();
                        finish();
                        break;
                }
                break;

            case RESULT_CANCELED:
                switch (requestCode) {
                    // Single sign-on request
                    case 0:
                        billSummaryPresenter.onSsoCancel();
                        break;
                }
                break;

            default:
                break;
        }
    }

    /**
     * The bill hub is started and the presenter notified before super.onBackPressed finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        startUpcomingPaymentsIfDeepLink();
        billSummaryPresenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Initialise Dagger
        DaggerUpcomingPaymentsComponent.builder()
                .appComponent(getAppComponent())
                .upcomingPaymentsModule(new UpcomingPaymentsModule())
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // The binding must exist before the four click-wiring calls below, which do nothing while
        // it is null.
        View billSummaryView = setContentViewWithToolbar(R.layout.activity_bill_summary);
        viewBinding = ActivityBillSummaryBinding.bind(billSummaryView);

        setViewBillClick();
        setPayButtonClick();
        onEditButtonClick();
        onDoneButtonClick();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.bill_summary_title);
        }

        setTitle(R.string.bill_summary_title);

        // Check authenticated
        if (!uiAuthTools.userIsAuthenticated()) {
            // The current intent is handed to the login intent and this screen finishes; returning
            // here means the presenter is never attached and no bill is loaded.
            startActivity(loginNav.createLoginIntent(getIntent(), this));
            finish();
            return;
        }

        analytics.queueTrackPageByName(PAGE_NAME, SECTION_NAME);

        Intent intent = getIntent();
        // A whole parcelled bill under "bill" skips any lookup and is shown directly.
        Bill bill = intent.getParcelableExtra("bill");
        Uri deepLinkUri = intent.getData();
        String billId;
        // A non-blank query value wins over the extra: a link with billId=B1 and an extra of B2
        // gives B1, while an empty billId in the link falls back to B2.
        if (deepLinkUri != null && !(StringUtils.isBlank(deepLinkUri.getQueryParameter(EXTRA_BILL_ID)))) {
            billId = deepLinkUri.getQueryParameter(EXTRA_BILL_ID);
        } else {
            billId = intent.getStringExtra(EXTRA_BILL_ID);
        }

        String notificationId;
        if (deepLinkUri != null && !(StringUtils.isBlank(deepLinkUri.getQueryParameter(EXTRA_NOTIFICATION_ID)))) {
            notificationId = deepLinkUri.getQueryParameter(EXTRA_NOTIFICATION_ID);
        } else {
            notificationId = intent.getStringExtra(EXTRA_NOTIFICATION_ID);
        }

        // The view is attached before any load call so the presenter can display results through
        // it.
        billSummaryPresenter.attachView(this);

        // Sources are tried in order: parcelled bill, bill id (with any notification id),
        // notification id alone, and otherwise the bill hub opens while this activity stays open.
        if (bill != null) {
            billSummaryPresenter.populateBillSummary(bill, false);
        } else if (billId != null) {
            billSummaryPresenter.retrieveBill(billId, notificationId);
        } else if (notificationId != null) {
            mFromDeepLink = true;
            billSummaryPresenter.retrieveBillFromNotification(notificationId);
        } else {
            showBillsTimeline();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        billSummaryPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMarkAsReadCancel() {
        analytics.queueTrackPageInteraction(SECTION_NAME, PAGE_NAME, "cancel-see-this-bill");
    }

    @Override
    public void onMarkAsReadContinue() {
        analytics.queueTrackPageInteraction(SECTION_NAME, PAGE_NAME, "see-this-bill");
        billSummaryPresenter.onMarkAsReadContinue();
    }

    @Override
    protected void onResume() {
        super.onResume();
        billSummaryPresenter.onResume();
    }

    @Override
    public void setBillsCacheUpdated() {
        // Sets OK with no data; a later setResult in closeBillSummary or onActivityResult replaces
        // it.
        setResult(RESULT_OK);
    }

    @Override
    public void setDueByMessageOverdueColor() {
        if (viewBinding != null) {
            viewBinding.billSummaryDueByMessage.setTextColor(getResources()
                    .getColor(com.fenletra.honeycomb.R.color.textCritical));
        }
    }

    @Override
    public void showBillPaidMessage() {
        if (viewBinding != null) {
            viewBinding.billPaidMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBillerCode(String billerCode, String referenceNumber) {
        if (viewBinding != null) {
            // Code and reference are shown joined by a space, while screen readers get both
            // converted to words through the accessibility string.
            viewBinding.billSummaryBillerCode.setText(String.format("%s %s", billerCode, referenceNumber));

            viewBinding.billSummaryBillerCode.setContentDescription(getString(R.string.biller_code_accessibility,
                    AccessibilityUtils.convertNumberToWords(billerCode),
                    AccessibilityUtils.convertNumberToWords(referenceNumber)));
        }
    }

    @Override
    public void showBillerLogo(String billerLogo) {
        if (viewBinding != null) {
            // The default biller image shows while the logo loads, and noFade makes the loaded
            // logo appear without a transition.
            Picasso.get()
                    .load(billerLogo)
                    .placeholder(com.fenletra.netbank.ui.legacypayments.R.drawable.bpay_default_biller)
                    .noFade()
                    .into(viewBinding.billerLogo);
        }
    }

    /**
     * Show the biller name
     *
     * @param billerName - Biller name to show
     */
    @Override
    public void showBillerName(String billerName) {
        if (viewBinding != null) {
            viewBinding.billSummaryBillerName.setText(billerName);
        }
    }

    @Override
    public void showBillsTimeline() {
        // Only starts the bill hub; this activity is not finished here.
        startActivity(BillHubActivity.createIntent(this));
    }

    @Override
    public void showDoneButton() {
        if (viewBinding != null) {
            viewBinding.billSummaryDoneButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDueByDate(String dueDate) {
        if (viewBinding != null) {
            viewBinding.billSummaryDueDate.setVisibility(View.VISIBLE);

            viewBinding.billSummaryDueDate.setText(String.format("%s %s", getString(R.string.due_text), dueDate));
        }
    }

    /**
     * Show due message
     *
     * @param message - Message to show above amount due
     */
    @Override
    public void showDueByMessage(String message) {
        if (viewBinding != null) {
            viewBinding.billSummaryDueByMessage.setVisibility(View.VISIBLE);
            viewBinding.billSummaryDueByMessage.setText(message);
        }
    }

    @Override
    public void showEditButton() {
        if (viewBinding != null) {
            viewBinding.billSummaryEditButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the mark-as-paid switch so a failed action does not leave it on, then shows the
     * message in an error dialog.
     */
    @Override
    public void showError(String errorMessage) {
        if (viewBinding != null) {
            viewBinding.markBillAsPaid.setChecked(false);
        }

        showErrorDialog(null, errorMessage, null);
    }

    @Override
    public void showMarkAsPaid(final String billId, final boolean canPay) {
        if (viewBinding != null) {
            viewBinding.markBillPaidContainer.setVisibility(View.VISIBLE);
            viewBinding.markBillAsPaid.setVisibility(View.VISIBLE);
            viewBinding.billSummarySwitchUnpaidText.setVisibility(View.VISIBLE);
            viewBinding.billSummarySwitchPaidText.setVisibility(View.VISIBLE);

            // The listener replaces any earlier one and acts only when the switch turns on, so the
            // resets to off elsewhere do not reopen the dialog.
            viewBinding.markBillAsPaid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        analytics.queueTrackPageInteraction(SECTION_NAME, PAGE_NAME, "already-paid");
                        showMarkAsPaidConfirmationDialog(billId, canPay);
                    }
                }
            });
        }
    }

    @Override
    public void showMinimumAmountDue(String minimumAmountDue) {
        if (viewBinding != null) {
            viewBinding.billSummaryMinimumAmountDue.setVisibility(View.VISIBLE);

            // Show minimum amount due
            viewBinding.billSummaryMinimumAmountDue.setText(String.format("%s %s", minimumAmountDue, getString(R.string.min_payment_text)));
            // Screen readers get a separate accessibility string after the amount instead of the
            // visible label.
            viewBinding.billSummaryMinimumAmountDue.setContentDescription(String.format("%s %s", minimumAmountDue,
                    getString(R.string.min_payment_accessibility_text)));
        }
    }

    @Override
    public void showPaidImage() {
        if (viewBinding != null) {
            // Swaps the biller logo for the success icon.
            viewBinding.billerLogo.setImageResource(com.fenletra.honeycomb.R.drawable.icon_message_success64);
        }
    }

    @Override
    public void showPayButton() {
        if (viewBinding != null) {
            viewBinding.billSummaryPayButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Show total amount due
     *
     * @param totalAmountDue - Total amount due to show
     */
    @Override
    public void showTotalAmountDue(String totalAmountDue, String totalAmountDueAccessibility) {
        if (viewBinding != null) {
            viewBinding.billSummaryTotalAmountDue.setVisibility(View.VISIBLE);

            // Show total amount due
            viewBinding.billSummaryTotalAmountDue.setText(totalAmountDue);
            // Screen readers hear a label followed by the accessibility form of the amount, not
            // the displayed text.
            viewBinding.billSummaryTotalAmountDue.setContentDescription(String.format("%s %s",
                    getString(R.string.total_amount_due_accessibility_text), totalAmountDueAccessibility));
        }
    }

    @Override
    public void showValidateBPayViewBillFailure() {
        // Reuses the registration failure heading and message with a single try-later button that
        // has no action.
        DialogUtils.showOneButtonDialog(this,
                getString(R.string.registration_failure_heading),
                getString(R.string.registration_failure_message),
                R.string.btn_try_again_later,
                null,
                null);
    }

    /**
     * Show view bill with icon and underlined text
     *
     * @param issuedDate - Date the bill was issued
     */
    @Override
    public void showViewBill(String issuedDate) {
        if (viewBinding != null) {
            viewBinding.billSummaryViewBill.setVisibility(View.VISIBLE);

            // The label and issued date are wrapped in underline tags and rendered through
            // Html.fromHtml so the text looks like a link.
            viewBinding.billSummaryViewBill.setText(Html.fromHtml(String.format("<u>%s %s</u>", getString(R.string.bill_issued_on_text), issuedDate)));
        }
    }

    @Override
    public void ssoCancel() {

    }

    @Override
    public boolean ssoDone(String userIdentifier) {
        // Single sign-on completion reported here reaches the same presenter call as a
        // request-code-0 OK result in onActivityResult.
        billSummaryPresenter.onSsoDone();
        return false;
    }

    @Override
    public void ssoStepUp() {

    }

    @Override
    public void startEditScheduledBPayActivity(ScheduledTransaction scheduledTransaction) {
        Intent i = new Intent(this, EditScheduledBPayActivity.class);
        // The cast selects the Parcelable overload of putExtra; the edit screen's OK result later
        // triggers the clearCache finish.
        i.putExtra("scheduledTransaction", (Parcelable) scheduledTransaction);
        startActivityForResult(i, EDIT_SCHEDULE_REQUEST_CODE);
    }

    @Override
    public void startPayment(final Biller biller, final String billAmount, final String billId, final PaymentType paymentType,
                             final String paymentDueDate) {
        // Passes biller, amount, bill id, payment type and due date under the keys the payment
        // screen reads, with saveBiller false; its OK result ends this screen with clearCache set.
        Intent intent = new Intent(this, BPayTransferActivity.class);
        intent.putExtra("biller", biller);
        intent.putExtra("amount", billAmount);
        intent.putExtra("billId", billId);
        intent.putExtra("payment_type", paymentType);
        intent.putExtra("paymentDueDate", paymentDueDate);
        intent.putExtra("upcomingPaymentsProductId", "SS944x");
        intent.putExtra("saveBiller", false);
        startActivityForResult(intent, BILL_PAYMENT_REQUEST_CODE);
    }

    @Override
    public void updateBadgeCount() {
        // The notification badge count is reduced by one through the helper.
        notificationHelper.decrementBadgeCount();
    }
}
