/*
 * Holds one Environment reference that callers may replace in place.
 */
package com.fenletra.tools.environments.config

class SelectedEnvironment(var environment: Environment) {}
