/*
 * Lists the four result severities that ResultTemplate can be given.
 */
package com.fenletra.lumen.result

enum class ResultStatus {
    Info,
    Success,
    Warning,
    Critical
}
