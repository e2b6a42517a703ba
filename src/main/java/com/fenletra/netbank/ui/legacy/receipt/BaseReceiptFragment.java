/*
 * Shows the receipt screen for a finished payment or transfer, built from a NavigationReceiptDto
 * stored in the fragment arguments, and lets the user share it as text or send a collection code
 * by SMS or email. newInstance packs the receipt and display options into arguments. onCreate
 * restores the receipt, onCreateView picks one of two layouts and fills its rows, onViewCreated
 * plays the payee animation for the newer layout and then fades the receipt in, and onResume sets
 * the title and records page analytics. applyNewReceiptDesign, derived only from the payment type,
 * steers the layout, titles, animation and analytics events throughout. The formatted amount
 * stored in onCreateView is reused later by the share text and the cash-code dialog, so those
 * paths depend on the view having been created first.
 */
package com.fenletra.netbank.ui.legacy.receipt;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.helix.services.content.Appeal;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.feature.appeals.events.AppealCompletedEvent;
import com.fenletra.netbank.feature.payments.ReceiptListener;
import com.fenletra.netbank.model.ScheduledTransactionUtils;
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.ui.payments.R;
import com.fenletra.netbank.utils.FormatUtil;
import com.fenletra.netbank.utils.IntentUtils;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.widget.MboxView;
import com.fenletra.netbank.widget.PayeeView;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;
import timber.log.Timber;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.fenletra.netbank.business.payments.utils.PaymentType.BPAY;
import static com.fenletra.netbank.business.payments.utils.PaymentType.FACEBOOK;
import static com.fenletra.netbank.business.payments.utils.PaymentType.MOBILE_OR_EMAIL;
import static com.fenletra.netbank.business.payments.utils.PaymentType.PAY_TO_OTHER;

public class BaseReceiptFragment extends Hilt_BaseReceiptFragment {

    /**
     * Resolves a Currency from the receipt's source or target currency code, so amounts are
     * formatted in that currency rather than the default used by Format.formatCurrency.
     */
    @Inject
    CurrencyUtils mCurrencyUtils;
    /**
     * Used only to load the appeal organisation icon into the thank-you block in onCreateView.
     */
    @Inject
    Picasso mPicasso;
    /**
     * Receives every page-view and interaction event this screen records; the events differ
     * between the older and newer designs.
     */
    @Inject
    Analytics analytics;

    /**
     * Deserialized from the "receipt" argument in onCreate; almost every method reads it,
     * including applyNewReceiptDesign, so none of them may run before onCreate.
     */
    protected NavigationReceiptDto receipt;
    protected MboxView mBox;
    /**
     * Formatted amount, set in onCreateView from the source currency (or the default format) and
     * reused by createTextReceipt for mobile or email receipts with a collection code and by the
     * cash-code dialog's SMS and email bodies. It stays null until onCreateView has run.
     */
    private String mAmountText;

    /**
     * Returns whether a new receipt design should be applied
     *
     * @return true if the new receipt design should be applied otherwise false
     */
    private boolean applyNewReceiptDesign() {
        // Each check compares from the constant side, so a receipt with a null payment type gives
        // false and keeps the older layout. TRANSFER, TOP_UP, FACEBOOK and any other type also get
        // the older design.
        boolean isNewPayment = PAY_TO_OTHER.equals(receipt.getPaymentType());
        boolean isMobilePayment = MOBILE_OR_EMAIL.equals(receipt.getPaymentType());
        boolean isBpayPayment = BPAY.equals(receipt.getPaymentType());

        return isNewPayment || isMobilePayment || isBpayPayment;
    }

    /**
     * Fades in the specified view
     *
     * @param view the view to fade in
     * @param duration the duration of the animation
     */
    private void fadeInView(View view, long duration) {
        // The view is made visible and its alpha is reset to 0 before animating, so it always
        // fades from fully transparent up to opaque over duration milliseconds, even if it was
        // visible already. This is how views left INVISIBLE by onCreateView are revealed.
        view.setVisibility(VISIBLE);
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration(duration);
    }

    /**
     * Returns the appropriate title for the new receipt design
     *
     * @return the receipt title
     */
    private String getActionBarTitleForNewDesign() {
        // Only PAY_TO_OTHER separates scheduled from immediate payments here. MOBILE_OR_EMAIL
        // always reads as sent, and BPAY, the remaining new-design type, falls through to the
        // generic receipt title.
        if (PAY_TO_OTHER.equals(receipt.getPaymentType())) {
            if (receipt.isScheduledTransaction()) {
                return getString(R.string.receipt_scheduled_payment_successful);
            }

            return getString(R.string.receipt_payment_successful);
        }

        if (PaymentType.MOBILE_OR_EMAIL.equals(receipt.getPaymentType())) {
            return this.getString(R.string.receipt_payment_sent);
        }

        return this.getString(R.string.action_bar_title_receipt);
    }

    /**
     * Every argument written here is read back elsewhere: "receipt" in onCreate and
     * onOptionsItemSelected, "showHeaderBlock" in onCreateView, "title" and "omniturePage" in
     * onResume, and "productID" in onResume and in the analytics calls of onCreateView.
     */
    public static BaseReceiptFragment newInstance(NavigationReceiptDto receipt, boolean showHeaderBlock,
                                                  String title, String omniturePage, String productID) {
        BaseReceiptFragment fragment = new BaseReceiptFragment();
        Bundle args = new Bundle();
        args.putSerializable("receipt", receipt);
        args.putString("title", title);
        args.putBoolean("showHeaderBlock", showHeaderBlock);
        args.putString("omniturePage", omniturePage);
        args.putString("productID", productID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only records analytics for the share action; onOptionsItemSelected builds and launches the
     * share intent itself. The older design logs a travel-money page, a scheduled share page or a
     * receipt share interaction, in that order of precedence. The newer design always logs a
     * single email-code interaction with a share-receipt milestone.
     */
    private void onShareSelected() {
        if (!applyNewReceiptDesign()) {
            if (receipt.isTravelMoneyTransfer()) {
                analytics.trackPageV2(new TrackPageV2Dto.Builder()
                        .section("payments")
                        .page("tmc-share")
                        .build());
            } else if (receipt.isScheduledTransaction()) {
                analytics.trackPageV2(new TrackPageV2Dto.Builder()
                        .section("payments")
                        .page("share")
                        .build());
            } else {
                analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                        .section("payments")
                        .page("receipt")
                        .interaction("share")
                        .build());
            }
        } else {
            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                    .section("payments")
                    .page("receipt")
                    .interaction("email-code")
                    .milestone("share-receipt")
                    .build());
        }
    }

    /**
     * Builds the plain-text receipt by picking a string template for the payment type and filling
     * it with formatted fields. If no branch matches, the empty string is returned.
     * isFuturePayment only matters for FACEBOOK receipts that carry a collection code. The
     * MOBILE_OR_EMAIL collection-code branch reads mAmountText, so onCreateView must have run
     * first.
     */
    protected String createTextReceipt(NavigationReceiptDto receipt, boolean isFuturePayment) {
        String accountName = receipt.getToAccountIdentifier();
        boolean isScheduledTransaction = receipt.isScheduledTransaction();
        Date date = receipt.getTransactionDateTime();
        Date firstDate = receipt.getFirstDate();
        String frequency = ScheduledTransactionUtils.formatFrequency(getActivity(), receipt.getFrequency());

        // A missing frequency, or one still reading "onceonly" in any letter case after
        // formatting, is shown as "Once only". This value only appears in the scheduled templates
        // below.
        if (TextUtils.isEmpty(frequency) || frequency.equalsIgnoreCase("onceonly")) {
            frequency = "Once only";
        }

        // The transaction date is formatted with its time and the first date without. If the
        // parsed transaction date is absent, the raw date-time text from the receipt is used
        // instead.
        String dateFormated = date != null ? Format.RECEIPT_DATE_FORMAT.format(date) : "";
        String firstDateFormated = firstDate != null ? Format.RECEIPT_DATE_NO_TIME_FORMAT.format(firstDate) : "";
        if (TextUtils.isEmpty(dateFormated)) {
            dateFormated = receipt.getRawTransactionDateTime();
        }

        String amountFormated;
        // If the amount text does not parse as a number, the String overload of
        // Format.formatCurrency formats it as given.
        try {
            double amountValue = Double.parseDouble(receipt.getAmount());
            // For travel money the text is the source currency code, a space and the amount
            // formatted in that currency. A bracketed target amount may be appended below.
            if (receipt.isTravelMoneyTransfer()) {
                Currency currency = mCurrencyUtils.findCurrencyForCurrencyCode(receipt.getSourceCurrencyCode());
                amountFormated = receipt.getSourceCurrencyCode() + " " + CurrencyFormat.formatCurrency(currency, amountValue);

                // A target amount that is missing or fails to parse leaves only the source amount, so
                // the shared text reads, for example, "USD 100.00" with no bracketed target part.
                try {
                    currency = mCurrencyUtils.findCurrencyForCurrencyCode(receipt.getTargetCurrencyCode());
                    double targetAmountValue = Double.valueOf(receipt.getTargetAmount());
                    String targetAmountFormated = receipt.getTargetCurrencyCode() + " " + CurrencyFormat.formatCurrency(currency,
                            targetAmountValue);
                    amountFormated += " (" + targetAmountFormated + ")";
                } catch (NumberFormatException | NullPointerException ignored) { }
            } else {
                // Non-travel receipts ignore the source currency code and use the default currency
                // format.
                amountFormated = Format.formatCurrency(amountValue);
            }
        } catch (NumberFormatException e) {
            amountFormated = Format.formatCurrency(receipt.getAmount());
        }

        // This placeholder is used by most templates. The mobile collection-code and FACEBOOK
        // templates read receipt.getDescription() directly instead.
        String description = receipt.getDescription();
        if (TextUtils.isEmpty(description)) {
            description = getString(R.string.receipt_description_missing);
        }

        // Stays empty when the payment type matches none of the branches below and the receipt is
        // not a travel-money transfer.
        String receiptMessage = "";

        // Top-ups format the raw amount string instead of amountFormated and mask the destination
        // to its last three characters, so "12345678" becomes "*******678".
        if (PaymentType.TOP_UP.equals(receipt.getPaymentType())) {
            int accountLength = accountName.length();
            String shortAccountName = "*******" + accountName.substring(accountLength - 3, accountLength);
            receiptMessage = getString(R.string.receipt_message_topup, Format.formatCurrency(receipt.getAmount()),
                    receipt.getReceiptNo(),
                    receipt.getToAccountDescription(), shortAccountName,
                    description, dateFormated);
        } else if (PaymentType.TRANSFER.equals(receipt.getPaymentType())) {
            // Transfers use the same masking. A scheduled transfer shows the first date and
            // frequency in place of the transaction date.
            int accountLength = accountName.length();
            String shortAccountName = "*******" + accountName.substring(accountLength - 3, accountLength);
            if (isScheduledTransaction) {
                receiptMessage = getString(R.string.receipt_message_scheduled_transfer, amountFormated,
                        receipt.getReceiptNo(),
                        receipt.getToAccountDescription(), shortAccountName,
                        firstDateFormated, frequency, description);
            } else
                receiptMessage = getString(R.string.receipt_message_transfer, amountFormated,
                        receipt.getReceiptNo(),
                        receipt.getToAccountDescription(), shortAccountName,
                        description, dateFormated);
        } else if (PaymentType.PAY_TO_OTHER.equals(receipt.getPaymentType())) {
            // Keeps the first seven characters and the last three. For example, "062000 12345678"
            // gives "062000 " + " *****" + "678", which is "062000  *****678".
            int accountLength = accountName.length();
            String fullAccountName = accountName.substring(0, 7) + " *****" + accountName.substring(accountLength - 3, accountLength);
            if (isScheduledTransaction) {
                receiptMessage = getString(R.string.receipt_message_scheduled_other, amountFormated,
                        receipt.getReceiptNo(),
                        receipt.getToAccountDescription(), fullAccountName,
                        firstDateFormated, frequency, description);
            } else
                receiptMessage = getString(R.string.receipt_message_other, amountFormated,
                        receipt.getReceiptNo(),
                        receipt.getToAccountDescription(), fullAccountName,
                        description, dateFormated);
        } else if (BPAY.equals(receipt.getPaymentType())) {
            // Only the additional identifier (the reference) is masked; the main identifier goes
            // into the text in full. Math.max keeps the start index at 0 for short references, so
            // "12" becomes "*******12" and "123456789" becomes "*******789".
            String accountReference = receipt.getToAccountAdditionalIdentifier();
            int accountReferenceLength = accountReference.length();
            String shortAccountReference = "*******" + accountReference.substring(
                    Math.max(accountReferenceLength - 3, 0), accountReferenceLength);
            if (isScheduledTransaction) {
                receiptMessage = getString(R.string.receipt_message_scheduled_bpay, amountFormated,
                        receipt.getReceiptNo(),
                        receipt.getToAccountDescription(), receipt.getToAccountIdentifier(), shortAccountReference,
                        firstDateFormated, frequency, description);
            } else
                receiptMessage = getString(R.string.receipt_message_bpay, amountFormated,
                        receipt.getReceiptNo(),
                        receipt.getToAccountDescription(), receipt.getToAccountIdentifier(), shortAccountReference,
                        description, dateFormated);
        } else if (MOBILE_OR_EMAIL.equals(receipt.getPaymentType())) {
            // If the payee description equals the recipient payment type, only the identifier is
            // shown. Otherwise, without a collection code it reads "description (identifier)", and
            // with one it is the bare description. Only the standard branch below uses this title.
            String payeeTitle = receipt.getToAccountDescription() != null &&
                    receipt.getToAccountDescription().equals(receipt.getRecipientPaymentType()) ?
                    receipt.getToAccountIdentifier() :
                    TextUtils.isEmpty(receipt.getCollectionCode()) ?
                            receipt.getToAccountDescription() + " (" + receipt.getToAccountIdentifier() + ")" :
                            receipt.getToAccountDescription();
            // With a collection code, an identifier made only of '+', digits and whitespace (for
            // example "0400 000 000") selects the SMS wording; anything else, such as an email
            // address, selects the email wording.
            if (!TextUtils.isEmpty(receipt.getCollectionCode())) {
                if (!TextUtils.isEmpty(receipt.getToAccountIdentifier()) &&
                        receipt.getToAccountIdentifier().matches("[\\+\\d\\s]+")) {
                    receiptMessage = getString(
                            R.string.payments_cash_code_sms_content,
                            mAmountText,
                            receipt.getDescription(),
                            receipt.getCollectionCode());
                } else {
                    receiptMessage = getString(
                            R.string.payments_cash_code_email_content,
                            mAmountText,
                            receipt.getDescription(),
                            receipt.getCollectionCode());
                }
            } else {
                // Standard
                receiptMessage = getString(R.string.receipt_message_mobile_stp, Format.formatCurrency(receipt.getAmount()),
                        receipt.getReceiptNo(),
                        payeeTitle,
                        description, dateFormated);
            }
        } else if (FACEBOOK.equals(receipt.getPaymentType())) {
            // With a collection code and isFuturePayment false, the message leaves the code out.
            // The share action in onOptionsItemSelected always passes false.
            if (!TextUtils.isEmpty(receipt.getCollectionCode())) {
                if (!isFuturePayment) {
                    receiptMessage = getString(R.string.receipt_message_mobile_collect_without_payment_code);
                } else {
                    receiptMessage = getString(R.string.receipt_message_mobile_collect, Format.formatCurrency(receipt.getAmount()),
                            receipt.getDescription(),
                            receipt.getRecipientPaymentType(),
                            receipt.getCollectionCode());
                }
            } else {
                receiptMessage = getString(R.string.receipt_message_mobile_stp, Format.formatCurrency(receipt.getAmount()),
                        receipt.getReceiptNo(),
                        receipt.getToAccountDescription() + " ( Facebook )",
                        receipt.getDescription(),
                        receipt.getTransactionDateTime());
            }
        } else if (receipt.isTravelMoneyTransfer()) {
            // Reached only when the payment type matched none of the branches above. With no
            // additional identifier the "from travel money" template is used; with one, the "to
            // travel money" template also includes that identifier.
            if (TextUtils.isEmpty(receipt.getToAccountAdditionalIdentifier())) {
                receiptMessage = getString(
                    R.string.receipt_message_scheduled_from_travel_money,
                    amountFormated,
                    receipt.getExchangeRate(),
                    receipt.getReceiptNo(),
                    receipt.getToAccountDescription(),
                    receipt.getToAccountIdentifier(),
                    receipt.getTransactionDateTime()
                );
            } else {
                receiptMessage = getString(
                    R.string.receipt_message_scheduled_to_travel_money,
                    amountFormated,
                    receipt.getExchangeRate(),
                    receipt.getReceiptNo(),
                    receipt.getToAccountDescription(),
                    receipt.getToAccountIdentifier(),
                    receipt.getToAccountAdditionalIdentifier(),
                    receipt.getTransactionDateTime()
                );
            }
        }

        // Writes the finished text to the debug log through Timber before returning it.
        Timber.d("Receipt=\n%s", receiptMessage);

        return receiptMessage;
    }

    /**
     * Fade in the receipt
     */
    public void fadeInReceipt() {
        // Called from the payee animation's end callback in onViewCreated. It reveals the same
        // views that onCreateView left INVISIBLE for the newer design. getView() must be non-null
        // here, which that callback checks before calling.
        View receiptTableLayout = getView().findViewById(R.id.tableLayout);
        View btnDone = getView().findViewById(R.id.btnDone);

        // All three views fade in together over 400 ms.
        long animDuration = 400;
        fadeInView(btnDone, animDuration);
        fadeInView(receiptTableLayout, animDuration);

        // The warning is revealed only for scheduled transactions, matching the only case in which
        // onCreateView hid it.
        if (receipt.isScheduledTransaction()) {
            fadeInView(getView().findViewById(R.id.receiptWarning), animDuration);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the receipt before onCreateView runs, because layout selection and every
        // binding depend on it.
        receipt = (NavigationReceiptDto) getArguments().getSerializable("receipt");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called only because onCreateView calls setHasOptionsMenu(true). The share item in this
        // menu is handled by onOptionsItemSelected.
        inflater.inflate(R.menu.menu_legacy_receipt, menu);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // PAY_TO_OTHER, MOBILE_OR_EMAIL and BPAY receipts use the new layout, which must contain a
        // payeeView for onViewCreated. All other types use the legacy layout.
        int layoutId = R.layout.legacy_fragment_payments_receipt;
        if (applyNewReceiptDesign()) {
            layoutId = R.layout.legacy_fragment_payments_receipt_new;
        }

        final View layout = inflater.inflate(layoutId, container, false);

        mBox = layout.findViewById(R.id.payment_receipt_mbox);

        // showHeaderBlock sets the starting visibility of the title and status image. The "source"
        // argument decides below whether the cash-code dialog opens on its own.
        boolean showHeaderBlock = getArguments().getBoolean("showHeaderBlock");
        String source = getArguments().getString("source");
        TextView tvDate = layout.findViewById(R.id.date);
        TextView tvDateTitle = layout.findViewById(R.id.date_title);
        TextView tvFrequency = layout.findViewById(R.id.frequency);
        TextView tvLastPayment = layout.findViewById(R.id.last_payment);
        TextView tvAmount = layout.findViewById(R.id.amount);
        TextView tvTargetAmount = layout.findViewById(R.id.targetAmount);
        TextView tvFromAccountDescription = layout.findViewById(R.id.fromAccountDescription);
        TextView tvFromAccountIdentifier = layout.findViewById(R.id.fromAccountIdentifier);
        TextView tvFromAdditionalAccountIdentifier = layout.findViewById(R.id.fromAdditionalAccountIdentifier);
        TextView tvToAccountDescription = layout.findViewById(R.id.toAccountDescription);
        TextView tvToAccountAdditionalDescription = layout.findViewById(R.id.toAccountAdditionalDescription);
        TextView tvToAccountIdentifier = layout.findViewById(R.id.toAccountIdentifier);
        TextView tvToAdditionalAccountIdentifier = layout.findViewById(R.id.toAdditionalAccountIdentifier);
        TextView tvReceiptNo = layout.findViewById(R.id.receiptNo);
        TextView tvDescription = layout.findViewById(R.id.description);
        TableRow trDescription = layout.findViewById(R.id.descriptionRow);
        TextView tvExchangeRate = layout.findViewById(R.id.exchangeRate);
        TextView tvReceiptTitle = layout.findViewById(R.id.title);
        TextView tvFee = layout.findViewById(R.id.fee);
        TextView tvFeeAccountName = layout.findViewById(R.id.feeAccountName);
        TextView tvFeeAccountNumber = layout.findViewById(R.id.feeAccountNumber);
        FrameLayout additionalInformationContainer = layout.findViewById(R.id.additional_information_container);
        TextView tvReceiptWarning = layout.findViewById(R.id.receiptWarning);

        TextView paymentCode = layout.findViewById(R.id.paymentCodeText);
        LinearLayout paymentCodeBlock = layout.findViewById(R.id.paymentCodeBlock);

        TableRow trPaymentCode = layout.findViewById(R.id.paymentCodeRow);
        TableRow trExchangeRate = layout.findViewById(R.id.exchangeRateRow);
        TableRow trTargetAmount = layout.findViewById(R.id.targetAmountRow);
        TableRow trFromAdditional = layout.findViewById(R.id.fromAdditionalIdentifierRow);
        TableRow trToAdditional = layout.findViewById(R.id.toAdditionalRow);
        TableRow trToAdditionalIdentifier = layout.findViewById(R.id.toAdditionalIdentifierRow);
        TableRow trFee = layout.findViewById(R.id.feeRow);
        TableRow trFeeAccountName = layout.findViewById(R.id.feeAccountNameRow);
        TableRow trFeeAccountNumber = layout.findViewById(R.id.feeAccountNumberRow);
        TableRow trLastPayment = layout.findViewById(R.id.last_payment_row);
        TableRow trFrequency = layout.findViewById(R.id.frequency_row);
        TableRow trLastPaymentIndefinitely = layout.findViewById(R.id.last_payment_indefinitely_row);
        Button btnDone = layout.findViewById(R.id.btnDone);

        ImageView imgPaymentStatus = layout.findViewById(R.id.paymentStatusImg);

        tvFromAccountDescription.setText(receipt.getFromAccountDescription());

        // An empty identifier hides its view. Otherwise the identifier is shown, with a separate
        // content description so screen readers get a spoken form of the number.
        if (receipt.getFromAccountIdentifier().isEmpty()) {
            tvFromAccountIdentifier.setVisibility(GONE);
        } else {
            tvFromAccountIdentifier.setVisibility(VISIBLE);
            tvFromAccountIdentifier.setText(receipt.getFromAccountIdentifier());
            tvFromAccountIdentifier.setContentDescription(
                    AccessibilityUtils.convertNumberToWords(receipt.getFromAccountIdentifier()));
        }

        // The additional-identifier row is shown only when that value is present, and gets its own
        // spoken description.
        String fromAdditionalIdentifier = receipt.getFromAccountAdditionalIdentifier();
        if (!TextUtils.isEmpty(fromAdditionalIdentifier)) {
            tvFromAdditionalAccountIdentifier.setText(fromAdditionalIdentifier);
            trFromAdditional.setVisibility(VISIBLE);
            trFromAdditional.setContentDescription(
                    AccessibilityUtils.convertNumberToWords(fromAdditionalIdentifier));
        } else {
            trFromAdditional.setVisibility(View.GONE);
        }

        // FACEBOOK receipts show the recipient payment type in the identifier slot and get no
        // spoken description. All other types show the real identifier.
        if (FACEBOOK.equals(receipt.getPaymentType())) {
            tvToAccountIdentifier.setText(receipt.getRecipientPaymentType());
        } else {
            tvToAccountIdentifier.setText(receipt.getToAccountIdentifier());
            tvToAccountIdentifier.setContentDescription(
                    AccessibilityUtils.convertNumberToWords(receipt.getToAccountIdentifier()));
        }

        String warningMessage = receipt.getWarningMessage();
        // The warning stays at its layout default unless the receipt carries one. Travel-money
        // receipts have their warning text replaced later when the title is chosen.
        if (!TextUtils.isEmpty(warningMessage)) {
            tvReceiptWarning.setVisibility(VISIBLE);
            tvReceiptWarning.setText(warningMessage);
        }

        if (receipt.isScheduledTransaction()) {

            // Only the older design logs the scheduled-receipt page here, falling back to an empty
            // product id when none was passed. The newer design logs its page view in onResume.
            if (!applyNewReceiptDesign()) {
                String productID = getArguments().getString("productID");
                analytics.trackPageV2(
                        new TrackPageV2Dto.Builder()
                                .section("payment-options")
                                .subSection("promise-to-pay")
                                .page("schedule-transfer-receipt")
                                .productId(productID != null ? productID : "")
                                .build()
                );
            }

            if (receipt.getFirstDate() != null) {
                // The newer design writes dates with the month name; the older design uses the
                // numeric no-time format.
                if (applyNewReceiptDesign()) {
                    tvDate.setText(Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT.format(receipt.getFirstDate()));
                } else {
                    tvDate.setText(Format.RECEIPT_DATE_NO_TIME_FORMAT.format(receipt.getFirstDate()));
                }
            }
            // A recurring schedule shows the frequency and either a last-payment date or the
            // "indefinitely" row. A once-only schedule, or one with no frequency, keeps those rows
            // at their layout defaults and titles the date as the due date.
            if (receipt.getFrequency() != null && !receipt.getFrequency().equalsIgnoreCase("onceonly")) {
                trLastPayment.setVisibility(View.VISIBLE);
                trFrequency.setVisibility(View.VISIBLE);
                tvFrequency.setText(ScheduledTransactionUtils.formatFrequency(getActivity(), receipt.getFrequency()));

                Date lastDate = receipt.getLastDate();
                // findViewById returns null when the inflated layout has no date-zone row, hence
                // the null checks before it is used.
                View lastPaymentDateZoneRow = layout.findViewById(R.id.last_payment_date_zone_row);

                // With a last date, the last-payment row is shown and the "indefinitely" row is
                // hidden. Without one, the reverse applies, so an open-ended schedule reads as
                // running indefinitely.
                if (lastDate != null) {
                    trLastPayment.setVisibility(View.VISIBLE);
                    if (lastPaymentDateZoneRow != null) {
                        lastPaymentDateZoneRow.setVisibility(View.VISIBLE);
                    }

                    trLastPaymentIndefinitely.setVisibility(View.GONE);
                    if (applyNewReceiptDesign()) {
                        tvLastPayment.setText(Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT.format(lastDate));
                    } else {
                        tvLastPayment.setText(Format.RECEIPT_DATE_NO_TIME_FORMAT.format(lastDate));
                    }
                } else {
                    trLastPayment.setVisibility(View.GONE);
                    if (lastPaymentDateZoneRow != null) {
                        lastPaymentDateZoneRow.setVisibility(View.GONE);
                    }
                    trLastPaymentIndefinitely.setVisibility(View.VISIBLE);
                }

                // PAY_TO_OTHER and BPAY label the date as the first payment; other types, such as
                // transfers, label it as the first transfer.
                if (receipt.getPaymentType() == PAY_TO_OTHER || receipt.getPaymentType() == BPAY) {
                    tvDateTitle.setText(R.string.payments_first_payment);
                } else {
                    tvDateTitle.setText(R.string.payments_first_transfer);
                }
            } else
                tvDateTitle.setText(R.string.payments_due_date);

        } else {
            // For immediate transactions, only the older design logs the receipt page view here.
            if (!applyNewReceiptDesign()) {
                if (!receipt.getPaymentType().equals(BPAY) && !receipt.getPaymentType().equals(PAY_TO_OTHER)) {
                    analytics.trackPageV2(
                            new TrackPageV2Dto.Builder()
                                    .section("payments")
                                    .page("receipt")
                                    .build()
                    );
                } else {
                    analytics.trackPageV2(
                            new TrackPageV2Dto.Builder()
                                    .section("payments")
                                    .page("receipt")
                                    .build()
                    );
                }
            }

            // A parsed date is shown with or without its time, depending on hasTime(). Without a
            // parsed date the raw text is shown, and if that is empty too the date view is hidden.
            Date date = receipt.getTransactionDateTime();
            if (date != null) {
                if (receipt.hasTime()) {
                    tvDate.setText(Format.RECEIPT_DATE_FORMAT.format(date));
                } else {
                    tvDate.setText(Format.RECEIPT_DATE_NO_TIME_FORMAT.format(date));
                }
                tvDate.setVisibility(VISIBLE);
            } else if (TextUtils.isEmpty(receipt.getRawTransactionDateTime())) {
                tvDate.setVisibility(View.GONE);
            } else {
                tvDate.setText(receipt.getRawTransactionDateTime());
            }
        }

        String exchangeRate = receipt.getExchangeRate();
        // The exchange-rate row appears only when a rate is present, which in practice links it to
        // travel-money receipts.
        if (!TextUtils.isEmpty(exchangeRate)) {
            trExchangeRate.setVisibility(VISIBLE);
            tvExchangeRate.setText(exchangeRate);
        } else {
            trExchangeRate.setVisibility(View.GONE);
        }

        // The target amount is shown unformatted in brackets. For example, target amount "91.50"
        // with code "EUR" gives "(EUR 91.50)", and "(91.50)" when the code is null.
        if (TextUtils.isEmpty(receipt.getTargetAmount())) {
            trTargetAmount.setVisibility(View.GONE);
        } else {
            trTargetAmount.setVisibility(VISIBLE);
            final String targetCurrencyCode = receipt.getTargetCurrencyCode();
            if (targetCurrencyCode != null) {
                tvTargetAmount.setText("(" + targetCurrencyCode + " " + receipt.getTargetAmount() + ")");
            } else {
                tvTargetAmount.setText("(" + receipt.getTargetAmount() + ")");
            }
        }

        // An empty description is replaced with a placeholder string, although the whole row can
        // still be hidden further down by hasDescription().
        if (TextUtils.isEmpty(receipt.getDescription())) {
            tvDescription.setText(R.string.receipt_description_missing);
        } else {
            tvDescription.setText(receipt.getDescription());
        }

        // The currency stays null when the receipt has no source currency code, and then the
        // default format is used below.
        Currency currency = null;
        final String sourceCurrencyCode = receipt.getSourceCurrencyCode();
        if (sourceCurrencyCode != null) {
            currency = mCurrencyUtils.findCurrencyForCurrencyCode(sourceCurrencyCode);
        }

        // mAmountText is set on every path, including when parsing fails, so createTextReceipt and
        // the cash-code dialog always find a value once this has run.
        try {
            final double amount = Double.parseDouble(receipt.getAmount());
            if (currency != null) {
                mAmountText = CurrencyFormat.formatCurrency(currency, amount);
                tvAmount.setText(mAmountText);
            } else {
                mAmountText = Format.formatCurrency(amount);
                tvAmount.setText(mAmountText);
            }
        } catch (NumberFormatException e) {
            mAmountText = Format.formatCurrency(receipt.getAmount());
            tvAmount.setText(mAmountText);
        }

        tvReceiptNo.setText(receipt.getReceiptNo());

        // The description is shown unless it is null or just repeats the identifier, in which case
        // the recipient payment type is shown instead. For example, description "0400000000" with
        // identifier "0400 000 000" counts as the same, because the identifier's spaces are
        // stripped before comparing.
        if (receipt.getToAccountDescription() != null && !recipientNameSameAsRecipient(receipt.getToAccountDescription(),
                receipt.getToAccountIdentifier())) {
            tvToAccountDescription.setText(receipt.getToAccountDescription());
        } else {
            tvToAccountDescription.setText(receipt.getRecipientPaymentType());
        }

        // The extra description row is hidden for BPAY in the new design. Since BPAY always
        // selects the new design, BPAY receipts never show this row.
        if (receipt.getToAccountAdditionalDescription() != null && receipt.getToAccountAdditionalDescription().length() > 0 &&
                !(PaymentType.BPAY.equals(receipt.getPaymentType()) && applyNewReceiptDesign())) {
            tvToAccountAdditionalDescription.setText(receipt.getToAccountAdditionalDescription());
            trToAdditional.setVisibility(VISIBLE);
        } else {
            trToAdditional.setVisibility(View.GONE);
        }

        // This is only the starting visibility. The collection-code branches below set both views
        // visible again, and an appeal hides the title, so the final state comes from those later
        // steps.
        tvReceiptTitle.setVisibility(showHeaderBlock ? VISIBLE : View.GONE);
        imgPaymentStatus.setVisibility(showHeaderBlock ? VISIBLE : View.GONE);
        // The title is chosen by payment type first, and the travel-money and scheduled checks
        // apply only to types not matched earlier. A MOBILE_OR_EMAIL receipt without a collection
        // code is therefore titled as scheduled or successful further down.
        if (PaymentType.TRANSFER.equals(receipt.getPaymentType())) {
            if (receipt.isScheduledTransaction()) {
                tvReceiptTitle.setText(R.string.receipt_scheduled_transfer_successful);
            } else {
                tvReceiptTitle.setText(R.string.receipt_transfer_successful);
            }
        } else if (PaymentType.PAY_TO_OTHER.equals(receipt.getPaymentType())) {
            if (receipt.isScheduledTransaction()) {
                tvReceiptTitle.setText(R.string.receipt_scheduled_payment_successful);
            } else {
                tvReceiptTitle.setText(R.string.receipt_payment_successful);
            }
        } else if (PaymentType.TOP_UP.equals(receipt.getPaymentType())) {
            tvReceiptTitle.setText(R.string.receipt_top_up_successful);
        } else if (PaymentType.BPAY.equals(receipt.getPaymentType())) {
            if (receipt.isScheduledTransaction()) {
                tvReceiptTitle.setText(R.string.receipt_scheduled_bpay_payment_successful);
            } else {
                tvReceiptTitle.setText(R.string.receipt_payment_successful);
            }
        } else if (PaymentType.MOBILE_OR_EMAIL.equals(receipt.getPaymentType()) &&
                !TextUtils.isEmpty(receipt.getCollectionCode())) {
            tvReceiptTitle.setText(R.string.receipt_payment_sent);
        } else if (receipt.isTravelMoneyTransfer()) {
            tvReceiptTitle.setText(R.string.receipt_transfer_successful);
            // Travel-money receipts always show their own warning text, replacing any warning set
            // earlier from the receipt.
            tvReceiptWarning.setVisibility(VISIBLE);
            tvReceiptWarning.setText(getString(R.string.tmc_receipt_warning));
        } else if (receipt.isScheduledTransaction()) {
            tvReceiptTitle.setText(R.string.receipt_scheduled_payment_successful);
        } else {
            tvReceiptTitle.setText(R.string.receipt_payment_successful);
        }

        // The same BPAY-in-new-design exclusion as for the additional description applies, because
        // onViewCreated already shows the BPAY reference inside the payee view.
        if (receipt.getToAccountAdditionalIdentifier() != null && receipt.getToAccountAdditionalIdentifier().length() > 0
                && !(PaymentType.BPAY.equals(receipt.getPaymentType()) && applyNewReceiptDesign())) {
            String additionalIdentifier = receipt.getToAccountAdditionalIdentifier();
            tvToAdditionalAccountIdentifier.setText(additionalIdentifier);
            trToAdditionalIdentifier.setVisibility(VISIBLE);
            trToAdditionalIdentifier.setContentDescription(
                    AccessibilityUtils.convertNumberToWords(additionalIdentifier));
        } else {
            trToAdditionalIdentifier.setVisibility(View.GONE);
        }

        // The fee and the name and number of the account it is charged to are shown or hidden as a
        // group, based only on whether a fee is present.
        if (receipt.getFee() != null) {
            tvFee.setText(Format.formatCurrency(receipt.getFee()));
            tvFeeAccountName.setText(receipt.getFeeChargedToName());
            tvFeeAccountNumber.setText(receipt.getFeeChargedToNumber());
            trFee.setVisibility(VISIBLE);
            trFeeAccountName.setVisibility(VISIBLE);
            trFeeAccountNumber.setVisibility(VISIBLE);
        } else {
            trFee.setVisibility(View.GONE);
            trFeeAccountName.setVisibility(View.GONE);
            trFeeAccountNumber.setVisibility(View.GONE);
        }

        // hasDescription() decides the row's visibility on its own, separately from the
        // placeholder text set earlier.
        if (!receipt.hasDescription())
            trDescription.setVisibility(View.GONE);


        // A non-empty collection code reveals the payment-code row with a spoken form of the code,
        // and enables the share menu.
        if (receipt.getCollectionCode() != null && receipt.getCollectionCode().length() > 0) {
            trPaymentCode.setVisibility(VISIBLE);
            paymentCode.setText(receipt.getCollectionCode());
            paymentCode.setContentDescription(
                    AccessibilityUtils.convertNumberToWords(receipt.getCollectionCode()));
            tvReceiptTitle.setVisibility(VISIBLE);
            imgPaymentStatus.setVisibility(VISIBLE);
            setHasOptionsMenu(true);
            // Only when the arguments name the "PayToMobileEmail" source is the send-code dialog
            // opened on its own, 500 ms later, through a Handler on the current or main looper.
            if ((source != null) && (source.equals("PayToMobileEmail"))) {
                // The same phone-number test as in createTextReceipt: '+', digits and whitespace
                // only means SMS, anything else means email.
                final boolean isPayToMobile = receipt.getToAccountIdentifier().matches("[\\+\\d\\s]+");
                // If the description merely repeats the recipient payment type, the dialog
                // addresses the payee by identifier instead.
                final String name = receipt.getToAccountDescription() != null &&
                        receipt.getToAccountDescription().equals(receipt.getRecipientPaymentType()) ?
                        receipt.getToAccountIdentifier() :
                        receipt.getToAccountDescription();
                new Handler(LooperProvider.getCurrentOrMainLooper())
                        .postDelayed(() -> {
                            showPayToMobileEmailSendCashCodeDialog(name, isPayToMobile);
                        }, 500);
            }
        } else {
            // Without a code, the whole payment-code block is hidden, but the share menu is still
            // enabled.
            paymentCodeBlock.setVisibility(View.GONE);
            tvReceiptTitle.setVisibility(VISIBLE);
            imgPaymentStatus.setVisibility(VISIBLE);
            setHasOptionsMenu(true);
        }

        // The additional-information container is hidden unconditionally.
        additionalInformationContainer.setVisibility(View.GONE);

        c.C(btnDone, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The newer design logs a plain "done" interaction. The older design logs a "back"
                // interaction on the schedule-transfer receipt page with the passed product id, or
                // an empty one.
                if (applyNewReceiptDesign()) {
                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("receipt")
                            .interaction("done")
                            .build());
                } else {
                    final String productID = getArguments().getString("productID");
                    analytics.trackInteractionV2(
                            new TrackInteractionV2Dto.Builder()
                                    .section("payment-options")
                                    .subSection("promise-to-pay")
                                    .page("schedule-transfer-receipt")
                                    .productId(productID != null ? productID : "")
                                    .interaction("back")
                                    .build()
                    );
                }
                // Navigation after Done is left to receiptListener, and nothing happens when it is
                // null.
                ReceiptListener receiptListener = BaseReceiptFragment.this.receiptListener;
                if (receiptListener != null) {
                    receiptListener.onDoneClicked();
                }
            }
        });

        // In the newer design the table, the Done button and, for scheduled transactions, the
        // warning start INVISIBLE and are faded in by fadeInReceipt once the payee animation in
        // onViewCreated finishes.
        if (applyNewReceiptDesign()) {
            final View tableLayout = layout.findViewById(R.id.tableLayout);
            tableLayout.setVisibility(View.INVISIBLE);

            btnDone.setVisibility(View.INVISIBLE);
            if (receipt.isScheduledTransaction()) {
                layout.findViewById(R.id.receiptWarning).setVisibility(View.INVISIBLE);
            }
        }

        // A receipt that completes an appeal logs a completion page view, posts
        // AppealCompletedEvent on the default EventBus and shows the thank-you block in place of
        // the title.
        Appeal appeal = receipt.getAppeal();
        if (appeal != null) {
            analytics.trackPageV2(
                    new TrackPageV2Dto.Builder()
                            .section("payments")
                            .page("receipt")
                            .productId("SS944C")
                            .milestone("complete-selfservice")
                            .build()
            );

            EventBus.getDefault().post(new AppealCompletedEvent(appeal));
            final View appealThankYouView = layout.findViewById(R.id.appeal_thankyou_container);
            appealThankYouView.setVisibility(View.VISIBLE);
            final TextView receiptDonationReminder = appealThankYouView.findViewById(R.id.receipt_donation_reminder);
            // The reminder text is HTML: the success message goes through FormatUtil first, while
            // the failure message is rendered as is.
            if (appeal.isEmailSent()) {
                receiptDonationReminder.setText(Html.fromHtml(FormatUtil.formatStringWithEmailAddressSecurely(appeal.getReceiptEmailSuccess())));
            } else {
                receiptDonationReminder.setText(Html.fromHtml(appeal.getReceiptEmailFail()));
            }

            // The reminder is hidden whenever the receipt warning starts with "Failed to send",
            // whichever reminder text was chosen above.
            if (receipt.getWarningMessage() != null && receipt.getWarningMessage().startsWith("Failed to send")) {
                receiptDonationReminder.setVisibility(View.GONE);
            } else {
                receiptDonationReminder.setVisibility(View.VISIBLE);
            }

            // The first entry becomes the thank-you headline and the second the detail line.
            // Missing entries leave the layout's text unchanged.
            final List<String> thankYouMessages = appeal.getReceiptThanks();

            final TextView appealThankYou = appealThankYouView.findViewById(R.id.receipt_appeal_thankyou);
            if (thankYouMessages.size() > 0) {
                appealThankYou.setText(thankYouMessages.get(0));
            }

            final TextView appealThankYouDetail = appealThankYouView.findViewById(R.id.receipt_appeal_thankyou_detail);
            if (thankYouMessages.size() > 1) {
                appealThankYouDetail.setText(thankYouMessages.get(1));
            }

            final ImageView appealThankYouImageView = appealThankYouView.findViewById(R.id.receipt_appeal_organisation_icon);
            // The icon is fitted inside the image view's bounds and centred, keeping its aspect
            // ratio.
            mPicasso.load(appeal.getOrganisationIconFullImagePath()).fit().centerInside().into(appealThankYouImageView);
            tvReceiptTitle.setVisibility(View.GONE);
        }

        return layout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logs the share analytics first, then shares the text receipt through the intent built by
        // IntentUtils.getTextSharingIntent.
        if (item.getItemId() == R.id.share_action_provider) {
            onShareSelected();
            // Reads the receipt from the arguments again, not from the field.
            NavigationReceiptDto receipt = (NavigationReceiptDto) getArguments().getSerializable("receipt");
            // Passes false for isFuturePayment, so a FACEBOOK receipt with a collection code is
            // shared without the code.
            Intent sendIntent = IntentUtils.getTextSharingIntent(getActivity().getString(R.string.image_template_title), createTextReceipt(receipt, false));
            startActivity(sendIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true if the recipient name and description are the same (ignoring case),
     * or if the recipient description with all non-alphanumeric characters removed
     * matches the name (ignoring case)
     */
    private boolean recipientNameSameAsRecipient(String recipientName, String recipientDescription) {
        // At the only call site, recipientName receives the payee description and
        // recipientDescription receives the account identifier. A case-insensitive exact match
        // returns true straight away.
        if (recipientName.equalsIgnoreCase(recipientDescription)) {
            return true;
        }

        // Only the second argument is stripped of non-alphanumerics; the name keeps its spaces.
        // For example, "JohnSmith" matches "John Smith" ("johnsmith" on both sides), but "John
        // Smith" does not match "JohnSmith".
        String description = recipientDescription.replaceAll("[^\\da-zA-Z]", "");
        description = description.toLowerCase(Locale.getDefault());
        String name = recipientName.toLowerCase(Locale.getDefault());

        return description.equals(name);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host is an AppCompatActivity, since the cast throws otherwise. The action
        // bar itself may be null, which is checked before each use.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // A non-empty "title" argument wins. Otherwise the newer design uses the payment-specific
        // title and the older design uses the generic receipt title.
        final String title = getArguments().getString("title");
        if (title != null && title.length() > 0) {
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        } else {
            if (actionBar != null) {
                if (applyNewReceiptDesign()) {
                    actionBar.setTitle(getActionBarTitleForNewDesign());
                } else {
                    actionBar.setTitle(R.string.action_bar_title_receipt);
                }
            }
            // The activity title is set to the generic receipt title only when no explicit title
            // was passed.
            getActivity().setTitle(R.string.action_bar_title_receipt);
        }

        if (applyNewReceiptDesign()) {
            // MOBILE_OR_EMAIL receipts send one of two product ids, depending on whether a
            // collection code exists. Other new-design types send an empty product id.
            String interaction = "";
            if (MOBILE_OR_EMAIL.equals(receipt.getPaymentType())) {
                if (TextUtils.isEmpty(receipt.getCollectionCode())) {
                    interaction = "SS942S";
                } else {
                    interaction = "SS942M";
                }
            }
            analytics.trackPageV2(
                    new TrackPageV2Dto.Builder()
                            .section("payments")
                            .page("receipt")
                            .productId(interaction)
                            .build()
            );
        } else {
            // Expects omniturePage in "section:page" form. For example, "payments:receipt" gives
            // section "payments" and page "receipt", and any text after a second colon is ignored.
            final String omniturePage = getArguments().getString("omniturePage");
            final String productID = getArguments().getString("productID");
            if (omniturePage != null) {
                String[] tokens = omniturePage.split(":");
                String section = tokens[0];
                String page = tokens[1];
                analytics.trackPageV2(
                        new TrackPageV2Dto.Builder()
                                .section(section)
                                .page(page)
                                .productId(productID != null ? productID : "")
                                .build()
                );
            }
        }

        // Personal-loan receipts log an extra "pl-receipt" page view in both designs.
        if (receipt.isFromPersonalLoanAccount()) {
            analytics.trackPageV2(
                    new TrackPageV2Dto.Builder()
                            .section("payments")
                            .page(applyNewReceiptDesign() ? "pl-receipt" : "pl-receipt")
                            .build()
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The payee animation and accessibility setup run only on first creation and only for the
        // newer design.
        if (savedInstanceState == null && applyNewReceiptDesign()) {
            PayeeView payeeView = view.findViewById(R.id.payeeView);

            String recipientNumber = receipt.getToAccountIdentifier();

            // For BPAY, the payee number shows the identifier and the reference joined by a space,
            // so "12345" and "67890" give "12345 67890".
            if (PaymentType.BPAY.equals(receipt.getPaymentType())) {
                recipientNumber = String.format("%s %s", receipt.getToAccountIdentifier(),
                        receipt.getToAccountAdditionalIdentifier());
            }

            payeeView.setPayeeInformation(receipt.getToAccountDescription(), recipientNumber);

            // Without a payee description, the identifier is shown in the name slot and the number
            // line is hidden, so it is not shown twice.
            if (TextUtils.isEmpty(receipt.getToAccountDescription())) {
                payeeView.getTextViewPayeeNumber().setVisibility(View.GONE);
                payeeView.getTextViewPayeeName().setText(receipt.getToAccountIdentifier());
            }

            payeeView.showSuccessView();

            // The spoken description is set only when the identifier splits on single spaces into
            // exactly two parts, read as the two halves of the account number. "062000 12345678"
            // qualifies, while an identifier without a space keeps the view's default.
            if (PaymentType.PAY_TO_OTHER.equals(receipt.getPaymentType())) {
                String[] split = receipt.getToAccountIdentifier().split(" ");

                if (split.length == 2) {
                    payeeView.setContentDescription(String.format(
                            getResources().getString(R.string.pay_to_bsb_account_number_talkback),
                            receipt.getToAccountDescription(),
                            AccessibilityUtils.convertNumberToWords(split[0]),
                            AccessibilityUtils.convertNumberToWords(split[1])));
                }
            } else if (PaymentType.MOBILE_OR_EMAIL.equals(receipt.getPaymentType())) {
                // A payee with no description is announced by the spoken form of the identifier;
                // an existing payee is announced by name and raw identifier.
                if (TextUtils.isEmpty(receipt.getToAccountDescription())) {
                    payeeView.setContentDescription(String.format(
                            getResources().getString(R.string.receipt_pay_new_mobile_talkback),
                            AccessibilityUtils.convertNumberToWords(receipt.getToAccountIdentifier())));
                } else {
                    payeeView.setContentDescription(String.format(
                            getResources().getString(R.string.receipt_pay_existing_mobile_talkback),
                            receipt.getToAccountDescription(),
                            receipt.getToAccountIdentifier()));
                }
            }

            // Queues a screen-reader announcement of the new-design title for when the window
            // changes.
            AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), getActionBarTitleForNewDesign());

            // After 200 ms the payee background animation starts, and fadeInReceipt reveals the
            // receipt only when it ends.
            payeeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    payeeView.showBackgroundAnimation(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // The view may have been destroyed before the animation ended, so the
                            // fade-in and the background hiding are skipped when getView() is
                            // null.
                            if (getView() != null) {
                                fadeInReceipt();
                                payeeView.getBackgroundView().setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }

                        @Override
                        public void onAnimationStart(Animator animator) {
                        }
                    });
                }
            }, 200);
        }
    }

    /**
     * Builds the dialog that offers to send the collection code. Button 1 only records a skip, and
     * button 2 opens an SMS or email app with the code. Both bodies use mAmountText, which
     * onCreateView has already set, because it posts this dialog.
     */
    private void showPayToMobileEmailSendCashCodeDialog(String name, final boolean isPayToMobile) {
        final CommonDialog.Config config = new CommonDialog.Config(false);
        // Fills the custom view on inflation: the code with a spoken form, a message naming the
        // payee, and a second button labelled for SMS or email.
        config.setCustomView(R.layout.legacy_dialog_payment_send_cash_code, new CommonDialog.OnInflateListener() {
            @Override
            public void onCustomViewInflate(CommonDialog dialog, View view) {
                TextView cashCode = (TextView) view.findViewById(R.id.cashCode);
                cashCode.setText(receipt.getCollectionCode());
                cashCode.setContentDescription(
                        AccessibilityUtils.convertNumberToWords(receipt.getCollectionCode()));

                TextView message = (TextView) view.findViewById(R.id.dialog_message);
                message.setText(getString(R.string.payments_cash_code_dialog_message, name));

                Button button2 = (Button) view.findViewById(R.id.dialog_button2);
                button2.setText(isPayToMobile ? getString(R.string.payments_cash_code_sms_code) :
                        getString(R.string.payments_cash_code_email_code));
            }
        }).setViewClickListener(R.id.dialog_button1, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping only records analytics; the newer design adds a skip-payment-code
                // milestone.
                if (applyNewReceiptDesign()) {
                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("receipt")
                            .interaction("skip")
                            .milestone("skip-payment-code")
                            .build());
                } else {
                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("receipt")
                            .interaction("skip")
                            .build());
                }
            }
        })
                .setViewClickListener(R.id.dialog_button2, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The SMS path records its interaction, then opens an SMS intent to the
                        // identifier with the same SMS text that createTextReceipt produces for
                        // this case.
                        if (isPayToMobile) {
                            if (applyNewReceiptDesign()) {
                                analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                        .section("payments")
                                        .page("receipt")
                                        .interaction("sms-code")
                                        .milestone("sms-payment-code")
                                        .build());
                            } else {
                                analytics.trackInteractionV2(
                                        new TrackInteractionV2Dto.Builder()
                                                .section("payments")
                                                .page("receipt")
                                                .interaction("sms-code")
                                                .build());
                            }
                            String smsBody = getString(
                                    R.string.payments_cash_code_sms_content,
                                    mAmountText,
                                    receipt.getDescription(),
                                    receipt.getCollectionCode());
                            Intent intent = IntentUtils.
                                    getSMSSharingIntent(getActivity(), receipt.getToAccountIdentifier(), smsBody);
                            startActivity(intent);
                        } else {
                            // The email path logs the same event in both designs.
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("payments")
                                    .page("receipt")
                                    .interaction("email-code")
                                    .build());
                            String emailBody = getString(
                                    R.string.payments_cash_code_email_content,
                                    mAmountText,
                                    receipt.getDescription(),
                                    receipt.getCollectionCode());
                            // Subject and body are percent-encoded with Uri.encode so spaces and
                            // symbols survive in the mailto URI; for example, a space becomes
                            // "%20". The identifier is used unencoded as the recipient address.
                            String url = "mailto:" + receipt.getToAccountIdentifier()
                                    + "?subject=" + Uri.encode(getString(R.string.email_template_payment_code_title))
                                    + "&body=" + Uri.encode(emailBody);
                            // ACTION_SENDTO with a mailto URI limits the choice to apps that
                            // handle email addresses.
                            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                });
        // The dialog is shown through this fragment under the tag "dialog".
        CommonDialog
                .create(config)
                .show(this, "dialog");
    }

}
