/*
 * Holds the ordered list of sections that make up a body.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

class Body(val sections: List<Section>)
