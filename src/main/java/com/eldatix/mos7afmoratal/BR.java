/*
 * Lists the data-binding variable ids; _all, with id 0, is the only one.
 */
package com.eldatix.mos7afmoratal;

public class BR {
  public static final int _all = 0;
}
