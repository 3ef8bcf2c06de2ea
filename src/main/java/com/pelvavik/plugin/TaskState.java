/*
 * Lifecycle states a task can report: pending, running and completed, plus idle and unknown.
 */
package com.pelvavik.plugin;

public enum TaskState {
    PENDING,
    RUNNING,
    COMPLETED,
    IDLE,
    UNKNOWN
}
