/*
 * Declares the single method the component implements to inject a PointsBoostFragment.
 */
package com.fenletra.creditcardawards.pointsboost.ui;

public interface PointsBoostFragment_GeneratedInjector {
  void injectPointsBoostFragment(PointsBoostFragment pointsBoostFragment);
}
