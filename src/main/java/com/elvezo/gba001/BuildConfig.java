package com.elvezo.gba001;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
