package com.sellalia.longweibo;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
