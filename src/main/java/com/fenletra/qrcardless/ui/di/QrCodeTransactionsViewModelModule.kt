/*
 * Hands each screen's navigation arguments to ViewModels by rebuilding the generated Args class
 * from the SavedStateHandle that Hilt supplies for that ViewModel. The module is installed in
 * ViewModelComponent, so the handle belongs to the ViewModel's own destination and holds the
 * arguments that destination was opened with. Every provider is unscoped, so each injection reads
 * the handle again and returns a new Args object. A ViewModel should ask only for the Args type of
 * its own destination, because fromSavedStateHandle throws when a required argument is absent.
 */
package com.fenletra.qrcardless.ui.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.qrcardless.ui.view.common.QrCodeScannerFragmentArgs
import com.fenletra.qrcardless.ui.view.common.QrEligibleFragmentArgs
import com.fenletra.qrcardless.ui.view.deposit.DepositConfirmSomeoneElseFragmentArgs
import com.fenletra.qrcardless.ui.view.deposit.DepositConfirmationFragmentArgs
import com.fenletra.qrcardless.ui.view.deposit.NewPayeeSearchFragmentArgs
import com.fenletra.qrcardless.ui.view.deposit.NewQrDepositFragmentArgs
import com.fenletra.qrcardless.ui.view.deposit.ThirdPartyDepositDetailFragmentArgs
import com.fenletra.qrcardless.ui.view.withdraw.NewQrWithdrawalFragmentArgs
import com.fenletra.qrcardless.ui.view.withdraw.WithdrawalConfirmationFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
public class QrCodeTransactionsViewModelModule {


    /**
     * Dagger keys each provider by its return type, so one Args class may have only one provider
     * in this component.
     */
    @Provides
    public fun provideDepositConfirmSomeoneElseFragmentArgs(savedStateHandle: SavedStateHandle): DepositConfirmSomeoneElseFragmentArgs = DepositConfirmSomeoneElseFragmentArgs.fromSavedStateHandle(savedStateHandle)


    @Provides
    public fun provideDepositConfirmationFragmentArgs(savedStateHandle: SavedStateHandle): DepositConfirmationFragmentArgs = DepositConfirmationFragmentArgs.fromSavedStateHandle(savedStateHandle)


    @Provides
    public fun provideNewQrDepositFragmentArgs(savedStateHandle: SavedStateHandle): NewQrDepositFragmentArgs = NewQrDepositFragmentArgs.fromSavedStateHandle(savedStateHandle)


    @Provides
    public fun provideNewQrWithdrawFragmentArgs(savedStateHandle: SavedStateHandle): NewQrWithdrawalFragmentArgs = NewQrWithdrawalFragmentArgs.fromSavedStateHandle(savedStateHandle)


    @Provides
    public fun providePayeeSearchFragmentArgs(savedStateHandle: SavedStateHandle): NewPayeeSearchFragmentArgs = NewPayeeSearchFragmentArgs.fromSavedStateHandle(savedStateHandle)


    @Provides
    public fun provideQrEligibleFragmentArgs(savedStateHandle: SavedStateHandle): QrEligibleFragmentArgs = QrEligibleFragmentArgs.fromSavedStateHandle(savedStateHandle)


    @Provides
    public fun provideThirdPartyDepositDetailFragmentArgs(savedStateHandle: SavedStateHandle): ThirdPartyDepositDetailFragmentArgs = ThirdPartyDepositDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)


    /**
     * The method name says handover, but the return type is QrCodeScannerFragmentArgs, and Dagger
     * resolves by type, so this serves any ViewModel that injects the scanner's arguments.
     */
    @Provides
    public fun provideTransactionHandoverFragmentArgs(savedStateHandle: SavedStateHandle): QrCodeScannerFragmentArgs = QrCodeScannerFragmentArgs.fromSavedStateHandle(savedStateHandle)


    @Provides
    public fun provideWithdrawConfirmationFragmentArgs(savedStateHandle: SavedStateHandle): WithdrawalConfirmationFragmentArgs = WithdrawalConfirmationFragmentArgs.fromSavedStateHandle(savedStateHandle)
}
