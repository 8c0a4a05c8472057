/*
 * Connects the image-to-image screen to Image2ImageFMVM in two ways. etTxOf shows vm.inputText and
 * writes edits back through inputListener, and group is VISIBLE or GONE according to
 * vm.groupVisible. A vm swap, an inputText change, a groupVisible change or invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and redoes
 * only the steps those bits touch. The text watcher is attached only on a full rebind, which the
 * constructor triggers through invalidateAll after mapping 32 view slots.
 */
package com.renneto.aipainting.databinding;

import com.renneto.aipainting.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renneto.aipainting.vm.Image2ImageFMVM;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

/**
 * Binds etTxOf two ways to vm.inputText and sets group visibility from vm.groupVisible.
 */
public class FragmentImage2imageBindingImpl extends FragmentImage2imageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 1 and 2, etTxOf and group, are
        // found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.viewSelectPhoto, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.textView17, 6);
        sViewsWithIds.put(R.id.imageView6, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.textView14, 9);
        sViewsWithIds.put(R.id.rvArtStyles, 10);
        sViewsWithIds.put(R.id.textView15, 11);
        sViewsWithIds.put(R.id.rvCartoonStyles, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.textView18, 14);
        sViewsWithIds.put(R.id.rvSize, 15);
        sViewsWithIds.put(R.id.imageView33, 16);
        sViewsWithIds.put(R.id.textView19, 17);
        sViewsWithIds.put(R.id.viewPreEditClick, 18);
        sViewsWithIds.put(R.id.ivMoreState, 19);
        sViewsWithIds.put(R.id.viewClearClick, 20);
        sViewsWithIds.put(R.id.imageView9, 21);
        sViewsWithIds.put(R.id.textView2, 22);
        sViewsWithIds.put(R.id.tvCurrentOfLength, 23);
        sViewsWithIds.put(R.id.textView23, 24);
        sViewsWithIds.put(R.id.colorSeekBar, 25);
        sViewsWithIds.put(R.id.tvProgress1, 26);
        sViewsWithIds.put(R.id.tvProgress2, 27);
        sViewsWithIds.put(R.id.tvProgress3, 28);
        sViewsWithIds.put(R.id.tvProgress4, 29);
        sViewsWithIds.put(R.id.tvProgress5, 30);
        sViewsWithIds.put(R.id.tvCreateImage, 31);
    }
    // writes the edited text back into vm.inputText
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getTextString reads the EditText's current content as a String at the moment of the
            // edit.
            String textString = TextViewBindingAdapter.getTextString(etTxOf);
            Image2ImageFMVM vm = mVm;
            // If there is no vm, or it has no inputText field, the edited text is not stored
            // anywhere.
            if (vm != null) {
                ObservableField<String> vmInputText = vm.inputText;
                if (vmInputText != null) {
                    // Setting the field notifies slot 0, which schedules setText with the same
                    // string. TextViewBindingAdapter.setText skips unchanged text, so the write
                    // does not echo back into the view.
                    vmInputText.set(textString);
                }
            }
        }
    };

    public FragmentImage2imageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root FrameLayout, slots 1 and 2 (etTxOf and group) are found by tag, and
        // slots 3 to 31 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentImage2imageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order. For example, bindings[25] becomes
        // colorSeekBar and bindings[4] becomes viewSelectPhoto.
        super(bindingComponent, root
            , (ColorSeekBar) bindings[25]
            , (EditText) bindings[1]
            , (Group) bindings[2]
            , (ImageView) bindings[19]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[31]
            , (TextView) bindings[23]
            , (View) bindings[20]
            , (View) bindings[18]
            , (View) bindings[4]
            );
        // The tags only served to locate etTxOf and group during mapping, so they are cleared
        // afterwards.
        this.etTxOf.setTag(null);
        this.group.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It appears in every mask executeBindings tests (0xd,
                // 0xe and 0x8), so all three binding steps run.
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
        // Id 1 is the only variable this layout accepts; any other id returns false.
        if (1 == variableId) {
            setVm((Image2ImageFMVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable Image2ImageFMVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 is part of both 0xd and 0xe, so a new vm causes both inputText and
            // groupVisible to be reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is groupVisible and sets bit 1; slot 0, handled below, is inputText and sets bit
        // 0. Other slots and field ids return false and trigger no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
            mDirtyFlags = 0;
        }
        java.lang.String vmInputTextGet = null;
        java.lang.Boolean vmGroupVisibleGet = null;
        boolean vmGroupVisibleUnboxed = false;
        Image2ImageFMVM vm = mVm;
        ObservableField<java.lang.String> vmInputText = null;
        int groupVisibility = 0;
        ObservableField<java.lang.Boolean> vmGroupVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers bits 0, 2 and 3. A groupVisible change alone (flags 0x2) skips this
                // block, so etTxOf is not rewritten.
                if((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.inputText
                        vmInputText = vm.inputText;
                    }
                    // Points slot 0 at the current inputText, so later edits to it reach
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, vmInputText);

                    if (vmInputText != null) {
                        // read vm.inputText.get()
                        vmInputTextGet = vmInputText.get();
                    }
                }
                // 0xe covers bits 1, 2 and 3, so an inputText change alone (0x1) leaves the
                // group's visibility untouched.
                if((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.groupVisible
                            vmGroupVisible = vm.groupVisible;
                        }
                        updateRegistration(1, vmGroupVisible);

                        if (vmGroupVisible != null) {
                            // read vm.groupVisible.get()
                            vmGroupVisibleGet = vmGroupVisible.get();
                        }
                        // safeUnbox maps a null Boolean to false, so a missing vm or an unset flag
                        // makes the group GONE, removing it from the layout.
                        vmGroupVisibleUnboxed = ViewDataBinding.safeUnbox(vmGroupVisibleGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmGroupVisibleUnboxed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // vm.groupVisible.get() ? View.VISIBLE : View.GONE
                        groupVisibility = ((vmGroupVisibleUnboxed) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // The text is written under the same mask it was read under, so vmInputTextGet is never
        // the unread null default here.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etTxOf, vmInputTextGet);
        }
        // Only a full rebind attaches the watcher, so setVm does not add it again. Because the
        // listener reads mVm at the time of each edit, it follows vm swaps without being
        // reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etTxOf, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.group.setVisibility(groupVisibility);
        }
    }
    // bit 0: vm.inputText, bit 1: vm.groupVisible, bit 2: vm, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
