package com.fenletra.notificationfeed.ui.extensions

import ad.y_2
import cd.a_2
import com.airbnb.lottie.LottieAnimationView
import dd.b_2

/**
 * returns a disposable for caller to dispose of the subscription
 * onError is invoked when the animation data fails to load
 */
fun LottieAnimationView.loadAnimation(data: y_2<String>, onError: () -> Unit): b_2 =
    data.L(a_2.a())
        .U({ jsonString ->
            this.setAnimationFromJson(jsonString, null)
            this.u()
        }, {
            onError()
        })
