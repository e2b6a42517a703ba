/*
 * Method through which a Dagger component injects an OfiAtmDetailActivity.
 */
package com.fenletra.netbank.feature.findus.view;

public interface OfiAtmDetailActivity_GeneratedInjector {
  void injectOfiAtmDetailActivity(OfiAtmDetailActivity ofiAtmDetailActivity);
}
