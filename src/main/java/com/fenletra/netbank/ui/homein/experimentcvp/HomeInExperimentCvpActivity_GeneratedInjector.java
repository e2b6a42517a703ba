/*
 * Declares the one method through which the activity component fills the fields of a
 * HomeInExperimentCvpActivity.
 */
package com.fenletra.netbank.ui.homein.experimentcvp;

public interface HomeInExperimentCvpActivity_GeneratedInjector {
   void injectHomeInExperimentCvpActivity(HomeInExperimentCvpActivity activity);
}
