/*
 * Stand-in for the mapper that the data-binding adapters library generates for itself, which no
 * registry here serves. That library has no layouts and no bindable properties, so it maps
 * nothing.
 */
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
