/*
 * Builds HomeBuyingDocumentMapper objects for Dagger from a CachedDirectoryUtils provider and an
 * Encoding provider. create() and the constructor only store the providers. get() resolves both on
 * each call and passes them to newInstance, which calls the mapper's constructor.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.encryption.encoding.Encoding;
import com.fenletra.storage.CachedDirectoryUtils;

public final class HomeBuyingDocumentMapper_Factory implements Factory<HomeBuyingDocumentMapper> {
  private final Provider<CachedDirectoryUtils> directoryUtilsProvider;

  private final Provider<Encoding> base64EncodingProvider;

  public HomeBuyingDocumentMapper_Factory(Provider<CachedDirectoryUtils> directoryUtilsProvider,
      Provider<Encoding> base64EncodingProvider) {
    this.directoryUtilsProvider = directoryUtilsProvider;
    this.base64EncodingProvider = base64EncodingProvider;
  }

  @Override
  public HomeBuyingDocumentMapper get() {
    // Java evaluates arguments left to right, so the directory utils are obtained before the
    // encoding.
    return newInstance(directoryUtilsProvider.get(), base64EncodingProvider.get());
  }

  public static HomeBuyingDocumentMapper_Factory create(
      Provider<CachedDirectoryUtils> directoryUtilsProvider,
      Provider<Encoding> base64EncodingProvider) {
    return new HomeBuyingDocumentMapper_Factory(directoryUtilsProvider, base64EncodingProvider);
  }

  /**
   * This method can be used directly when both dependencies are already in hand.
   */
  public static HomeBuyingDocumentMapper newInstance(CachedDirectoryUtils directoryUtils,
      Encoding base64Encoding) {
    return new HomeBuyingDocumentMapper(directoryUtils, base64Encoding);
  }
}
