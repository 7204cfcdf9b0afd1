/*
 * Gathers the fragment_doc_scan views for the parent binding: the id table gives each view a slot,
 * mapBindings fills those slots from the view tree, the private constructor passes them on, and
 * one dirty bit runs the rebind cycle of invalidateAll, hasPendingBindings and executeBindings
 * with no values to bind.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vallerel.ocr.translator.docscanner.R;

/**
 * The concrete binding of fragment_doc_scan: the views are found by id under the root tagged
 * "layout/fragment_doc_scan_0"; the layout binds no variables.
 */
public class FragmentDocScanBindingImpl extends FragmentDocScanBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 of the bindings array is the root, so the nine ids take slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTextHistory, 1);
        sViewsWithIds.put(R.id.layoutNotfound, 2);
        sViewsWithIds.put(R.id.tvNotFound, 3);
        sViewsWithIds.put(R.id.bottomoptionbar, 4);
        sViewsWithIds.put(R.id.actionback, 5);
        sViewsWithIds.put(R.id.actionselectAll, 6);
        sViewsWithIds.put(R.id.actionrename, 7);
        sViewsWithIds.put(R.id.actiondelete, 8);
        sViewsWithIds.put(R.id.actionshare, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDocScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size, the root plus nine ids, so every slot in sViewsWithIds must be
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDocScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in the alphabetical order of their ids, so the slots come out
        // of order. Each cast has to match the view's class in the layout, or a ClassCastException
        // is thrown. tvNotFound is taken as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings read from the root before setRootTag ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the one used bit and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
