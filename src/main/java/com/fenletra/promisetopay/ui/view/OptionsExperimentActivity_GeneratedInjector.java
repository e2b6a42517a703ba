/*
 * Declares one method that fills an OptionsExperimentActivity's injected members.
 */
package com.fenletra.promisetopay.ui.view;

public interface OptionsExperimentActivity_GeneratedInjector {
    void injectOptionsExperimentActivity(OptionsExperimentActivity optionsExperimentActivity);
}
