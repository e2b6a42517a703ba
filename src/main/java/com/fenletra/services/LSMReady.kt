package com.fenletra.services

/**
 * Marks a service interface, or one of its calls, as usable in limited service mode: the limited
 * service mode proxy lets such calls through and holds back every other one.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class LSMReady
