/*
 * Checks that a BaseException records the time it was made, its cause and any extra parameters.
 * Without extra parameters it has none.
 */
package com.bribevex.common.exception;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BaseExceptionTest {
  /**
   * Only passes its arguments on to both BaseException constructors, so the test can create
   * instances.
   */
  static class LookupException extends BaseException {
    LookupException(String message, Throwable cause) {
      super(message, cause);
    }

    LookupException(String message, Throwable cause, Object... params) {
      super(message, cause, params);
    }
  }

  @Test
  public void recordsTimeAndParameters() {
    Throwable cause = new IllegalStateException();
    // Reading the clock before and after construction gives a window that the recorded time stamp
    // must fall inside.
    long before = System.currentTimeMillis();
    BaseException withParams = new LookupException("not found", cause, "well", 7);
    long after = System.currentTimeMillis();
    long made = withParams.getTimeStamp().getTime();
    assertTrue(before <= made && made <= after);
    assertSame(cause, withParams.getCause());
    assertArrayEquals(new Object[] {"well", 7}, withParams.getParamObjects());
    // The constructor without extra parameters leaves getParamObjects null, not an empty array.
    assertNull(new LookupException("not found", cause).getParamObjects());
  }
}
