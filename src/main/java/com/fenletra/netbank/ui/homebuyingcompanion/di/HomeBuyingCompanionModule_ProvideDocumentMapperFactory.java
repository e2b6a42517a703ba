/*
 * Builds a HomeBuyingDocumentMapper by passing a CachedDirectoryUtils and an Encoding to
 * HomeBuyingCompanionModule.provideDocumentMapper. get() resolves the two providers on each call
 * and routes through the static provide method, which requires a non-null result.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingDocumentMapper;
import com.fenletra.netbank.encryption.encoding.Encoding;
import com.fenletra.storage.CachedDirectoryUtils;

public final class HomeBuyingCompanionModule_ProvideDocumentMapperFactory implements Factory<HomeBuyingDocumentMapper> {
  private final HomeBuyingCompanionModule module;

  private final Provider<CachedDirectoryUtils> directoryUtilsProvider;

  /**
   * Encoding source passed to the module as its base64Encoding argument. Which implementation it
   * yields is decided by the component's bindings.
   */
  private final Provider<Encoding> base64EncodingProvider;

  public HomeBuyingCompanionModule_ProvideDocumentMapperFactory(HomeBuyingCompanionModule module,
      Provider<CachedDirectoryUtils> directoryUtilsProvider,
      Provider<Encoding> base64EncodingProvider) {
    this.module = module;
    this.directoryUtilsProvider = directoryUtilsProvider;
    this.base64EncodingProvider = base64EncodingProvider;
  }

  @Override
  public HomeBuyingDocumentMapper get() {
    // The directory utilities are resolved before the encoding, mirroring the module method's
    // parameter order. A failure in either provider aborts before the module runs.
    return provideDocumentMapper(module, directoryUtilsProvider.get(), base64EncodingProvider.get());
  }

  public static HomeBuyingCompanionModule_ProvideDocumentMapperFactory create(
      HomeBuyingCompanionModule module,
      Provider<CachedDirectoryUtils> directoryUtilsProvider,
      Provider<Encoding> base64EncodingProvider) {
    return new HomeBuyingCompanionModule_ProvideDocumentMapperFactory(module, directoryUtilsProvider, base64EncodingProvider);
  }

  public static HomeBuyingDocumentMapper provideDocumentMapper(HomeBuyingCompanionModule module,
      CachedDirectoryUtils directoryUtils, Encoding base64Encoding) {
    // A null result from the module raises a NullPointerException instead of reaching the mapper's
    // users.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentMapper(directoryUtils, base64Encoding));
  }
}
