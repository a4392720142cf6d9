/*
 * Integer ids for data-binding variables: the catch-all _all and qanda.
 */
package com.velrilio.country_capitals;

public class BR
{
  public static final int _all = 0;
  public static final int qanda = 1;
}
