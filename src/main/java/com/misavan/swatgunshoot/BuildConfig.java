package com.misavan.swatgunshoot;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
