/*
 * Creates PrivacyNoticeMapper objects, which take no dependencies. The factory holds no state, so
 * it is one shared instance created lazily through InstanceHolder, yet each get() still constructs
 * a new mapper.
 */
package com.fenletra.netbank.ui.digiconsent.mapper;

import dagger.internal.Factory;

public final class PrivacyNoticeMapper_Factory implements Factory<PrivacyNoticeMapper> {
  @Override
  public PrivacyNoticeMapper get() {
    return newInstance();
  }

  public static PrivacyNoticeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyNoticeMapper newInstance() {
    return new PrivacyNoticeMapper();
  }

  private static final class InstanceHolder {
    static final PrivacyNoticeMapper_Factory INSTANCE = new PrivacyNoticeMapper_Factory();
  }
}
