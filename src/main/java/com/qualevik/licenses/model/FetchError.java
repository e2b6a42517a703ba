/*
 * Enumerates three failure kinds: server communication, expired license, and data parsing.
 */
package com.qualevik.licenses.model;

public enum FetchError {
    SERVER_COMMUNICATION_ERROR,
    LICENSE_EXPIRED_ERROR,
    DATA_PARSING_ERROR
}
