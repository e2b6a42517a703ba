/*
 * Event type for the preference screen; it declares no subclasses.
 */
package com.fenletra.netbank.ui.preferencecentre.viewmodel

import com.fenletra.core.viewmodel.Event

sealed class PreferenceCentreEvent : Event
