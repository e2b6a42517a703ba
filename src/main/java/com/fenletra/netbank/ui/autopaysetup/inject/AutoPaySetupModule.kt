/*
 * Builds the auto-pay view model from the statements repository, scoped to AutoPaySetupComponent
 * so the component returns the same instance on each request.
 */
package com.fenletra.netbank.ui.autopaysetup.inject

import com.fenletra.netbank.ui.autopaysetup.view.AutoPayViewModel
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.statements.data.api.repo.AccountStatementsRepository
import dagger.Module
import dagger.Provides

@Module
class AutoPaySetupModule {

    @Provides
    @SingleInstanceIn(AutoPaySetupComponent::class)
    fun provideAutoPaySetupViewModel(
        accountStatementsRepository: AccountStatementsRepository,
    ): AutoPayViewModel {
        // Repository loading is subscribed on the RxJava io pool and its results are observed on
        // the Android main thread.
        return AutoPayViewModel(
            accountStatementsRepository = accountStatementsRepository,
            // io scheduler
            ioScheduler = io.reactivex.schedulers.Schedulers.io(),
            // main thread scheduler
            uiScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
        )
    }
}
