package org.garsator.esign.config.enums;

/**
 * The status view a loading page shows: loading, content, empty or error.
 */
public enum PageStatus {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR
}
