/*
 * Declares the call that injects dependencies into a CompetitionConfirmationFragment.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.view;

public interface CompetitionConfirmationFragment_GeneratedInjector {
  void injectCompetitionConfirmationFragment(CompetitionConfirmationFragment fragment);
}
