package com.fenletra.digitalplatform.services.mbox

import jsonannotations.JsonDeserializeWith

/**
 * Any field declared as this interface is built by the deserializer below, which picks the
 * concrete type.
 */
@JsonDeserializeWith(MBoxContentDeserializer::class)
interface MBoxContent
