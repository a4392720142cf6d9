/*
 * Fills in the activity_final views from a QandA: the country goes into the text view and the four
 * city strings go into the four radio buttons. The constructor maps the view tree into a
 * seven-slot array and assigns the fields. It then clears the view tags and marks everything
 * dirty. setQanda sets bit 0x1 and invalidateAll sets bit 0x2; each then requests a rebind.
 * executeBindings takes and clears the flags under a lock, and when either bit is set it reads the
 * five strings and pushes them into the views. A null qanda leaves all five strings null, so every
 * view gets null text.
 */
package com.velrilio.country_capitals.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velrilio.country_capitals.BR;
import com.velrilio.country_capitals.QandA;
import com.velrilio.country_capitals.R;

public class ActivityFinalBindingImpl extends ActivityFinalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only radioGroup1 is looked up by its id, and it goes into slot 6. The views with bound
        // text are found through their tags instead, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup1, 6);
    }

    public ActivityFinalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, one for each view referenced by this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFinalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: root layout 0, text view 1, radio buttons 2 to 5, radio group 6. A local
        // field count of 0 matches onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that were used to locate views during mapping are removed once the fields hold
        // direct references.
        this.myLayout4.setTag(null);
        this.radioButton.setTag(null);
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty, so the first binding pass writes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending 0x1 bit, but the 0x3 mask in
                // executeBindings still matches 0x2, so the full rebind happens anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so pending bindings are reported even before the first
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.qanda is set. Any other id is ignored and returns false.
        if (BR.qanda == variableId) {
            setQanda((QandA) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQanda(@Nullable QandA Qanda) {
        this.mQanda = Qanda;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the qanda property that it changed before the rebind is scheduled.
        notifyPropertyChanged(BR.qanda);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setQanda that arrives during the pass
            // sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qandaGetCountry = null;
        java.lang.String qandaGetCities3 = null;
        java.lang.String qandaGetCities4 = null;
        java.lang.String qandaGetCities1 = null;
        java.lang.String qandaGetCities2 = null;
        com.velrilio.country_capitals.QandA qanda = mQanda;

        // 0x3 covers both flags. After setQanda the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // values are read. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (qanda != null) {
                    // read qanda.getCountry()
                    qandaGetCountry = qanda.getCountry();
                    // read qanda.getCities3()
                    qandaGetCities3 = qanda.getCities3();
                    // read qanda.getCities4()
                    qandaGetCities4 = qanda.getCities4();
                    // read qanda.getCities1()
                    qandaGetCities1 = qanda.getCities1();
                    // read qanda.getCities2()
                    qandaGetCities2 = qanda.getCities2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Cities 1 to 4 go to radioButton through radioButton3 in that order, so the index of
            // the checked button maps to a city number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, qandaGetCities1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton1, qandaGetCities2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton2, qandaGetCities3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton3, qandaGetCities4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, qandaGetCountry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qanda
        flag 1 (0x2L): null
    flag mapping end*/
}
