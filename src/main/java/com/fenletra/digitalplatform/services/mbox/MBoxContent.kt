/*
 * Gson decodes every MBoxContent through MBoxContentDeserializer, set by the annotation.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(MBoxContentDeserializer::class)
interface MBoxContent
