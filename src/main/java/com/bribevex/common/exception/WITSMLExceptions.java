package com.bribevex.common.exception;

/**
 * Each instance carries its own code and message.
 */
public class WITSMLExceptions extends RuntimeException {

  public short CODE = 1;
  public String ERRORMSG = "";

  public WITSMLExceptions() {}

  public WITSMLExceptions(short code) {
    CODE = code;
  }

  public WITSMLExceptions(String errorMsg) {
    super(errorMsg);
    ERRORMSG = errorMsg;
  }



}
