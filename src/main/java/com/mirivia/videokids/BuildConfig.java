package com.mirivia.videokids;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.mirivia.videokids";
}
