package com.fenletra.promisetopay.ui.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.PromiseToPayNav
import com.fenletra.promisetopay.ui.view.PromiseToPayActivity
import java.math.BigDecimal

/**
 * Navigation implementation for the arrear card
 *
 * @constructor
 *
 * @param context Application context
 */

class PromiseToPayNavImpl internal constructor(
	private val context: Context,
) : PromiseToPayNav {
    /**
	 * Creates promise to pay intent
	 *
	 * @param arrearAmount The arrear amount
	 * @param accountID The account id
	 * @param accountHash The account hash
	 * @param accountProductCode The account product code
	 * @param arrearBucket The arrear bucket
	 * @param accountNumber The account number
	 * @param viewToLoad The viewToLoad (Needs to be one of the keys provided from other nav methods)
	 */
	override fun createPromiseToPayIntent(
		arrearAmount: BigDecimal,
		accountID: Int,
		accountHash: String,
		accountProductCode: String,
		arrearBucket: Int,
		accountNumber: String,
		viewToLoad: String
	): Intent =
            PromiseToPayActivity.createIntent(
                context = context,
                arrearAmount = arrearAmount,
                accountID = accountID,
                accountHash = accountHash,
                accountProductCode = accountProductCode,
                arrearBucket = arrearBucket,
                accountNumber = accountNumber,
                viewToLoad = viewToLoad
            )

	/**
	 * Get the key view agree
	 */
	override val keyViewAgree: String get() =
            "DoYouAgreeToPayFragment"

	/**
	 * Get the key view afford
	 */
	override val keyViewAfford: String get() =
            "HowMuchCanYouAffordFragment"
}
