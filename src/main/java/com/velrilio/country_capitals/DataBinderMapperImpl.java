/*
 * Resolves data-binding objects for this app's layouts. A SparseIntArray turns a resource layout
 * id into a local constant, and the root view's tag then selects the binding class. Two static
 * tables work in reverse: one maps tags back to layout ids, the other maps binding-variable ids to
 * their names. collectDependencies lists the library module's mapper alongside this one.
 */
package com.velrilio.country_capitals;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velrilio.country_capitals.databinding.ActivityFinalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl
  extends DataBinderMapper
{
  /**
   * Local constant for activity_final; 0 is kept free because SparseIntArray.get returns 0 for
   * keys it does not hold.
   */
  private static final int LAYOUT_ACTIVITYFINAL = 1;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  
  static
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_final, LAYOUT_ACTIVITYFINAL);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId)
  {
    // Layout ids missing from the table give 0, so they skip the tag check and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0)
    {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId)
      {
      case LAYOUT_ACTIVITYFINAL: 
        // The tag on the root of activity_final must match this string exactly; any other non-null
        // tag for this layout is rejected.
        if ("layout/activity_final_0".equals(tag)) {
          return new ActivityFinalBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_final is invalid. Received: " + tag);
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId)
  {
    if ((views == null) || (views.length == 0)) {
      return null;
    }
    // Only the first view's tag is checked; each path in this method ends in null or the
    // missing-tag exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0)
    {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag)
  {
    if (tag == null) {
      return 0;
    }
    // Maps a root tag back to its layout id, e.g. "layout/activity_final_0" to
    // R.layout.activity_final; unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId)
  {
    // Gives the variable name, such as "qanda" for BR.qanda; ids missing from the table give null.
    return InnerBrLookup.sKeys.get(localId);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // The library module's mapper is the only dependency listed.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  private static class InnerBrLookup
  {
    static final SparseArray<String> sKeys = new SparseArray<>(3);
    
    static
    {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.qanda, "qanda");
    }
  }
  
  private static class InnerLayoutIdLookup
  {
    static final HashMap<String, Integer> sKeys = new HashMap<>(1);
    
    static
    {
      sKeys.put("layout/activity_final_0", R.layout.activity_final);
    }
  }
}
