package com.fenletra.tools.environments

import java.lang.reflect.InvocationHandler

/**
 * An [InvocationHandler] that wraps the service implementation objects created by
 * [ServiceFactory] in a proxy for their [ServiceType].
 */
interface ServiceProxy : InvocationHandler {

    /**
     * Sets the criteria to run the service proxy.
     *
     * @param shouldRun The function that checks the criteria.
     */
    fun run(shouldRun: () -> Boolean)

    /**
     * Create a new proxy instance for the given service object.
     *
     * @param serviceImpl The service instance.
     * @param serviceInterface The interface being implemented.
     * @param serviceType The service type.
     * @return The proxy service.
     */
    fun <T> newProxyInstance(serviceImpl: T, serviceInterface: Class<T>, serviceType: ServiceType): T
}
