package com.melnerio.android.cpclient;

/**
 * Exception class thrown in case of an issue during the constructor of the client or the initialization of the internal client object.
 *
 */
public class CPConstructorClientInstanceLoadException extends CPConstructorException
{
    /**
     * Constructor of the exception with a message parameter.
     *
     *
     * @param message Message of the excpetion.
     */
    public CPConstructorClientInstanceLoadException(String message)
    {
        super(message);
    }
}
