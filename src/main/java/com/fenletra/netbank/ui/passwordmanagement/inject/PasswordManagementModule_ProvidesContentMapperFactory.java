/*
 * Dagger factory for ContentMapper. Both get and the static providesContentMapper call the
 * module's providesContentMapper with no inputs and throw if it returns null. The component caches
 * the result, so one mapper is shared by its response model.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.passwordmanagement.mapper.ContentMapper;

public final class PasswordManagementModule_ProvidesContentMapperFactory implements Factory<ContentMapper> {
  private final PasswordManagementModule module;

  public PasswordManagementModule_ProvidesContentMapperFactory(PasswordManagementModule module) {
    this.module = module;
  }

  @Override
  public ContentMapper get() {
    return providesContentMapper(module);
  }

  public static PasswordManagementModule_ProvidesContentMapperFactory create(
      PasswordManagementModule module) {
    return new PasswordManagementModule_ProvidesContentMapperFactory(module);
  }

  public static ContentMapper providesContentMapper(PasswordManagementModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesContentMapper());
  }
}
