package com.pribedor.common.http;

/**
 * Declaration order fixes each constant's ordinal, so inserting one shifts every later ordinal.
 */
public enum ResponseStatus {
    SUCCESS,    // Request successful;
    FAIL,       // Request failed;
    PARAMETER_ERROR,    // Parameter error
    APP_STOPPED,        // The APP is stopped
}
