/*
 * Supplies a Breadcrumb from TrackerModule to the dependency graph. get() delegates to the static
 * provideBreadcrumb, which calls the module again on every request and keeps no result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.utils.Breadcrumb;

public final class TrackerModule_ProvideBreadcrumbFactory implements Factory<Breadcrumb> {
  private final TrackerModule module;

  public TrackerModule_ProvideBreadcrumbFactory(TrackerModule module) {
    this.module = module;
  }

  @Override
  public Breadcrumb get() {
    return provideBreadcrumb(module);
  }

  public static TrackerModule_ProvideBreadcrumbFactory create(TrackerModule module) {
    return new TrackerModule_ProvideBreadcrumbFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so a Breadcrumb obtained through this
   * factory is never null.
   */
  public static Breadcrumb provideBreadcrumb(TrackerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBreadcrumb());
  }
}
