/*
 * Abstract unchecked exception base that stamps each instance with its creation time and may carry
 * extra parameter objects; every constructor calls setTimeStamp after super.
 */
package com.bribevex.common.exception;

import java.util.Date;

public abstract class BaseException extends RuntimeException {
  private Date timeStamp;

  private Object[] paramObjects;

  public BaseException(String message, Throwable exception) {
    super(message, exception);
    setTimeStamp();
  }

  public BaseException(String message) {
    super(message);
    setTimeStamp();
  }

  public BaseException(Throwable exception) {
    super(exception);
    setTimeStamp();
  }


  public BaseException(String message, Throwable exception, Object... paramObjects) {
    super(message, exception);
    this.paramObjects = paramObjects;
    this.setTimeStamp();
  }


  private void setTimeStamp() {
    this.timeStamp = new Date(System.currentTimeMillis());
  }

  public Date getTimeStamp() {
    return timeStamp;
  }

  /**
   * Null unless built by the varargs constructor; returns the stored array itself.
   */
  public Object[] getParamObjects() {
    return paramObjects;
  }


}
