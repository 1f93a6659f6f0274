/*
 * Negative short error codes grouped by hundreds, where each group (-1xx, -2xx, -3xx, -9xx) ends
 * with its x99 code.
 */
package com.bribevex.common.util;

public class ExceptionCodeConstants {

  /**
   * Codes are declared short, the type of WITSMLExceptions.CODE, so a constant can be passed to
   * its short constructor without a cast.
   */
  public static final short PE101 = -101;

  public static final short PE102 = -102;

  public static final short PE103 = -103;

  public static final short PE104 = -104;

  public static final short PE105 = -105;

  public static final short PE106 = -106;

  public static final short PE107 = -107;

  public static final short PE108 = -108;

  public static final short PE109 = -109;

  public static final short PE110 = -110;

  public static final short PE112 = -112;

  public static final short PE199 = -199;

  public static final short PSE201 = -201;

  public static final short PSE202 = -202;

  public static final short PSE203 = -203;

  public static final short PSE204 = -204;

  public static final short PSE205 = -205;

  public static final short PSE299 = -299;

  public static final short XE301 = -301;

  public static final short XE302 = -302;

  public static final short XE303 = -303;

  public static final short XE304 = -304;

  public static final short XE305 = -305;

  public static final short XE306 = -306;

  public static final short XE399 = -399;

  /**
   * This group reuses the PE prefix of the -1xx group, so the prefix alone does not tell the two
   * ranges apart.
   */
  public static final short PE901 = -901;

  public static final short PE902 = -902;

  public static final short PE999 = -999;

}
