/*
 * One-method interface; the activity base casts its generated component to it to inject the
 * activity.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main;

public interface BuyNowPayLaterActivity_GeneratedInjector {
  void injectBuyNowPayLaterActivity(BuyNowPayLaterActivity buyNowPayLaterActivity);
}
