package com.fenletra.netbank.ui.homebuyingcompanion.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingDocumentMapper;
import com.fenletra.netbank.encryption.encoding.Encoding;
import com.fenletra.storage.CachedDirectoryUtils;

/**
 * Factory for the document mapper, built from cached directory utilities and an encoding, each
 * supplied through a provider.
 */
public final class HomeBuyingCompanionModule_ProvideDocumentMapperFactory implements d_2<HomeBuyingDocumentMapper> {
  private final HomeBuyingCompanionModule module;

  private final h_2<CachedDirectoryUtils> directoryUtilsProvider;

  private final h_2<Encoding> base64EncodingProvider;

  public HomeBuyingCompanionModule_ProvideDocumentMapperFactory(HomeBuyingCompanionModule module,
      h_2<CachedDirectoryUtils> directoryUtilsProvider,
      h_2<Encoding> base64EncodingProvider) {
    this.module = module;
    this.directoryUtilsProvider = directoryUtilsProvider;
    this.base64EncodingProvider = base64EncodingProvider;
  }

  @Override
  public HomeBuyingDocumentMapper get() {
    // Directory utilities are resolved before the encoding on each call, matching the module
    // method's parameter order.
    return provideDocumentMapper(module, directoryUtilsProvider.get(), base64EncodingProvider.get());
  }

  public static HomeBuyingCompanionModule_ProvideDocumentMapperFactory create(
      HomeBuyingCompanionModule module,
      h_2<CachedDirectoryUtils> directoryUtilsProvider,
      h_2<Encoding> base64EncodingProvider) {
    return new HomeBuyingCompanionModule_ProvideDocumentMapperFactory(module, directoryUtilsProvider, base64EncodingProvider);
  }

  /**
   * Static form for already resolved dependencies.
   */
  public static HomeBuyingDocumentMapper provideDocumentMapper(HomeBuyingCompanionModule module,
      CachedDirectoryUtils directoryUtils, Encoding base64Encoding) {
    // The module builds the mapper; g_2.f is applied to the result before it is returned.
    return g_2.f(module.provideDocumentMapper(directoryUtils, base64Encoding));
  }
}
