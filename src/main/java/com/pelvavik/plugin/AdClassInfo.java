package com.pelvavik.plugin;

/** A loaded plug-in's ad class, created with a map of parameters. */
public class AdClassInfo {
    public final Class<?> adClass;

    public AdClassInfo(Class<?> adClass) {
        this.adClass = adClass;
    }
}
