/*
 * Checks, by reflection, that every public constant in ExceptionCodeConstants equals minus the
 * number in its name.
 */
package com.bribevex.common.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class ExceptionCodeConstantsTest {
  @Test
  public void eachCodeIsTheNegativeOfItsNumber() throws Exception {
    for (Field code : ExceptionCodeConstants.class.getFields()) {
      // Takes out every non-digit character, so PE110 becomes 110 and the constant must be the
      // short -110.
      int number = Integer.parseInt(code.getName().replaceAll("\\D", ""));
      assertEquals(code.getName(), (short) -number, code.getShort(null));
    }
  }
}
