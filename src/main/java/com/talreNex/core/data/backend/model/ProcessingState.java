/*
 * Five states of a ProcessedItem, which starts in InQueue.
 */
package com.talreNex.core.data.backend.model;

public enum  ProcessingState {
    InQueue,
    Processing,
    Complete,
    Error,
    ShouldRemove
}
