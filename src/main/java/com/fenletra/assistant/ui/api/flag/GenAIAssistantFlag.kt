/*
 * Marker type that gives the assistant's Boolean flag its own injectable identity.
 */
package com.fenletra.assistant.ui.api.flag

import com.fenletra.core.flag.Flag

interface GenAIAssistantFlag : Flag<Boolean>
