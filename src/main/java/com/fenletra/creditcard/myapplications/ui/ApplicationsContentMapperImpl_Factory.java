/*
 * Supplies ApplicationsContentMapperImpl instances to Dagger by feeding each one the
 * ApplicationsContentProvider drawn from the stored provider. That content provider must itself be
 * bound in the graph. get() fetches it and passes it to newInstance, which builds a fresh mapper
 * every time.
 */
package com.fenletra.creditcard.myapplications.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationsContentMapperImpl_Factory implements Factory<ApplicationsContentMapperImpl> {
  private final Provider<ApplicationsContentProvider> applicationsContentProvider;

  public ApplicationsContentMapperImpl_Factory(
      Provider<ApplicationsContentProvider> applicationsContentProvider) {
    this.applicationsContentProvider = applicationsContentProvider;
  }

  @Override
  public ApplicationsContentMapperImpl get() {
    return newInstance(applicationsContentProvider.get());
  }

  public static ApplicationsContentMapperImpl_Factory create(
      Provider<ApplicationsContentProvider> applicationsContentProvider) {
    return new ApplicationsContentMapperImpl_Factory(applicationsContentProvider);
  }

  /**
   * Static, so code that already holds a content provider can build the mapper without going
   * through a factory object.
   */
  public static ApplicationsContentMapperImpl newInstance(
      ApplicationsContentProvider applicationsContentProvider) {
    return new ApplicationsContentMapperImpl(applicationsContentProvider);
  }
}
