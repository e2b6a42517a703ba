/*
 * Supplies a CcmContentMapper by asking the module for one on every get(). The factory holds only
 * the module, and a null return is rejected with a NullPointerException.
 */
package com.fenletra.netbank.ui.digitalinterruption.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.digitalinterruption.mapper.CcmContentMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CcmModule_ProvidesContentMapperFactory implements Factory<CcmContentMapper> {
  private final CcmModule module;

  @Override
  public CcmContentMapper get() {
    return providesContentMapper(module);
  }

  public CcmModule_ProvidesContentMapperFactory(CcmModule module) {
    this.module = module;
  }

  public static CcmModule_ProvidesContentMapperFactory create(CcmModule module) {
    return new CcmModule_ProvidesContentMapperFactory(module);
  }

  // Called directly by DaggerCcmComponent, which wraps the call in a caching provider.
  public static CcmContentMapper providesContentMapper(CcmModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContentMapper());
  }
}
