/*
 * Creates an explicit intent for SpendLimitOnBoardingActivity from the stored context; it takes no
 * arguments and adds no extras.
 */
package com.fenletra.netbank.feature.cli

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.cli.view.SpendLimitOnBoardingActivity
import com.fenletra.netbank.navigation.SpendLimitOnBoardingNav

class SpendLimitOnBoardingNavImpl(private val context: Context) : SpendLimitOnBoardingNav {

    override fun createSpendLimitOnBoardingIntent(): Intent =
        Intent(context, SpendLimitOnBoardingActivity::class.java)
}
