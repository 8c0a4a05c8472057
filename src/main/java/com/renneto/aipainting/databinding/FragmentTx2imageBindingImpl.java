/*
 * Connects etTxOf on the text-to-image screen to vm.inputText in both directions. executeBindings
 * pushes the observable's value into the EditText, and inputListener pushes edits back.
 * mDirtyFlags collects bits from setVm, inputText changes and invalidateAll, and each of these
 * also requests a rebind. executeBindings takes and clears the bits, re-registers slot 0 on the
 * current inputText and sets the text. The constructor calls invalidateAll so that the first pass
 * also attaches the text watcher.
 */
package com.renneto.aipainting.databinding;

import com.renneto.aipainting.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renneto.aipainting.vm.Text2ImageFMVM;

/**
 * Binds etTxOf two ways to vm.inputText. The other views are plain references.
 */
public class FragmentTx2imageBindingImpl extends FragmentTx2imageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots. Slot 1, etTxOf, is found by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.viewClearClick, 3);
        sViewsWithIds.put(R.id.imageView9, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.tvHasInputTextL, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.rvExampleShili, 8);
        sViewsWithIds.put(R.id.imageView6, 9);
        sViewsWithIds.put(R.id.textView13, 10);
        sViewsWithIds.put(R.id.textView14, 11);
        sViewsWithIds.put(R.id.rvArtStyles, 12);
        sViewsWithIds.put(R.id.textView15, 13);
        sViewsWithIds.put(R.id.rvCartoonStyles, 14);
        sViewsWithIds.put(R.id.textView16, 15);
        sViewsWithIds.put(R.id.rvRealStyles, 16);
        sViewsWithIds.put(R.id.imageView3, 17);
        sViewsWithIds.put(R.id.textView18, 18);
        sViewsWithIds.put(R.id.rvSize, 19);
        sViewsWithIds.put(R.id.tvCreateImage, 20);
    }
    // writes the edited text back into vm.inputText
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the EditText's text at the moment of the change, as a String.
            String textString = TextViewBindingAdapter.getTextString(etTxOf);
            Text2ImageFMVM vm = mVm;
            // With no vm or no inputText field, the edit is not stored anywhere.
            if (vm != null) {
                ObservableField<String> vmInputText = vm.inputText;
                if (vmInputText != null) {
                    // The set notifies slot 0 and schedules setText with an equal string, which
                    // TextViewBindingAdapter.setText skips, so no loop forms.
                    vmInputText.set(textString);
                }
            }
        }
    };

    public FragmentTx2imageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 21 slots: 0 is the root, 1 is etTxOf, and 2 to 20 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentTx2imageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments follow the superclass order; for example, bindings[6], mapped from
        // tvHasInputTextL, becomes tvTextCount.
        super(bindingComponent, root
            , (EditText) bindings[1]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (View) bindings[3]
            );
        // The tag only served to find etTxOf during mapping, so it is cleared once the reference
        // is held.
        this.etTxOf.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x4 checks in executeBindings, so the text is set
                // and the watcher is attached.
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
        // Id 1 is the only accepted variable; any other id returns false.
        if (1 == variableId) {
            setVm((Text2ImageFMVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable Text2ImageFMVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 is inside the 0x7 mask, so the next pass reads inputText from the new vm and
            // re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, inputText, is watched; a whole-value change (field id 0) sets bit 0 and
        // asks the caller to rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes made during binding start a
            // fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmInputTextGet = null;
        Text2ImageFMVM vm = mVm;
        ObservableField<java.lang.String> vmInputText = null;

        // Any of bits 0 to 2 rereads the text. For example, flags 0x1 after an inputText change
        // follow the same path as a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.inputText
                        vmInputText = vm.inputText;
                    }
                    // Points slot 0 at the current inputText, or only unregisters the old one when
                    // it is null.
                    updateRegistration(0, vmInputText);

                    if (vmInputText != null) {
                        // read vm.inputText.get()
                        vmInputTextGet = vmInputText.get();
                    }
        }
        // A null vm or inputText passes null here, which leaves the EditText empty.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etTxOf, vmInputTextGet);
        }
        // Only the full-rebind bit attaches the watcher, so setVm does not re-add it; the listener
        // reads mVm at edit time instead.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etTxOf, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
    }
    // bit 0: vm.inputText, bit 1: vm, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
