/*
 * Lets the fragment component inject PreActivationDetailsFragment's fields;
 * Hilt_PreActivationDetailsFragment calls it on attach.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view;

public interface PreActivationDetailsFragment_GeneratedInjector {
  void injectPreActivationDetailsFragment(PreActivationDetailsFragment preActivationDetailsFragment);
}
