package com.renneto.aipainting.databinding;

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
import com.renneto.aipainting.vm.ContactActVM;

/**
 * Binds vm.contactName to tvQq and vm.contactPhone to tvPhone.
 */
public class ActServiceBindingImpl extends ActServiceBinding  {

    public ActServiceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 slots: 0 is the root, 1 and 2 are the two text views, found by their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvPhone.setTag(null);
        this.tvQq.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((ContactActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable ContactActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass read both fields from the new model and move their
            // listeners to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is vm.contactName and sets bit 0x1; local id 1 is vm.contactPhone and sets
        // bit 0x2. fieldId 0 means the whole value changed.
        if (fieldId != BR._all) {
            return false;
        }
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactActVM vm = mVm;
        // 0xd is the name, model and full bits; 0xe is the phone, model and full bits.
        if ((dirtyFlags & 0xdL) != 0) {
            java.lang.String vmContactNameGet = null;
            ObservableField<java.lang.String> vmContactName = null;
            if (vm != null) {
                // read vm.contactName
                vmContactName = vm.contactName;
            }
            // Registering null removes the listener on a previous model's field.
            updateRegistration(0, vmContactName);
            if (vmContactName != null) {
                vmContactNameGet = vmContactName.get();
            }
            TextViewBindingAdapter.setText(this.tvQq, vmContactNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            java.lang.String vmContactPhoneGet = null;
            ObservableField<java.lang.String> vmContactPhone = null;
            if (vm != null) {
                // read vm.contactPhone
                vmContactPhone = vm.contactPhone;
            }
            updateRegistration(1, vmContactPhone);
            if (vmContactPhone != null) {
                vmContactPhoneGet = vmContactPhone.get();
            }
            TextViewBindingAdapter.setText(this.tvPhone, vmContactPhoneGet);
        }
    }
    // bit 0: vm.contactName, bit 1: vm.contactPhone, bit 2: vm, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
