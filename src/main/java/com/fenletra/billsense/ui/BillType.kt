/*
 * Models a bill as one of ten sealed variants, each holding only the info object for its kind, and
 * converts both ways between that model and the Bill data model. toBillType reads Bill.type to
 * pick the variant and takes only the matching info field, throwing BillInfoMissException when
 * that field is null and BillTypeMissException when the type is null. toBill reverses the mapping
 * by setting the type and that single info field. A round trip therefore keeps only those two
 * values, and any other Bill property comes back as its constructor default.
 */
package com.fenletra.billsense.ui

import com.fenletra.billsense.data.model.BPayViewInfo
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.CardOnFileInfo
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.data.model.DirectDebitInfo
import com.fenletra.billsense.data.model.HomeLoanAccountInfo
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.PersonalLoanInfo
import com.fenletra.billsense.data.model.PredictedBPayInfo
import com.fenletra.billsense.data.model.ScheduledAccountPaymentInfo
import com.fenletra.billsense.data.model.ScheduledBPayPaymentInfo
import com.fenletra.billsense.data.model.Type

/**
 * Because the class is sealed, every when over BillType must handle all ten subclasses, so a new
 * variant fails to compile until toBill gains a branch for it.
 */
sealed class BillType {
    class PredictedDirectDebt(val info: DirectDebitInfo) : BillType()

    class PredictedCardDebt(val info: CardOnFileInfo) : BillType()

    class PredictedBPAY(val info: PredictedBPayInfo) : BillType()

    class ManualBill(val info: ManualBillInfo) : BillType()

    class ScheduledBPAY(val info: ScheduledBPayPaymentInfo) : BillType()

    class ScheduleAccountPayment(val info: ScheduledAccountPaymentInfo) : BillType()

    class HomeLoan(val info: HomeLoanAccountInfo) : BillType()

    class PersonalLoan(val info: PersonalLoanInfo) : BillType()

    class CreditCard(val info: CreditCardInfo) : BillType()

    class BPAYView(val info: BPayViewInfo) : BillType()
}

/**
 * Given a nullable bill info, create the specific [BillType].
 * If [receiver] is null or [createBillType] returns null, [BillInfoMissException] is thrown.
 */
private fun <T : Any> createBillTypeOrThrowException(
    receiver: T?,
    createBillType: T.() -> BillType?
) = receiver?.createBillType() ?: throw BillInfoMissException

/**
 * Each branch hands the nullable info field to the private helper, whose lambda runs with the
 * non-null info as this and wraps it; info fields for other types are ignored even when set.
 */
fun Bill.toBillType(): BillType {
    return when (type) {
        // For example, a Bill with type DIRECT_DEBIT and a null directDebitInfo throws
        // BillInfoMissException instead of returning a variant.
        Type.DIRECT_DEBIT -> createBillTypeOrThrowException(directDebitInfo) {
            BillType.PredictedDirectDebt(this)
        }
        Type.CARD_ON_FILE -> createBillTypeOrThrowException(cardOnFileInfo) {
            BillType.PredictedCardDebt(this)
        }
        Type.PREDICTED_BPAY_BILL -> createBillTypeOrThrowException(predictedBPayInfo) {
            BillType.PredictedBPAY(this)
        }
        Type.MANUAL_BILL -> createBillTypeOrThrowException(manualBillInfo) {
            BillType.ManualBill(this)
        }
        Type.SCHEDULED_BPAY_PAYMENT -> createBillTypeOrThrowException(
            scheduledBPayPaymentInfo
        ) {
            BillType.ScheduledBPAY(this)
        }
        Type.SCHEDULED_ACCOUNT_PAYMENT -> createBillTypeOrThrowException(
            scheduledAccountPaymentInfo
        ) {
            BillType.ScheduleAccountPayment(this)
        }
        Type.HOME_LOAN -> createBillTypeOrThrowException(
            homeLoanAccountInfo
        ) {
            BillType.HomeLoan(this)
        }
        Type.PERSONAL_LOAN -> createBillTypeOrThrowException(
            personalLoanInfo
        ) {
            BillType.PersonalLoan(this)
        }
        Type.CREDIT_CARD -> createBillTypeOrThrowException(
            creditCardInfo
        ) {
            BillType.CreditCard(this)
        }
        Type.BPAY_VIEW_BILL -> createBillTypeOrThrowException(
            bPayViewInfo
        ) {
            BillType.BPAYView(this)
        }
        // The when has no else branch, so a new Type constant breaks compilation here until it is
        // mapped. Both thrown objects extend Throwable rather than Exception, so a catch of
        // Exception does not stop them.
        null -> throw BillTypeMissException
    }
}

/**
 * Create a [Bill] model.
 * Only the bill info field that corresponds to this type is filled.
 */
fun BillType.toBill(): Bill = when (this) {
    is BillType.BPAYView -> Bill(
        type = Type.BPAY_VIEW_BILL,
        bPayViewInfo = this.info
    )
    is BillType.CreditCard -> Bill(
        type = Type.CREDIT_CARD,
        creditCardInfo = this.info

    )
    is BillType.HomeLoan -> Bill(
        type = Type.HOME_LOAN,
        homeLoanAccountInfo = this.info
    )
    is BillType.PersonalLoan -> Bill(
        type = Type.PERSONAL_LOAN,
        personalLoanInfo = this.info
    )
    is BillType.PredictedBPAY -> Bill(
        type = Type.PREDICTED_BPAY_BILL,
        predictedBPayInfo = this.info
    )
    is BillType.PredictedCardDebt -> Bill(
        type = Type.CARD_ON_FILE,
        cardOnFileInfo = this.info
    )
    is BillType.PredictedDirectDebt -> Bill(
        type = Type.DIRECT_DEBIT,
        directDebitInfo = this.info
    )
    is BillType.ScheduleAccountPayment -> Bill(
        type = Type.SCHEDULED_ACCOUNT_PAYMENT,
        scheduledAccountPaymentInfo = this.info
    )
    is BillType.ScheduledBPAY -> Bill(
        type = Type.SCHEDULED_BPAY_PAYMENT,
        scheduledBPayPaymentInfo = this.info
    )
    is BillType.ManualBill -> Bill(
        type = Type.MANUAL_BILL,
        manualBillInfo = this.info
    )
}
