package com.melnerio.android.cpclient;

/**
 * Exception class thrown in case of an issue during the constructor of the client.
 *
 */
public class CPConstructorException extends RuntimeException
{
    /**
     * Constructor of the exception with a message parameter.
     *
     * @param message Message of the excpetion.
     */
    public CPConstructorException(String message)
    {
        super(message);
    }

    /**
     * Constructor of the exception with a message parameter and a cause of the exception.
     *
     * @param message Message of the excpetion.
     * @param cause Cause of the excpetion.
     */
    public CPConstructorException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
