/*
 * Bridges a reactive feature-flag lookup to MeltaTecUseCase, switching to the Android main thread
 * before the use case is called.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.business.meltatec.MeltaTecUseCase
import com.fenletra.netbank.featureflag.SwitchConstants
import dagger.hilt.android.EntryPointAccessors

/**
 * Starts MeltaTec once the MeltaTec feature flag has been resolved. It is ordered after
 * TapAndPayServiceInitializer.
 */
class MeltaTecInitializer : Initializer<Unit> {

    /**
     * The subscription's Disposable is discarded, which is what the lint suppression covers, so
     * nothing can cancel it. The success and error callbacks both call validateAndStartMeltaTec,
     * so a failed flag lookup still leads to the same call. The emitted flag value is not passed
     * on.
     */
    @SuppressLint("CheckResult")
    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )

        entryPoint.switchbladeManager
            .featureEnabled(SwitchConstants.MeltaTec)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { entryPoint.meltaTecUseCase.validateAndStartMeltaTec() },
                { entryPoint.meltaTecUseCase.validateAndStartMeltaTec() },
            )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(TapAndPayServiceInitializer::class.java)
    }

    interface EntryPoint {

        val switchbladeManager: SwitchbladeManager
        val meltaTecUseCase: MeltaTecUseCase
    }
}
