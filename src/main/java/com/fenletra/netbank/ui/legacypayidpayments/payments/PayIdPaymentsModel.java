/*
 * Builds payment requests for a PaymentManager and returns its reactive results. payIdPay sends a
 * PayID payment in AUD from the given account. validatePayment and submitPayment turn a source and
 * destination Account into legacy validate and submit requests whose schedule carries only a
 * ScheduleType. payIdPay stores the source account, so getFromAccount reflects the latest payIdPay
 * call. Email PayIDs are lowercased before sending, and a socket timeout from submitPayment is
 * re-raised with a message naming the submit step.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments;

import io.reactivex.Single;

import androidx.annotation.StringDef;

import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.netbank.business.payments.PaymentManager;
import com.fenletra.netbank.data.services.payments.dto.PayIdPaymentResponse;
import com.fenletra.netbank.data.services.payments.dto.Schedule;
import com.fenletra.netbank.data.services.payments.dto.ScheduleType;
import com.fenletra.netbank.data.services.payments.dto.SubmitPaymentRequest;
import com.fenletra.netbank.data.services.payments.dto.SubmitPaymentResponse;
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequestLegacy;
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentResponseLegacy;
import com.fenletra.netbank.domain.Account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.SocketTimeoutException;
import java.util.Locale;

public class PayIdPaymentsModel {

    /**
     * Allowed values of the paymentFirstTimeType annotation declared at the bottom of the class.
     */
    public static final String PAYID_PAY_FIRST_TIME = "paymentFirstTime";
    public static final String PAYID_PAY_REPEAT = "paymentRepeat";
    public static final String PAYID_PAY_INVALID = "paymentInvalid";

    /**
     * Allowed values of the payIdType annotation; getFormattedPayId matches PAYID_EMAIL ignoring
     * case.
     */
    public static final String PAYID_ABN = "abn";
    public static final String PAYID_EMAIL = "email";
    public static final String PAYID_ORGID = "orgid";
    public static final String PAYID_PHONE = "phone";
    public static final String PAYID_LOGO_OSKO = "Osko";
    public static final String CURRENCY_CODE_AUD = "AUD";
    public static final String PAYID_FIRST_TIME_PAYMENT_STATUS_TRUE = "TRUE";

    /**
     * Message put on the SocketTimeoutException that submitPayment re-raises, so a caller can tell
     * a submit timeout from other timeouts.
     */
    public static final String SUBMIT_PAYMENT = "SUBMIT_PAYMENT";

    private final PaymentManager paymentManager;
    private PaymentPreferencesService paymentPreferencesService;
    /**
     * Assigned only in payIdPay, before the request is made.
     */
    private Account fromAccount;
    private String aliasId;
    private String contactName;
    private String firstTimePaymentType;

    public PayIdPaymentsModel(PaymentManager payIdManager, PaymentPreferencesService paymentPreferencesService) {
        this.paymentManager = payIdManager;
        this.paymentPreferencesService = paymentPreferencesService;
    }

    private String getFormattedPayId(String payIdType, String payIdValue) {
        if (payIdType.compareToIgnoreCase(PayIdPaymentsModel.PAYID_EMAIL) == 0) {
            return payIdValue.toLowerCase(Locale.ENGLISH);
        }
        return payIdValue;
    }

    public String getAliasId() {
        return aliasId;
    }

    public String getContactName() {
        return contactName;
    }

    public Account getFromAccount() {
        return fromAccount;
    }

    public Single<Result<PayIdPaymentResponse, ReasonStatus>> payIdPay(String customerIdentifier,
                                                                       Account fromAccount,
                                                                       String payIdValue,
                                                                       @payIdType String payIdType,
                                                                       String reference,
                                                                       String amount,
                                                                       String paymentType) {

        // Stored before the request, so getFromAccount returns this account even if the payment
        // then fails.
        this.fromAccount = fromAccount;
        // The account number and product code come from the stored account, and the currency is
        // always AUD.
        return paymentManager.payIdPay(customerIdentifier,
                this.fromAccount.getAccountNumber(),
                this.fromAccount.getProductCode(),
                getFormattedPayId(payIdType, payIdValue),
                payIdType,
                reference,
                CURRENCY_CODE_AUD,
                amount,
                paymentType);

    }

    public Single<Result<SubmitPaymentResponse, ReasonStatus>> submitPayment(Account fromAccount,
                                                                             Account toAccount,
                                                                             String sourceReference,
                                                                             String destinationReference,
                                                                             ScheduleType scheduleType,
                                                                             boolean isOnlineTransferNotificationPreferenceOn,
                                                                             String registeredMobileNumber,
                                                                             String paymentType) {

        // sourceReference fills two argument slots, the one after the source product code and the
        // one before destinationReference; the schedule has four null fields and only the type
        // set.
        SubmitPaymentRequest submitPaymentRequest =
                new SubmitPaymentRequest(fromAccount.getBsb(),
                        fromAccount.getAccountNumberWithoutBsb(),
                        fromAccount.getProductCode(),
                        sourceReference,
                        toAccount.getAccountName(),
                        toAccount.getBsb(),
                        toAccount.getAccountNumberWithoutBsb(),
                        toAccount.getProductCode(),
                        sourceReference,
                        destinationReference,
                        new Schedule(null, null, null, null, scheduleType),
                        registeredMobileNumber,
                        paymentType,
                        isOnlineTransferNotificationPreferenceOn
                );

        // Any SocketTimeoutException is replaced by a new one whose message is SUBMIT_PAYMENT,
        // dropping the original exception; every other error passes through unchanged.
        return paymentManager.submitPayment(submitPaymentRequest)
                .onErrorResumeNext(err -> {
                    if (err instanceof SocketTimeoutException) {
                        return Single.error(new SocketTimeoutException(SUBMIT_PAYMENT));
                    }
                    // The explicit type argument lets this branch's Single match the Result type
                    // of the first branch.
                    return Single.<Result<SubmitPaymentResponse, ReasonStatus>>error(err);
                });
    }

    public Single<Result<ValidatePaymentResponseLegacy, ReasonStatus>>
    validatePayment(Account fromAccount,
                    Account toAccount,
                    String sourceReference,
                    String destinationReference,
                    ScheduleType scheduleType) {

        // Same field layout as the submit request, without the mobile number, payment type and
        // notification flag.
        ValidatePaymentRequestLegacy validatePaymentRequest =
                new ValidatePaymentRequestLegacy(fromAccount.getBsb(),
                        fromAccount.getAccountNumberWithoutBsb(),
                        fromAccount.getProductCode(),
                        sourceReference,
                        toAccount.getAccountName(),
                        toAccount.getBsb(),
                        toAccount.getAccountNumberWithoutBsb(),
                        toAccount.getProductCode(),
                        sourceReference,
                        destinationReference,
                        new Schedule(null, null, null, null, scheduleType));

        return paymentManager.validatePayment(validatePaymentRequest);
    }

    /**
     * Source-only marker that lets lint reject any PayID type string other than the four
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PAYID_EMAIL, PAYID_PHONE, PAYID_ABN, PAYID_ORGID})
    public @interface payIdType {
    }

    /**
     * Source-only marker limiting first-time payment status strings to the three constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PAYID_PAY_FIRST_TIME, PAYID_PAY_REPEAT, PAYID_PAY_INVALID})
    public @interface paymentFirstTimeType {
    }

}
