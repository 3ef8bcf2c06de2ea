/*
 * Mutable holder for one configuration entry: a key, a value, a numeric type and extra text.
 */
package com.pelvavik.plugin;

public class ConfigItem {

    public String key;

    public String value;

    public int type;

    public String extra;
}
