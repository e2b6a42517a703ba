/*
 * Declares the payment UI helpers that payments screens call to confirm scheduled payments, fill a
 * payment summary view, choose a currency and pick the last date of a recurring payment. Results
 * come back through callbacks rather than return values. Confirmations report through
 * DialogInterface.OnClickListener, currency choice through OnCurrencySelectListener, and the
 * last-payment date through RecurringScheduledTransactionSelectionListener.
 * ConfirmPaymentDialogConfig bundles the values for the two uiShowConfirmScheduledPaymentDialog
 * overloads, which differ only in being hosted by a FragmentActivity or a Fragment. The BPay
 * confirmation takes its values as separate parameters.
 */
package com.fenletra.netbank.feature.payments.utils

import android.content.DialogInterface
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.fenletra.core.currency.Currency
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.feature.payments.listeners.RecurringScheduledTransactionSelectionListener

import java.util.Calendar

interface UiPaymentUtils {
    open class ConfirmPaymentDialogConfig {
        @JvmField var accountFromAccountName: String? = null
        @JvmField var accountFromFormattedNumber: String? = null
        @JvmField var accountToAccountName: String? = null
        @JvmField var accountToFormattedNumber: String? = null
        @JvmField var amount: String? = null
        @JvmField var description: String? = null
        @JvmField var fee: String? = null
        @JvmField var feeChargedToName: String? = null
        @JvmField var feeChargedToNumber: String? = null
        @JvmField var warningMessage: String? = null
        @JvmField var firstDate: String? = null
        @JvmField var frequency: String? = null
        @JvmField var lastDate: String? = null
        @JvmField var paymentType: PaymentType? = null
        /**
         * The only non-nullable field; it defaults to false, so an edit must set it explicitly.
         */
        @JvmField var isEditing: Boolean = false
    }


    /**
     * Only onCurrencySelect must be implemented. onCurrencyError defaults to an empty body, so a
     * listener that does not override it does nothing on error.
     */
    abstract class OnCurrencySelectListener {
        /**
         * Called when user selects a currency.
         *
         * @param currency           currency being selected
         * @param isSelectedFromList true if the user selected the currency from the currency dropdown
         */
        abstract fun onCurrencySelect(currency: Currency, isSelectedFromList: Boolean)

        /**
         * Called if there are any errors selecting a currency.
         */
        open fun onCurrencyError() {}
    }


    /**
     * Unlike ConfirmPaymentDialogConfig, every value here is a non-null String and the listener is
     * required, so callers must pass empty text rather than null for absent values.
     */
    fun uiShowConfirmScheduledBPayDialog(
        activity: FragmentActivity,
        fromAccountName: String,
        fromAccountNumber: String,
        billerName: String,
        billerNickName: String,
        billerCode: String,
        crn: String,
        amount: String,
        description: String,
        saveBiller: Boolean,
        fee: String,
        feeChargedToName: String,
        feeChargedToNumber: String,
        warningMessage: String,
        firstDate: String,
        frequency: String,
        lastDate: String,
        isEditing: Boolean,
        listener: DialogInterface.OnClickListener,
    )


    /**
     * Amount, description and reference are required, while the warning message and the three fee
     * values are nullable.
     */
    fun uiPopulatePaymentSummary(
        layout: View,
        amount: String,
        description: String,
        warningMessage: String?,
        fee: String?,
        feeChargedToName: String?,
        feeChargedToNumber: String?,
        reference: String,
    )

    fun uiShowConfirmScheduledPaymentDialog(
        fragmentActivity: FragmentActivity,
        dialogTag: String,
        title: String,
        paymentConfig: ConfirmPaymentDialogConfig,
        listener: DialogInterface.OnClickListener?,
    )

    /**
     * Same contract as the FragmentActivity overload; the listener is nullable in both, so a
     * confirmation may be shown with no click callback.
     */
    fun uiShowConfirmScheduledPaymentDialog(
        fragment: Fragment,
        dialogTag: String,
        title: String,
        paymentConfig: ConfirmPaymentDialogConfig,
        listener: DialogInterface.OnClickListener?,
    )

    /**
     * The choice is reported through the listener's onCurrencySelect or onCurrencyError, not
     * returned.
     */
    fun showCurrenciesDialog(
        activity: FragmentActivity,
        title: String,
        availableFunds: List<CurrencyAmount>,
        listener: OnCurrencySelectListener,
        setDefaultWhenCancel: Boolean,
        showOtherCurrencies: Boolean,
    )

    /**
     * The picked date is reported through the RecurringScheduledTransactionSelectionListener, and
     * the caller supplies the Analytics instance the helper uses.
     */
    fun uiShowLastPaymentSelectDialog(
        activity: FragmentActivity,
        firstDate: Calendar,
        selectedDate: Calendar,
        frequencyValue: String,
        isPayment: Boolean,
        listener: RecurringScheduledTransactionSelectionListener,
        tag: String,
        analytics: Analytics,
    )

}
