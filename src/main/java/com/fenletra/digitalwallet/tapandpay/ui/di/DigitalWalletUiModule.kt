/*
 * Binds the tap-and-pay UI layer's implementations to the interfaces that callers inject, so Hilt
 * supplies the implementation wherever the interface is requested. Each abstract @Binds method
 * takes one implementation and returns its interface, and Dagger generates the wiring at compile
 * time, which requires each implementation to be injectable itself. Several bound interfaces, such
 * as WalletManager, DeviceManager and WalletBackgroundServiceProvider, come from the business
 * package, so business code sees only the interface while the implementation lives in the UI
 * layer.
 */
package com.fenletra.digitalwallet.tapandpay.ui.di

import com.fenletra.digitalwallet.tapandpay.business.manager.DeviceManager
import com.fenletra.digitalwallet.tapandpay.business.manager.WalletManager
import com.fenletra.digitalwallet.tapandpay.business.provider.WalletBackgroundServiceProvider
import com.fenletra.digitalwallet.tapandpay.ui.manager.CbaWalletManager
import com.fenletra.digitalwallet.tapandpay.ui.manager.DeviceManagerImpl
import com.fenletra.digitalwallet.tapandpay.ui.mapper.ChooseCvmViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.mapper.EligibleAccountViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.mapper.ProvisioningResultViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.mapper.WelcomeViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.mapper.impl.ChooseCvmViewItemMapperImpl
import com.fenletra.digitalwallet.tapandpay.ui.mapper.impl.EligibleAccountViewItemMapperImpl
import com.fenletra.digitalwallet.tapandpay.ui.mapper.impl.ProvisioningResultViewItemMapperImpl
import com.fenletra.digitalwallet.tapandpay.ui.mapper.impl.WelcomeViewItemMapperImpl
import com.fenletra.digitalwallet.tapandpay.ui.navigation.TapAndPayInbound
import com.fenletra.digitalwallet.tapandpay.ui.navigation.impl.TapAndPayInboundImpl
import com.fenletra.digitalwallet.tapandpay.ui.provider.CpClientProvider
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider
import com.fenletra.digitalwallet.tapandpay.ui.provider.impl.CpClientProviderImpl
import com.fenletra.digitalwallet.tapandpay.ui.provider.impl.WalletBackgroundServiceProviderImpl
import com.fenletra.digitalwallet.tapandpay.ui.provider.impl.WalletContentProviderImpl
import com.fenletra.digitalwallet.tapandpay.ui.receiver.PaymentAuthorizationStateReceiver
import com.fenletra.digitalwallet.tapandpay.ui.receiver.impl.PaymentAuthorizationStateReceiverImpl
import com.fenletra.digitalwallet.tapandpay.ui.wallet.Wallet
import com.fenletra.digitalwallet.tapandpay.ui.wallet.impl.CloudPayWallet
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, as the dashboard's outbound navigation and the wallet background
 * service ask for its bindings too; none is scoped, so each injection gets its own instance.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DigitalWalletUiModule {

  /**
   * WalletManager resolves to CbaWalletManager for every consumer in this component.
   */
  @Binds
  abstract fun bindsCbaWalletManager(cbaWalletManager: CbaWalletManager): WalletManager

  /**
   * DeviceManager requests get DeviceManagerImpl; without this binding, every injection of
   * DeviceManager fails at compile time.
   */
  @Binds
  abstract fun bindsCbaDeviceManager(impl: DeviceManagerImpl): DeviceManager

  @Binds
  abstract fun bindsEligibleAccountViewItemMapper(impl: EligibleAccountViewItemMapperImpl): EligibleAccountViewItemMapper

  /**
   * Wallet resolves to CloudPayWallet; Dagger reports a second binding for Wallet in this
   * component as a duplicate.
   */
  @Binds
  abstract fun bindsCloudPayWallet(cloudPayWallet: CloudPayWallet): Wallet

  @Binds
  abstract fun bindsWalletContentProvider(impl: WalletContentProviderImpl): WalletContentProvider

  @Binds
  abstract fun bindsWelcomeViewItemMapper(impl: WelcomeViewItemMapperImpl): WelcomeViewItemMapper

  @Binds
  abstract fun bindsProvisioningResultViewItemMapper(
    impl: ProvisioningResultViewItemMapperImpl,
  ): ProvisioningResultViewItemMapper

  @Binds
  abstract fun bindsCpClientProvider(impl: CpClientProviderImpl): CpClientProvider

  /**
   * TapAndPayInbound is bound at singleton level with the rest, so any component below
   * SingletonComponent can inject it.
   */
  @Binds
  abstract fun bindsTapAndPayInbound(impl: TapAndPayInboundImpl): TapAndPayInbound

  @Binds
  abstract fun bindsPaymentAuthorizationReceiver(
    impl: PaymentAuthorizationStateReceiverImpl,
  ): PaymentAuthorizationStateReceiver

  /**
   * WalletBackgroundServiceProvider is declared in the business package but implemented in the UI
   * provider package.
   */
  @Binds
  abstract fun bindsWalletBackgroundServiceProvider(
    impl: WalletBackgroundServiceProviderImpl,
  ): WalletBackgroundServiceProvider

  /**
   * ChooseCvmViewItemMapper resolves to its Impl, so code that injects the interface needs no
   * change if the implementation bound here is swapped.
   */
  @Binds
  abstract fun bindsChooseCvmViewItemMapper(impl: ChooseCvmViewItemMapperImpl): ChooseCvmViewItemMapper
}
