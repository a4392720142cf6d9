/*
 * Declares an empty class with no fields or methods.
 */
package com.velrilio.country_capitals;

public class DataBindingInfo
{
}
