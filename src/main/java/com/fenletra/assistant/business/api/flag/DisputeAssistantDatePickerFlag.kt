/*
 * Gives a Boolean Flag its own type, so it can be injected directly.
 */
package com.fenletra.assistant.business.api.flag

import com.fenletra.core.flag.Flag

interface DisputeAssistantDatePickerFlag : Flag<Boolean>
