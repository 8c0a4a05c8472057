/*
 * Locates the settings screen's list and log-out text view by id and gives them to the base class;
 * because no variable is bound, a rebind pass only zeroes the dirty flag.
 */
package com.renneto.aipainting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renneto.aipainting.R;

/**
 * This binding has no variables and only locates the views.
 */
public class ActSettingBindingImpl extends ActSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recyclerView fills slot 1 and btn_login_out fills slot 2, and the private constructor
        // reads them back with matching casts; mapBindings keeps slot 0 for the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.btn_login_out, 2);
    }

    public ActSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Array length 3 covers the root and both mapped views; the null argument means there are
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Locks on this, like invalidateAll and hasPendingBindings, so the flag is never read and
        // reset by two threads at the same moment.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
