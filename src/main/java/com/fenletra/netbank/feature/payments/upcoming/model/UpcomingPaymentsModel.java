/*
 * Loads one upcoming bill for display, either directly by bill id or by first resolving a bill id
 * from a push notification, and marks bills as read. retrieveBillFromNotification reads the
 * notification through the push manager, takes its bill id and hands it to retrieveBill.
 * retrieveBill fetches bills from the bill management service and passes the response to findBill,
 * which turns the matching service bill into a domain Bill, using getDomainBill for the BPay View
 * details. markBillAsRead first updates the shared session bills cache in place, then reports the
 * read to the service and, on success, clears the cache's mandatory-read flag for that bill.
 */
package com.fenletra.netbank.feature.payments.upcoming.model;

import io.reactivex.Single;

import android.annotation.SuppressLint;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.helix.services.billmanagement.BillManagementService;
import com.fenletra.helix.services.billmanagement.BillsResponse;
import com.fenletra.helix.services.billmanagement.MarkBillAsReadRequest;
import com.fenletra.helix.services.billmanagement.ScheduledPaymentDefinitions;
import com.fenletra.helix.services.pushnotification.dto.NotificationAdditionalInfo;
import com.fenletra.helix.services.pushnotification.dto.NotificationData;
import com.fenletra.pushnotifications.data.dto.NotificationInfo;
import com.fenletra.helix.services.pushnotification.dto.NotificationMessages;
import com.fenletra.netbank.domain.Bill;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.domain.Schedule;
import com.fenletra.netbank.feature.push.manager.PushManager;
import com.fenletra.netbank.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;
import timber.log.Timber;

public class UpcomingPaymentsModel {
    private final BillManagementService billManagementService;
    private final PushManager pushManager;
    /**
     * Session-scoped bill cache: findAndUpdateBillAsRead edits its bills list, and the success
     * handler in markBillAsRead updates its mandatory-read flags.
     */
    private final BillsCache sessionCache;

    @Inject
    public UpcomingPaymentsModel(final BillManagementService billManagementService,
                          final PushManager pushManager, final BillsCache sessionCache) {
        this.billManagementService = billManagementService;
        this.pushManager = pushManager;
        this.sessionCache = sessionCache;
    }

    /**
     * Replaces the first cached bill whose id equals the given bill's id, ignoring case, with the
     * given bill after setting its isRead flag, so the argument is mutated only when a match
     * exists. Cached entries with a null id are skipped, and a null cache list leaves everything
     * unchanged.
     */
    private void findAndUpdateBillAsRead(final Bill bill) {
        final List<Bill> billList = sessionCache.getBillsListCache();
        if (billList != null) {
            ListIterator<Bill> iter = billList.listIterator();
            boolean isBillFound = false;
            // The flag stops the loop after the first match, so a later entry with the same id
            // keeps its old value.
            while (iter.hasNext() && !isBillFound) {
                final String billId = iter.next().id;
                if (billId != null && billId.equalsIgnoreCase(bill.id)) {
                    bill.isRead = true;
                    iter.set(bill);
                    isBillFound = true;
                }
            }
        }
    }

    /**
     * Walks the response's upcoming bills in order and returns the domain Bill built from the
     * first one matching billId, ignoring case. Bills with no billType are skipped, and only the
     * two types handled in the switch can match; any other type leaves domainBill null and the
     * loop moves on.
     */
    private Bill findBill(final BillsResponse billsResponse,
                          final String billId) {
        Bill domainBill = null;
        for (com.fenletra.helix.services.billmanagement.Bill bill : billsResponse.upcomingBills) {

            if (bill.billType != null) {

                boolean isBpayBillAutoPay = bill.isBpayBillAutopay;
                // -1 means no days-before-due preference and stays when autoPayPreferences or its
                // daysBeforeBillDue is null.
                int daysBeforeBillDue = -1;
                boolean isPaymentOnBillReceivedDate = false;

                if (bill.autoPayPreferences != null) {
                    if (bill.autoPayPreferences.daysBeforeBillDue != null) {
                        daysBeforeBillDue = bill.autoPayPreferences.daysBeforeBillDue;
                    }
                    // With no preferences this stays false and autopay comes only from
                    // isBpayBillAutopay.
                    isPaymentOnBillReceivedDate = bill.autoPayPreferences.isPaymentOnBillReceivedDate;
                }

                switch (bill.billType) {
                    // A scheduled payment matches through the id of the BPay View bill it pays,
                    // not an id of its own, and also needs debit account details because the
                    // amount and source account hash come from them.
                    case "ScheduledBPayPayment":
                        if (bill.bpayViewBillData != null
                                && bill.bpayViewBillData.billIdentification != null
                                && bill.bpayViewBillData.billIdentification.bPayViewBillId.equalsIgnoreCase(billId)
                                && bill.debitTransactionAccountDetails != null) {

                            // Name precedence is a non-empty description, else a non-empty biller
                            // nickname, else the biller name; with no biller details it stays
                            // null. For example, an empty description and nickname "Power" give
                            // "Power".
                            String billDisplayName = null;
                            if (bill.creditBPayBillerTrasactionDetails != null) {
                                if (StringUtils.isEmpty(bill.description)) {
                                    if (StringUtils.isEmpty(bill.creditBPayBillerTrasactionDetails.billerNickname)) {
                                        billDisplayName = bill.creditBPayBillerTrasactionDetails.billerName;
                                    } else {
                                        billDisplayName = bill.creditBPayBillerTrasactionDetails.billerNickname;
                                    }
                                } else {
                                    billDisplayName = bill.description;
                                }
                            }
                            // These keep their null, false and 0 defaults when no schedule
                            // definition matches the bill's scheduledPaymentId.
                            String scheduleStartDate = null, scheduleEndDate = null, nextTransferDate = null;
                            String frequency = null;
                            boolean isTransferGroup = false;
                            int remainingPaymentsCount = 0;

                            for (ScheduledPaymentDefinitions scheduledPaymentDefinitions : billsResponse.scheduledPaymentDefinitions) {
                                if (bill.scheduledPaymentId.equalsIgnoreCase(scheduledPaymentDefinitions.id)) {
                                    scheduleStartDate = scheduledPaymentDefinitions.scheduleStartDate;
                                    scheduleEndDate = scheduledPaymentDefinitions.scheduleEndDate;
                                    nextTransferDate = scheduledPaymentDefinitions.nextTransferDate;
                                    isTransferGroup = scheduledPaymentDefinitions.isTransferGroup;
                                    remainingPaymentsCount = scheduledPaymentDefinitions.remainingPaymentsCount;
                                    frequency = scheduledPaymentDefinitions.frequency;
                                    // For a transfer group the group's name replaces the name
                                    // chosen above, but a non-empty description still wins: group
                                    // "Rent" with an empty description yields "Rent", while
                                    // description "June rent" yields "June rent".
                                    if (isTransferGroup) {
                                        if (scheduledPaymentDefinitions.transferGroupIdentification != null) {
                                            billDisplayName = scheduledPaymentDefinitions.transferGroupIdentification.name;
                                        } else {
                                            billDisplayName = null;
                                        }
                                        if (!StringUtils.isEmpty(bill.description)) {
                                            billDisplayName = bill.description;
                                        }
                                    }
                                    // Only the first definition whose id matches, ignoring case,
                                    // is used.
                                    break;
                                }
                            }
                            // Biller stays null when the credit biller details are missing; the
                            // Bill is still built without it.
                            Biller biller = null;
                            if (bill.creditBPayBillerTrasactionDetails != null) {
                                biller = new Biller.Builder()
                                        .setBillerCode(bill.creditBPayBillerTrasactionDetails.billerCode)
                                        .setBillerName(bill.creditBPayBillerTrasactionDetails.billerName)
                                        .setNickName(bill.creditBPayBillerTrasactionDetails.billerNickname)
                                        .setCustomerReferenceNumber(bill.creditBPayBillerTrasactionDetails.customerReferenceNo)
                                        .setIsRegisteredToBPayView(true)
                                        .build();
                            }
                            // The paid BPay View bill is converted with the same display name and
                            // autopay settings and then attached to the schedule.
                            Bill billFromBPayViewBillData = getDomainBill(bill.bpayViewBillData, billDisplayName,
                                    isBpayBillAutoPay, daysBeforeBillDue, isPaymentOnBillReceivedDate);

                            Schedule schedule = new Schedule.Builder()
                                    .setScheduledPaymentId(bill.scheduledPaymentId)
                                    .setIsScheduleEditAllowed(bill.isEditActionAllowed)
                                    .setIsScheduleSuspendAllowed(bill.isSuspendActionAllowed)
                                    .setScheduleStartDate(scheduleStartDate)
                                    .setScheduleEndDate(scheduleEndDate)
                                    .setNextTransferDate(nextTransferDate)
                                    .setIsTransferGroup(isTransferGroup)
                                    .setRemainingPaymentsCount(remainingPaymentsCount)
                                    .setFrequency(frequency)
                                    .setFromAccountNumberHash(bill.debitTransactionAccountDetails.accountNumberHash)
                                    .setBillDescription(bill.description)
                                    .setBpayViewBillData(billFromBPayViewBillData)
                                    .build();

                            // The amount due is the debit amount of the scheduled transfer, not
                            // the total from the BPay View bill.
                            domainBill = new Bill.Builder()
                                    .setId(bill.schedulePaymentId)
                                    .setBillType(bill.billType)
                                    .setBillDisplayName(billDisplayName)
                                    .setStatus(bill.status)
                                    .setBiller(biller)
                                    .setDueInDaysCount(bill.dueInDaysCount)
                                    .setDueByMessage(bill.dueByMessageForMobile)
                                    .setTotalAmountDue(bill.debitTransactionAccountDetails.amount)
                                    .setSchedule(schedule)
                                    .setIsBpayBillAutopay(isBpayBillAutoPay)
                                    .setDaysBeforeBillDue(daysBeforeBillDue)
                                    .setIsPaymentOnBillReceivedDate(isPaymentOnBillReceivedDate)
                                    .build();
                        }
                        break;
                    // A BPay View bill matches on its own bill id and must carry URL and payment
                    // details, because getDomainBill reads both.
                    case "BPayViewBill":
                        if (bill.billIdentification != null
                                && billId.equalsIgnoreCase(bill.billIdentification.bPayViewBillId)
                                && bill.urlDetails != null
                                && bill.paymentDetails != null) {

                            // A non-blank nickname wins; otherwise the biller name is shown.
                            String billDisplayName = !StringUtils.isBlank(bill.billIdentification.nickname) ? bill
                                    .billIdentification.nickname : bill.billIdentification.billerName;
                            domainBill = getDomainBill(bill, billDisplayName, isBpayBillAutoPay,
                                    daysBeforeBillDue, isPaymentOnBillReceivedDate);
                        }
                        break;
                }
                // The search ends at the first typed bill that yields a match.
                if (domainBill != null) {
                    return domainBill;
                }
            }
        }
        // Reached only when no bill matched, so this returns null.
        return domainBill;
    }

    /**
     * Builds a domain Bill and its Biller from a BPay View service bill, copying identification,
     * URL, payment and due details, with the display name and autopay values supplied by findBill.
     * It reads billIdentification, urlDetails and paymentDetails without null checks, so the
     * caller must ensure they are present. The Biller is always flagged as registered to BPay
     * View.
     */
    private Bill getDomainBill(com.fenletra.helix.services.billmanagement.Bill billFromTheService, String billDisplayName,
                               boolean isBpayBillAutoPay, int daysBeforeBillDue, boolean isPaymentOnBillReceivedDate) {
        Biller biller = new Biller.Builder()
                .setBillerCode(billFromTheService.billIdentification.billerCode)
                .setBillerName(billFromTheService.billIdentification.billerName)
                .setNickName(billFromTheService.billIdentification.nickname)
                .setCustomerReferenceNumber(billFromTheService.billIdentification.crn)
                .setIsVariableCRN(billFromTheService.billIdentification.isVariableCrn)
                .setBPayViewRegistrationNumber(billFromTheService.billIdentification.bPayViewRegistrationNumber)
                .setOldCrn(billFromTheService.billIdentification.oldCrn)
                .setIsRegisteredToBPayView(true)
                .setFormattedCustomerReferenceNo(billFromTheService.billIdentification.formattedCustomerReferenceNo)
                .build();

        return new Bill.Builder()
                .setId(billFromTheService.billIdentification.bPayViewBillId)
                .setBillType(billFromTheService.billType)
                .setBillDisplayName(billDisplayName)
                .setStatus(billFromTheService.status)
                .setBiller(biller)
                .setIsRead(billFromTheService.hasBillBeenRead)
                .setUrl(billFromTheService.urlDetails.url)
                .setEncryptedUrl(billFromTheService.urlDetails.encryptedUrl)
                .setIsUrlExpired(billFromTheService.urlDetails.isUrlExpired)
                .setUrlExpiryDate(billFromTheService.urlDetails.urlExpiryDate)
                .setCanEnableUrl(billFromTheService.urlDetails.canEnableUrl)
                .setPreviousBalance(billFromTheService.paymentDetails.previousPeriodAccountBalance)
                .setDueInDaysCount(billFromTheService.dueInDaysCount)
                .setDueByMessage(billFromTheService.dueByMessageForMobile)
                .setDueDate(billFromTheService.paymentDetails.dueByDate)
                .setTotalAmountDue(billFromTheService.paymentDetails.totalAmountDue)
                .setMinimumAmountDue(billFromTheService.paymentDetails.minimumAmountDue)
                .setCurrentBalance(billFromTheService.paymentDetails.currentPeriodAccountBalance)
                .setIsBillOverdue(billFromTheService.isBillOverdue)
                .setIsBillReadingMandatory(billFromTheService.isBillReadingMandatory)
                .setType(billFromTheService.type)
                .setBillIssueDate(billFromTheService.billIssueDate)
                .setRequiredPaymentStatus(billFromTheService.requiredPaymentStatus)
                .setIsBpayBillAutopay(isBpayBillAutoPay)
                .setDaysBeforeBillDue(daysBeforeBillDue)
                .setIsPaymentOnBillReceivedDate(isPaymentOnBillReceivedDate)
                .setDueByMessageBillSummary(billFromTheService.dueByMessageForMobileBillSummary)
                .build();
    }

    /**
     * Updates the cache first, then sends the read request; the subscription handle is not kept,
     * which the lint suppression permits. Success is handled on the main thread and clears the
     * bill's mandatory-read flag in the cache; a failure is only logged, and the cached entry set
     * by findAndUpdateBillAsRead stays marked read.
     */
    @SuppressLint("CheckResult")
    public void markBillAsRead(final Bill bill) {
        // Running before the request lets the cache show the bill as read immediately, before the
        // service replies.
        findAndUpdateBillAsRead(bill);
        billManagementService.markBillAsRead(new MarkBillAsReadRequest(bill.id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    sessionCache.updateShowMandatoryBillRead(bill.id, false);
                    Timber.d("Successfully marked bill as read");
                }, exception -> Timber.d(exception, "Error while marking bill as read"));
    }

    /**
     * Requests bills for a one-element id array and reduces the response to the matching bill
     * through findBill.
     */
    public Single<Bill> retrieveBill(final String billId, final String notificationId) {
        return billManagementService.retrieveBills(new String[]{billId})
                .map(billsResponse -> findBill(billsResponse, billId));
    }

    /**
     * Fetches the single notification by id, then scans its messages for one whose notificationId
     * equals the given id, ignoring case, and whose additional info holds a non-null bill id. The
     * first such bill id is passed to retrieveBill; messages lacking info or additional info are
     * skipped.
     */
    public Single<Bill> retrieveBillFromNotification(final String notificationId) {
        return pushManager.retrieveNotifications(new ArrayList<>(Collections.singletonList(notificationId)))
                .map(response -> {
                    final NotificationData notificationData = response.notificationData;
                    if (notificationData != null && notificationData.notificationMessagesList != null &&
                            notificationData.notificationMessagesList.size() > 0) {
                        for (NotificationMessages messages : notificationData.notificationMessagesList) {
                            final NotificationInfo info = messages.notificationInfo;
                            final NotificationAdditionalInfo additionalInfo = messages.notificationAdditionalInfo;
                            if (info != null && info.notificationId.equalsIgnoreCase(notificationId) && additionalInfo != null) {
                                String billId = additionalInfo.billId;
                                if (billId != null) {
                                    return billId;
                                }
                            }
                        }
                    }
                    return null;
                })
                .flatMap(billId -> retrieveBill(billId, notificationId));
    }
}
