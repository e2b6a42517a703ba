/*
 * Lets the fragment component inject PostActivationDetailsFragment's fields;
 * Hilt_PostActivationDetailsFragment calls it on attach.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view;

public interface PostActivationDetailsFragment_GeneratedInjector {
  void injectPostActivationDetailsFragment(PostActivationDetailsFragment postActivationDetailsFragment);
}
