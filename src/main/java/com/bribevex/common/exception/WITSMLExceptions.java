package com.bribevex.common.exception;

/**
 * Code and message live in static fields shared by every instance.
 */
public class WITSMLExceptions extends RuntimeException {

  public static short CODE = 1;
  public static String ERRORMSG = "";

  public WITSMLExceptions() {}

  public WITSMLExceptions(short code) {
    CODE = code;
  }

  public WITSMLExceptions(String errorMsg) {

    ERRORMSG = errorMsg;
  }



}
