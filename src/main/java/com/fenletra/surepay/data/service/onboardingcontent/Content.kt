package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * Every property is nullable, so any mix of banner, header, tooltip, graph, box, button, line
 * break and spacing may be absent.
 */
data class Content(
    @c_2("banner")
    val banner: Banner?,
    @c_2("header")
    val header: Header?,
    @c_2("tooltip")
    val tooltip: Tooltip?,
    @c_2("graph")
    val graph: Graph?,
    @c_2("box")
    val box: Box?,
    @c_2("button")
    val button: Button?,
    @c_2("lineBreak")
    val lineBreak: Boolean?,
    @c_2("spacing")
    val spacing: String?
)
