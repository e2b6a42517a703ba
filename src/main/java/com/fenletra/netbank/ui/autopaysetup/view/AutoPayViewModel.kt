package com.fenletra.netbank.ui.autopaysetup.view

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.fenletra.statements.data.api.model.AutoPayConfig
import com.fenletra.statements.data.api.repo.AccountStatementsRepository

/**
 * This VM is for Autopay business logic
 * */
class AutoPayViewModel(
        private val accountStatementsRepository: AccountStatementsRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler,
) : ViewModel() {

    /**
     * Every call to getAutopayConfig posts into and returns this same LiveData, so observers of an
     * earlier call also get later results.
     */
    private val config = MutableLiveData<AutoPayConfig>()

    private val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    fun getAutopayConfig(accountNum: String, productCode: String): LiveData<AutoPayConfig> {
        // load on the io scheduler, deliver on the ui scheduler
        disposables.add(accountStatementsRepository.getAutoPayConfig(accountNum, productCode)
            .subscribeOn(ioScheduler).observeOn(uiScheduler)
            .subscribe({
                config.postValue(it)
            }, {
                Log.w("AutoPayViewModel", "Failed to load auto-pay config", it)
                // A null config still reaches the observer, which hides the progress dialog.
                config.postValue(null)
            }))
        return config
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
