/*
 * Tracks whether the app is in the background as a BehaviorProcessor that starts at false. The
 * listener registered in init pushes true on background and false on foreground, so each new
 * subscriber gets the latest state at once.
 */
package com.fenletra.netbank.application.lifecycle

import com.fenletra.application.HelixAppInBackgroundObserver
import com.fenletra.netbank.utils.AppBackgroundingObserver
import io.reactivex.processors.BehaviorProcessor

internal class HelixAppInBackgroundObserverImpl(
    appBackgroundingObserver: AppBackgroundingObserver
) : HelixAppInBackgroundObserver {

    val inBackgroundSubject: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)

    override fun isInBackground(): BehaviorProcessor<Boolean> =
        inBackgroundSubject

    init {
        appBackgroundingObserver.addAppBackgroundingListener(object :
            AppBackgroundingObserver.AppBackgroundingObserverListener {
            override fun onAppEnterBackground() {
                inBackgroundSubject.onNext(true)
            }

            override fun onAppEnterForeground() {
                inBackgroundSubject.onNext(false)
            }
        })
    }

}
