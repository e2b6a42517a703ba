/*
 * Sets the two injected fields of ScreenShareControlProxyActivity: the outbound navigation object
 * and the protection control flag. injectMembers resolves both providers and hands each value to a
 * static setter, which writes the activity field directly. The static setters can also be called
 * on their own with values already in hand.
 */
package com.fenletra.screenshareprotect.ui.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag;
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectOutbound;

public final class ScreenShareControlProxyActivity_MembersInjector implements MembersInjector<ScreenShareControlProxyActivity> {
  /**
   * Providers stay unresolved until injectMembers runs, so each injection asks them again.
   */
  private final Provider<ScreenShareProtectOutbound> screenShareProtectOutboundProvider;

  private final Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider;

  public ScreenShareControlProxyActivity_MembersInjector(
      Provider<ScreenShareProtectOutbound> screenShareProtectOutboundProvider,
      Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider) {
    this.screenShareProtectOutboundProvider = screenShareProtectOutboundProvider;
    this.screenShareProtectionControlFlagProvider = screenShareProtectionControlFlagProvider;
  }

  public static MembersInjector<ScreenShareControlProxyActivity> create(
      Provider<ScreenShareProtectOutbound> screenShareProtectOutboundProvider,
      Provider<ScreenShareProtectionControlFlag> screenShareProtectionControlFlagProvider) {
    return new ScreenShareControlProxyActivity_MembersInjector(screenShareProtectOutboundProvider, screenShareProtectionControlFlagProvider);
  }

  /**
   * The outbound is assigned before the flag. Neither setter checks for null, so whatever a
   * provider returns is stored.
   */
  @Override
  public void injectMembers(ScreenShareControlProxyActivity instance) {
    injectScreenShareProtectOutbound(instance, screenShareProtectOutboundProvider.get());
    injectScreenShareProtectionControlFlag(instance, screenShareProtectionControlFlagProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The field must stay
   * visible to this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.fenletra.screenshareprotect.ui.activity.ScreenShareControlProxyActivity.screenShareProtectOutbound")
  public static void injectScreenShareProtectOutbound(ScreenShareControlProxyActivity instance,
      ScreenShareProtectOutbound screenShareProtectOutbound) {
    instance.screenShareProtectOutbound = screenShareProtectOutbound;
  }

  /**
   * Same direct write as above, for the flag field.
   */
  @InjectedFieldSignature("com.fenletra.screenshareprotect.ui.activity.ScreenShareControlProxyActivity.screenShareProtectionControlFlag")
  public static void injectScreenShareProtectionControlFlag(
      ScreenShareControlProxyActivity instance,
      ScreenShareProtectionControlFlag screenShareProtectionControlFlag) {
    instance.screenShareProtectionControlFlag = screenShareProtectionControlFlag;
  }
}
