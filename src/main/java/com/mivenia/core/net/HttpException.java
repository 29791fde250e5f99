/*
 * An IOException subtype, created with no message or cause.
 */
package com.mivenia.core.net;

import java.io.IOException;

public final class HttpException extends IOException {
  public HttpException() {
    super();
  }
}
