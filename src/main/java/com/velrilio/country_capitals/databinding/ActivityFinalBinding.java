/*
 * Declares the typed binding for the activity_final layout. It holds final references to the root
 * RelativeLayout, four radio buttons, their radio group and a text view, plus the bindable QandA
 * variable. The static inflate and bind overloads all pass R.layout.activity_final to
 * ViewDataBinding. The overloads without a component argument supply DataBindingUtil's default
 * component. A subclass implements setQanda to store the variable and schedule a rebind, and
 * getQanda reads back the stored field.
 */
package com.velrilio.country_capitals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrilio.country_capitals.QandA;
import com.velrilio.country_capitals.R;

public abstract class ActivityFinalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout myLayout4;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final TextView textView;

  /**
   * Protected so the subclass setter can assign it directly; getQanda returns null until a QandA
   * has been set.
   */
  @Bindable
  protected QandA mQanda;

  protected ActivityFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout myLayout4, RadioButton radioButton, RadioButton radioButton1,
      RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup1,
      TextView textView) {
    // The local field count is handed to the base class unchanged; the implementing subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.myLayout4 = myLayout4;
    this.radioButton = radioButton;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup1 = radioGroup1;
    this.textView = textView;
  }

  public abstract void setQanda(@Nullable QandA qanda);

  @Nullable
  public QandA getQanda() {
    return mQanda;
  }

  @NonNull
  public static ActivityFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; attachToRoot decides whether the inflated layout is added to root or only
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinalBinding>inflateInternal(inflater, R.layout.activity_final, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated standalone and returned
    // without being attached anywhere.
    return ViewDataBinding.<ActivityFinalBinding>inflateInternal(inflater, R.layout.activity_final, null, false, component);
  }

  public static ActivityFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one; the cast assumes the view came
    // from activity_final.
    return (ActivityFinalBinding)bind(component, view, R.layout.activity_final);
  }
}
