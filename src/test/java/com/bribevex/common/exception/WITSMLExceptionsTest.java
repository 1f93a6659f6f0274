package com.bribevex.common.exception;

import static org.junit.Assert.assertEquals;

import com.bribevex.common.util.ExceptionCodeConstants;
import org.junit.Test;

public class WITSMLExceptionsTest {
  @Test
  public void carriesCodeOrMessage() {
    new WITSMLExceptions(ExceptionCodeConstants.PE110);
    assertEquals(-110, WITSMLExceptions.CODE);
    new WITSMLExceptions("bad query");
    assertEquals("bad query", WITSMLExceptions.ERRORMSG);
  }
}
