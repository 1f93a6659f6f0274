/*
 * Checks that each WITSMLExceptions keeps its own code or message even after other instances are
 * built.
 */
package com.bribevex.common.exception;

import static org.junit.Assert.assertEquals;

import com.bribevex.common.util.ExceptionCodeConstants;
import org.junit.Test;

public class WITSMLExceptionsTest {
  @Test
  public void eachInstanceKeepsItsOwnCodeOrMessage() {
    WITSMLExceptions coded = new WITSMLExceptions(ExceptionCodeConstants.PE110);
    WITSMLExceptions messaged = new WITSMLExceptions("bad query");
    // If CODE or ERRORMSG were shared between instances, these later constructions would overwrite
    // the values checked below.
    new WITSMLExceptions(ExceptionCodeConstants.PE109);
    new WITSMLExceptions("other");
    assertEquals(-110, coded.CODE);
    assertEquals("bad query", messaged.ERRORMSG);
    assertEquals("bad query", messaged.getMessage());
  }
}
