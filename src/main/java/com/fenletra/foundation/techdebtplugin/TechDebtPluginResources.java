/*
 * Member-less class; its private constructor stops any code outside it from instantiating it.
 */
package com.fenletra.foundation.techdebtplugin;

public final class TechDebtPluginResources {
    private TechDebtPluginResources() {
    }
}
