/*
 * Binding variable id table; only _all is defined, with id 0.
 */
package com.pribedor.kino;

public class BR {
  public static final int _all = 0;
}
