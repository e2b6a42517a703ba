/*
 * Supplies DocCentralContentMapperImpl to Dagger: create() returns one shared factory, and each
 * get() call builds a new mapper through newInstance() without caching it.
 */
package com.fenletra.managecreditcard.doccentral.ui;

import dagger.internal.Factory;

public final class DocCentralContentMapperImpl_Factory implements Factory<DocCentralContentMapperImpl> {
  @Override
  public DocCentralContentMapperImpl get() {
    return newInstance();
  }

  public static DocCentralContentMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocCentralContentMapperImpl newInstance() {
    return new DocCentralContentMapperImpl();
  }

  /**
   * The shared factory is built the first time INSTANCE is read.
   */
  private static final class InstanceHolder {
    static final DocCentralContentMapperImpl_Factory INSTANCE = new DocCentralContentMapperImpl_Factory();
  }
}
