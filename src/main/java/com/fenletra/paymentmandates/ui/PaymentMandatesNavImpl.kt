/*
 * Implements PaymentMandatesNav by building an explicit Intent for PaymentMandatesActivity from
 * the stored context.
 */
package com.fenletra.paymentmandates.ui

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.navigation.PaymentMandatesNav
import com.fenletra.paymentmandates.ui.common.base.PaymentMandatesActivity

/**
 * Keeps the context given at construction, and each createIntent call builds a fresh Intent from
 * it.
 */
public class PaymentMandatesNavImpl(
    private val appContext: Context
) : PaymentMandatesNav {
    override fun createIntent(): Intent {
        return PaymentMandatesActivity.createIntent(
            context = appContext
        )
    }
}
