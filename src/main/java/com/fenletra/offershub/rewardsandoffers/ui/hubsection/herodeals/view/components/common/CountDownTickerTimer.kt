/*
 * An Android CountDownTimer that ticks every second. On each tick it writes a formatted time-left
 * string into shared Compose state, and when time runs out it writes a fixed ended message from
 * resources.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import android.content.Context
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import com.fenletra.offershub.shoppinghub.ui.R

class CountDownTickerTimer(
    millisInFuture: Long,
    private val context: Context,
    private val countDownLabel: MutableState<String>,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long): Unit {
        countDownLabel.value = getCountDownLabel(context, millisUntilFinished)
    }

    override fun onFinish(): Unit {
        countDownLabel.value = context.getString(R.string.presale_ended)
    }
}
