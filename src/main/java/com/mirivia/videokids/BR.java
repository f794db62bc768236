package com.mirivia.videokids;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
