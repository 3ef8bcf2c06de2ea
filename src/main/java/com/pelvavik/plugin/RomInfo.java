/*
 * Mutable name and version pair whose toString prints "null" for any field that is unset.
 */
package com.pelvavik.plugin;

/**
 * ROM信息
 */
public class RomInfo {
    public String name;
    public String version;

    @Override
    public String toString() {
        return "RomInfo{" + "name=" + name + ", version=" + version + "}";
    }
}
