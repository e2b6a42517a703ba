package com.fenletra.netbank.feature.search.inject;

import com.fenletra.netbank.feature.search.SearchActivity;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

/**
 * One graph per component instance, scoped through SingleInstanceIn to SearchComponent.
 */
@SingleInstanceIn(SearchComponent.class)
public interface SearchComponent {

  /**
   * Injects the dependencies into the specified activity.
   *
   * @param instance the activity in which to inject the dependencies
   */
  void inject(SearchActivity instance);

}
