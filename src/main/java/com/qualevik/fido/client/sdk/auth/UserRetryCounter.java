/*
 * Reads, sets and decrements the count of remaining user retry attempts.
 */
package com.qualevik.fido.client.sdk.auth;

public interface UserRetryCounter {
    int getUserRetryAttempts();
    void setUserRetryAttempts(int value);
    void decrementUserRetryAttempts();
}
