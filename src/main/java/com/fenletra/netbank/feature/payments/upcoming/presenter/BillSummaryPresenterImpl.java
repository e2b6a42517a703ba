/*
 * Drives the bill summary screen: it loads a bill through UpcomingPaymentsModel, renders it with
 * populateBillSummary, and turns pay, edit, mark-as-paid and view-bill actions into view or
 * TransferBucket calls. The bill last passed to populateBillSummary is kept in a field and read by
 * the action handlers, so a bill must be shown before they run, and attachView must come before
 * any call that touches the view. When a bill must be read first, onMarkAsReadContinue sets a flag
 * and opens the bill, onSsoDone marks it read, and the next onResume starts the payment. Results
 * of TransferBucket requests come back through the listener callbacks implemented here.
 */
package com.fenletra.netbank.feature.payments.upcoming.presenter;

import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.domain.Bill;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.feature.payments.upcoming.model.UpcomingPaymentsModel;
import com.fenletra.netbank.feature.payments.upcoming.view.BillSummaryView;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.HttpUrl;

public class BillSummaryPresenterImpl implements BillSummaryPresenter
{
    /**
     * Set by attachView; every view call dereferences it without a null check, so attachView must
     * run first.
     */
    private BillSummaryView mBillSummaryView;

    private final ServiceConfigHelix mHelixConfiguration;

    /**
     * The bill currently shown, replaced on each populateBillSummary; for a scheduled BPay payment
     * with view data it stays the schedule bill but takes the view bill's id.
     */
    private Bill bill;

    /**
     * True from onMarkAsReadContinue until the next onResume or onSsoCancel; it makes onResume
     * start the payment exactly once.
     */
    private boolean isStartPayment;

    private TransferBucket transferBucket;

    private UpcomingPaymentsModel mUpcomingPaymentsModel;

    /**
     * Set once onSsoDone marks the bill read; onBackPressed then tells the view that the bills
     * cache changed.
     */
    private boolean isBillsCacheUpdated;

    /**
     * Subscription of the latest bill retrieval, disposed in onDestroy; a second retrieval
     * overwrites the reference to the first.
     */
    private Disposable disposable;


    public BillSummaryPresenterImpl(ServiceConfigHelix helixConfiguration,
                                    TransferBucket transferBucket, UpcomingPaymentsModel upcomingPaymentsModel)
    {
        mHelixConfiguration = helixConfiguration;
        this.transferBucket = transferBucket;
        this.mUpcomingPaymentsModel = upcomingPaymentsModel;
    }

    /**
     * Returns null when StringUtils.isEmpty reports the date empty, so missing schedule dates
     * reach ScheduledTransaction as null instead of a converted string.
     */
    private String formatScheduledTransactionDate(final String date)
    {
        String ausDate = null;
        if (!StringUtils.isEmpty(date))
        {
            ausDate = DateFormatter.toAusDateFromIsoDate(date);
        }
        return ausDate;
    }

    /**
     * Resolves the logo path against the configured host URL; HttpUrl.parse returns null for a
     * malformed host, and the logo URL is then null. For billerCode 1234 the path ends in
     * Androidlogos/1234.png; as a relative reference it replaces the last segment of the host
     * URL's path.
     */
    private String getBillerLogoUrl(String billerCode)
    {
        String billerLogoUrl = null;
        HttpUrl baseUri = HttpUrl.parse(mHelixConfiguration.buildHostUrl());
        if (baseUri != null)
        {
            billerLogoUrl = baseUri.resolve("static/cmxAssets/mobile-apps/BillerLogos/Androidlogos/" + billerCode + ".png")
                .toString();
        }
        return billerLogoUrl;
    }

    /**
     * Reading is required before payment only if it is mandatory, the bill is still unread, and
     * its view URL is enabled and not expired; if any of these fails, payment proceeds directly.
     */
    private boolean isBillReadingMandatory()
    {
        return (bill.isBillReadingMandatory
            && !bill.isRead
            && bill.canEnableUrl
            && !bill.isUrlExpired);
    }

    /**
     * Hides progress in every case; an IOException is treated as no network, and any other error
     * falls back to the bills timeline.
     */
    private void onErrorObserver(Throwable throwable)
    {
        mBillSummaryView.hideProgressDialog();

        if (throwable instanceof IOException)
        {
            mBillSummaryView.showNoNetworkError();
        }
        else
        {
            mBillSummaryView.showBillsTimeline();
        }
    }

    /**
     * Every successful load also requests a badge count update.
     */
    private void onNextObserver(Bill bill)
    {
        mBillSummaryView.hideProgressDialog();

        populateBillSummary(bill, true);
    }

    /**
     * Builds a Biller carrying only the code, names, CRN and variable-CRN flag, with the remaining
     * arguments null or false.
     */
    private void startPayment()
    {
        Biller paymentBiller = new Biller(
                null,
                bill.biller.billerCode,
                bill.biller.billerName,
                bill.biller.nickName,
                bill.biller.customerReferenceNumber,
                bill.biller.isVariableCRN,
                false,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                null
        );

        // A bill due today or overdue (dueInDaysCount 0 or below) passes a null due date to the
        // payment.
        String dueDate = (bill.dueInDaysCount > 0) ? bill.dueDate : null;

        // The amount uses pattern 0.00, e.g. 12.5 becomes 12.50.
        mBillSummaryView.startPayment(paymentBiller,
                new DecimalFormat("0.00").format(bill.totalAmountDue), bill.id, PaymentType.BPAY,
                dueDate);
    }

    @Override
    public void attachView(final BillSummaryView billSummaryView)
    {
        mBillSummaryView = billSummaryView;
    }

    @Override
    public void markBillAsPaid(final String billId)
    {
        mBillSummaryView.forceShowProgressDialog();
        // The listener is set before the request so onSuccess or onError reach this presenter;
        // onSuccess closes the summary with the stored bill's id, not with billId.
        transferBucket.setMarkBillAsPaidListener(this);
        transferBucket.markBillAsPaid(billId);
    }

    @Override
    public void onBackPressed()
    {
        if (isBillsCacheUpdated)
        {
            mBillSummaryView.setBillsCacheUpdated();
        }
    }

    @Override
    public void onDestroy()
    {
        if (disposable != null)
        {
            disposable.dispose();
        }
    }

    @Override
    public void onEditButtonClick()
    {
        // Needs bill.schedule to be set; Integer.parseInt throws NumberFormatException if
        // scheduledPaymentId is not a decimal integer. Dates pass through
        // formatScheduledTransactionDate, so missing ones become null.
        final ScheduledTransaction scheduledTransaction =
                new ScheduledTransaction(
                        Integer.parseInt(bill.schedule.scheduledPaymentId),
                        bill.totalAmountDue,
                        formatScheduledTransactionDate(bill.schedule.nextTransferDate),
                        formatScheduledTransactionDate(bill.schedule.scheduleStartDate),
                        formatScheduledTransactionDate(bill.schedule.scheduleEndDate),
                        bill.schedule.remainingPaymentsCount,
                        "Payment",
                        bill.schedule.frequency,
                        bill.schedule.isTransferGroup,
                        bill.schedule.fromAccountNumberHash,
                        bill.schedule.billDescription
                );

        // The edit screen opens only for a bill with a biller; without one, the click builds the
        // transaction and shows nothing.
        if (bill.biller != null)
        {
            scheduledTransaction.setBPay(true);

            scheduledTransaction.setToBillerCode(bill.biller.billerCode);
            scheduledTransaction.setToBillerCrn(bill.biller.customerReferenceNumber);
            scheduledTransaction.setToBillerName(bill.biller.billerName);
            scheduledTransaction.setToBillerNickName(bill.biller.nickName);
            mBillSummaryView.startEditScheduledBPayActivity(scheduledTransaction);
        }
    }

    @Override
    public void onError(String errorMessage)
    {
        mBillSummaryView.hideProgressDialog();
        mBillSummaryView.showError(errorMessage);
    }

    @Override
    public void onMarkAsReadContinue()
    {
        // The flag outlives leaving the screen to read the bill, so onResume starts the payment
        // when the user returns.
        isStartPayment = true;

        openBill();
    }

    @Override
    public void onPayButtonClick()
    {
        // Ignores the click until a bill with a biller has been shown.
        if (bill != null && bill.biller != null)
        {
            if (bill.biller.isVariableCRN)
            {
                // A variable CRN bill is validated by TransferBucket first; the mandatory-read
                // check then runs in onValidateBPayViewBillSuccess.
                mBillSummaryView.forceShowProgressDialog();

                transferBucket.validateBPayViewBillForPayment(bill.id, this);
            }
            else
            {
                if (isBillReadingMandatory())
                {
                    mBillSummaryView.showMandatoryBillRead();
                }
                else
                {
                    startPayment();
                }
            }
        }
    }

    @Override
    public void onResume()
    {
        if (isStartPayment)
        {
            // Cleared before paying so later resumes do not start a second payment.
            isStartPayment = false;

            startPayment();
        }
    }

    @Override
    public void onSsoCancel()
    {
        isStartPayment = false;
    }

    @Override
    public void onSsoDone()
    {
        // Re-checks the read conditions, so a bill already read is not marked again and the cache
        // flag stays unset.
        if (isBillReadingMandatory())
        {
            isBillsCacheUpdated = true;

            // Change the bill state to read
            mUpcomingPaymentsModel.markBillAsRead(bill);
        }
    }

    @Override
    public void onSuccess()
    {
        mBillSummaryView.hideProgressDialog();
        // Uses the stored bill's id, which for a scheduled BPay payment with view data is the view
        // bill's id.
        mBillSummaryView.closeBillSummary(bill.id);
    }

    @Override
    public void onValidateBPayViewBillFailure()
    {
        mBillSummaryView.hideProgressDialog();
        mBillSummaryView.showValidateBPayViewBillFailure();
    }

    @Override
    public void onValidateBPayViewBillSuccess()
    {
        mBillSummaryView.hideProgressDialog();

        if (isBillReadingMandatory())
        {
            mBillSummaryView.showMandatoryBillRead();
        }
        else
        {
            startPayment();
        }
    }

    @Override
    public void openBill()
    {
        // Opens the bill through a netbank deep link carrying the stored bill's id as the billId
        // parameter.
        mBillSummaryView.openExternalLink("netbank://netbank/ESD/Bills.Management/BPayViewBillsLauncher/1?billId="
                + bill.id);
    }

    @Override
    public void populateBillSummary(Bill bill, boolean isDueBadgeCountUpdateRequired)
    {
        // Stores the argument before any substitution, so this.bill stays the schedule bill while
        // the local bill may switch to its view data.
        this.bill = bill;
        String message = null;
        boolean isPaid = bill.isPaid();
        boolean isAutoPay = false;
        boolean isFromScheduledPayment = false;

        // For ScheduledBPayPayment bills, bill.schedule must be non-null, since its
        // bpayViewBillData is read next.
        boolean isScheduledBPayWithBillViewData = "ScheduledBPayPayment".equalsIgnoreCase(bill.billType);
        Bill billViewData = null;

        if (isScheduledBPayWithBillViewData)
        {
            billViewData = bill.schedule.bpayViewBillData;
        }

        if (isScheduledBPayWithBillViewData && billViewData != null)
        {
            // bill manually added
            isFromScheduledPayment = true;
            // use view bill data instead of bill
            bill = billViewData;
            // override bill id from schedule bill
            this.bill.id = bill.id;
        }

        // bill manually added
        boolean isManuallyAdded = isFromScheduledPayment;

        // isManuallyAdded was captured before the checks below can set isFromScheduledPayment, so
        // only view-data substitution makes a bill manually added. The default message is the
        // summary due-by text.
        message = bill.dueByMessageBillSummary;

        // show nothing if view bill is unpaid and due in days > 0
        if ("BPayViewBill".equalsIgnoreCase(bill.billType)
            && "UNPAID".equalsIgnoreCase(bill.status)
            && bill.dueInDaysCount > 0)
        {
            // For example an unpaid BPayViewBill due in 5 days shows no due-by message, and so no
            // overdue colour.
            message = null;
        }

        // Status 1 swaps in dueByMessage; statuses 1 and 2 both hide the pay button and pass false
        // as the second argument of showMarkAsPaid.
        switch (bill.requiredPaymentStatus)
        {
            case 1:
                message = bill.dueByMessage;
                isFromScheduledPayment = true;
                break;

            case 2:
                isFromScheduledPayment = true;
                break;

            default:
                break;
        }

        // Reduces to unpaid and autopay and either daysBeforeBillDue other than -1 or payment on
        // the bill received date; e.g. an unpaid autopay bill with daysBeforeBillDue -1 and no
        // received-date payment is not autopay.
        if (("UNPAID".equalsIgnoreCase(bill.status)
            && bill.isBpayBillAutopay
            && bill.daysBeforeBillDue != -1) ||
            ("UNPAID".equalsIgnoreCase(bill.status)
                && bill.isBpayBillAutopay
                && bill.daysBeforeBillDue == -1
                && bill.isPaymentOnBillReceivedDate))
        {
            isAutoPay = true;
            message = bill.dueByMessage;
            isFromScheduledPayment = true;
        }

        // The nickname is used unless blank; bill.biller must be non-null here.
        String billerName = !StringUtils.isBlank(bill.biller.nickName)
                ? bill.biller.nickName : bill.biller.billerName;

        mBillSummaryView.showBillerName(billerName);
        mBillSummaryView.showBillerCode(bill.biller.billerCode, bill.biller.customerReferenceNumber);

        // A paid bill shows only the paid state and the done button; amounts, due date, message
        // and the pay, edit and mark-as-paid controls are skipped.
        if (isPaid)
        {
            mBillSummaryView.showPaidImage();
            mBillSummaryView.showBillPaidMessage();

            mBillSummaryView.showDoneButton();
        }
        else
        {
            mBillSummaryView.showBillerLogo(getBillerLogoUrl(bill.biller.billerCode));

            // totalAmountDue
            String totalAmountDue;
            String totalAmountDueContentDescription;
            // Zero counts as non-negative and gives $0.00; a negative amount shows its absolute
            // value, e.g. -42.5 gives $42.50 CR on screen and $42.50 credit as the content
            // description.
            if (bill.totalAmountDue >= 0)
            {
                totalAmountDue = String.format("%s%s",
                        "$", new DecimalFormat("0.00").format(bill
                                .totalAmountDue));
                totalAmountDueContentDescription = String.format("%s%s",
                        "$", new DecimalFormat("0.00").format(bill
                                .totalAmountDue));
            }
            else
            {
                totalAmountDue = String.format("%s%s CR",
                        "$", new DecimalFormat("0.00").format(Math.abs(bill
                                .totalAmountDue)));
                totalAmountDueContentDescription = String.format("%s%s credit",
                        "$", new DecimalFormat("0.00").format(Math.abs(bill
                                .totalAmountDue)));
            }
            mBillSummaryView.showTotalAmountDue(totalAmountDue, totalAmountDueContentDescription);

            // minimumAmountDue
            if (bill.minimumAmountDue > 0)
            {
                // Only a positive minimum is shown; e.g. 15 gives $15.00.
                String minimumAmountDue = String.format("$%s",
                        new DecimalFormat("0.00").format(bill.minimumAmountDue));
                mBillSummaryView.showMinimumAmountDue(minimumAmountDue);
            }

            // dueDate
            if (bill.dueDate != null)
            {
                mBillSummaryView.showDueByDate(DateFormatter.toDisplayWithDayString(bill.dueDate));
            }

            // payment status
            if (!isAutoPay && !isManuallyAdded)
            {
                // Mark-as-paid is offered unless the bill is autopay or manually added.
                mBillSummaryView.showMarkAsPaid(bill.id, !isFromScheduledPayment);
            }

            // message
            if (message != null)
            {
                mBillSummaryView.showDueByMessage(message);

                // bill due today or overdue
                if (bill.dueInDaysCount <= 0)
                {
                    // Reached only when a message is shown, so a bill due today or overdue without
                    // a message keeps the normal colour.
                    mBillSummaryView.setDueByMessageOverdueColor();
                }
            }

            // button
            if (!isFromScheduledPayment)
            {
                mBillSummaryView.showPayButton();
            }

            if (isManuallyAdded)
            {
                // Only bills rendered from schedule view data get the edit button, which leads to
                // onEditButtonClick.
                mBillSummaryView.showEditButton();
            }
        }

        if (bill.canEnableUrl && !bill.isUrlExpired)
        {
            // Shown for paid and unpaid bills alike whenever the URL is enabled and not expired,
            // with the issue date beside it.
            mBillSummaryView.showViewBill(DateFormatter.toDisplayDateString(bill.billIssueDate));
        }

        if (isDueBadgeCountUpdateRequired)
        {
            mBillSummaryView.updateBadgeCount();
        }
    }

    @Override
    public void retrieveBill(final String disposition, final String entryPoint)
    {
        // The progress dialog stays until onNextObserver or onErrorObserver hides it; results
        // arrive on the Android main thread so the view can be updated.
        mBillSummaryView.forceShowProgressDialog();
        disposable = mUpcomingPaymentsModel.retrieveBill(disposition, entryPoint)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(bill -> onNextObserver(bill),
                       throwable -> onErrorObserver(throwable));
    }

    @Override
    public void retrieveBillFromNotification(final String alertId)
    {
        if (StringUtils.isBlank(alertId))
        {
            // A blank alert id skips the request and goes straight to the bills timeline.
            mBillSummaryView.showBillsTimeline();
        }
        else
        {
            mBillSummaryView.forceShowProgressDialog();
            disposable = mUpcomingPaymentsModel.retrieveBillFromNotification(alertId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bill -> onNextObserver(bill),
                           throwable -> onErrorObserver(throwable));
        }
    }
}
