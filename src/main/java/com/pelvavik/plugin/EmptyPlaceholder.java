/*
 * A class with no state or behavior, so any instance can stand in for any other.
 */
package com.pelvavik.plugin;

public class EmptyPlaceholder {
}
