/*
 * Supplies SearchResultMapper objects, which need no dependencies, so get() just calls the
 * constructor through newInstance.
 */
package com.fenletra.universalsearch.business;

import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class SearchResultMapper_Factory implements Factory<SearchResultMapper> {
  @Override
  public SearchResultMapper get() {
    return newInstance();
  }

  public static SearchResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultMapper newInstance() {
    return new SearchResultMapper();
  }

  /**
   * Holder class: the JVM creates the one stateless factory when create() first touches it, and
   * every later create() returns that same object.
   */
  private static final class InstanceHolder {
    static final SearchResultMapper_Factory INSTANCE = new SearchResultMapper_Factory();
  }
}
