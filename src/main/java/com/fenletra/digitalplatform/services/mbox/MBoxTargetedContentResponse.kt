package com.fenletra.digitalplatform.services.mbox

import Na.c_2
import java.util.HashMap

/**
 * The content map is read from "MultiContentCollection" or "contentList", and either field may be
 * null.
 */
internal data class MBoxTargetedContentResponse(

    @c_2(value = "MultiContentCollection", alternate = ["contentList"])
    val contentCollection: HashMap<String, List<MBoxTargetedOffer>>?,

    @c_2("Errors")
    var errors: List<MBoxError>?
)
