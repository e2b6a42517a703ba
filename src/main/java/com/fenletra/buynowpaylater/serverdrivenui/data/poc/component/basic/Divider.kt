package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep

/** Basic server component for rendering Divider line. **/
@Keep
object Divider
