package com.pelvavik.plugin;

public final class SdkStatus {
    public static int current;
}
