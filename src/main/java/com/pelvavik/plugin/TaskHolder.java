/*
 * Wraps one Task. A Task keeps a fixed tag and a mutable state code and message; setState writes
 * both together, with no locking.
 */
package com.pelvavik.plugin;

/** Holds the task whose state LogHelper sets. */
public class TaskHolder {
    public final Task target;

    public TaskHolder(Task target) {
        this.target = target;
    }

    /** A tagged task: its state and last message. */
    public static class Task {
        public final String tag;
        public int state;
        public String message;

        public Task(String tag) {
            this.tag = tag;
        }

        public void setState(int state, String message) {
            this.state = state;
            this.message = message;
        }
    }
}
