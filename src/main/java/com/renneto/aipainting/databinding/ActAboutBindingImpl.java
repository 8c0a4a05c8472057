/*
 * Keeps tvAppIntro in step with the ViewModel through three dirty bits in mDirtyFlags. setVm sets
 * one, a change reported for vm.content sets another, and invalidateAll sets the third.
 * executeBindings clears them all at once and rereads the text if any was set. The constructor
 * maps the views, clears their binding tags and schedules the first bind.
 */
package com.renneto.aipainting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renneto.aipainting.BR;
import com.renneto.aipainting.R;
import com.renneto.aipainting.vm.AboutActVM;

/**
 * Binds vm.content to tvAppIntro. tvAppVersion is a plain reference.
 */
public class ActAboutBindingImpl extends ActAboutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, tvAppIntro, is found by its tag instead.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 matches the bindings[2] that the constructor passes to the parent as
        // tvAppVersion.
        sViewsWithIds.put(R.id.tv_app_version, 2);
    }

    public ActAboutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 is the slot count: the root at 0, tvAppIntro at 1 and tvAppVersion at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvAppIntro.setTag(null);
        setRootTag(root);
        // Starting with only bit 2 set means the first executeBindings sets the text even before
        // any vm is bound; with a null vm the text is null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other id leaves the binding untouched and returns false, telling the caller this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((AboutActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable AboutActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 alone is enough to pass the 0x7 test in executeBindings, so the next bind
            // rereads content from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, vm.content, is watched, and fieldId 0 means the whole value changed.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == BR._all) {
            synchronized(this) {
                // Returning true with bit 0 set makes the base class schedule a rebind.
                // ObservableField.set reports its change with fieldId 0, so that path lands here.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // bind sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContentGet = null;
        AboutActVM vm = mVm;
        ObservableField<java.lang.String> vmContent = null;

        // 0x7 covers all three bits, so any cause rereads and resets the text. For example, after
        // setVm the flags are 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.content
                vmContent = vm.content;
            }
            // Registering null removes the listener on a previous model's field.
            updateRegistration(0, vmContent);
            if (vmContent != null) {
                vmContentGet = vmContent.get();
            }
            TextViewBindingAdapter.setText(this.tvAppIntro, vmContentGet);
        }
    }
    // bit 0: vm.content, bit 1: vm, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
