package com.pelvavik.plugin;

public final class SdkState {
    public static volatile boolean initialized;
    public static long timestamp = -1;
}
