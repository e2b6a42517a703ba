package com.fenletra.notificationfeed.ui.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.disposables.Disposable

/**
 * returns a disposable for caller to dispose of the subscription
 * onError is invoked when the animation data fails to load
 */
fun LottieAnimationView.loadAnimation(data: Single<String>, onError: () -> Unit): Disposable =
    data.observeOn(AndroidSchedulers.mainThread())
        .subscribe({ jsonString ->
            this.setAnimationFromJson(jsonString, null)
            this.playAnimation()
        }, {
            onError()
        })
