/*
 * Supplies QueryParamHelper objects, which take no dependencies, so create() hands back one shared
 * factory held in a lazily loaded holder class while each get() still builds a new helper.
 */
package com.fenletra.authorize3dsecure.payments.ui.helper;

import dagger.internal.Factory;

public final class QueryParamHelper_Factory implements Factory<QueryParamHelper> {
  @Override
  public QueryParamHelper get() {
    return newInstance();
  }

  public static QueryParamHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QueryParamHelper newInstance() {
    return new QueryParamHelper();
  }

  private static final class InstanceHolder {
    static final QueryParamHelper_Factory INSTANCE = new QueryParamHelper_Factory();
  }
}
