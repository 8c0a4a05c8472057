/*
 * Keeps the home screen's two tab indicators in step with the view model's tabIndex observable.
 * When the index is 0 the first indicator is visible, and when it is 1 the second is; any other
 * value leaves both invisible. Each input raises a bit in mDirtyFlags and asks for a rebind:
 * setting the view model, a change to tabIndex, or invalidateAll. executeBindings then takes and
 * clears those bits under the lock, reads the index and writes both visibilities. The constructor
 * maps ten view slots from the root, casts them into the superclass fields and ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.renneto.aipainting.databinding;

import com.renneto.aipainting.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renneto.aipainting.vm.FrmHomeVM;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 1 and 2 are absent from the
     * table, so mapBindings finds those two views by their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTx2Image, 3);
        sViewsWithIds.put(R.id.viewIv2Image, 4);
        sViewsWithIds.put(R.id.viewZW, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    public FragmentHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and fills a ten-slot array: slot 0 is the
        // root ConstraintLayout, slots 1 and 2 are found by tag, and slots 3 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[1]
            , (ViewPager2) bindings[9]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the references are held.
        this.firstTabIndicator.setTag(null);
        this.secondTabIndicator.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings pass reads the view model and
        // sets both indicators.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 on its own passes every 0x7 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; for any other id the method returns false to
        // tell the caller this layout has no such variable.
        if (1 == variableId) {
            setViewModel((FrmHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable FrmHomeVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls inside the 0x7 mask, so the next pass rereads tabIndex from the new view
            // model and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // changes in a row are bound in one pass.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, which holds tabIndex, is watched. Field id 0 stands for a change of the
        // whole value, and returning true makes the caller schedule a rebind.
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
            // Copying and zeroing the flags under the lock means any change that arrives while
            // binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndexGet = 0;
        java.lang.Integer viewModelTabIndexGet = null;
        ObservableField<java.lang.Integer> viewModelTabIndex = null;
        FrmHomeVM viewModel = this.viewModel;
        boolean viewModelTabIndexIsOne = false;
        boolean viewModelTabIndexIsZero = false;
        int secondTabIndicatorVisibility = 0;
        int firstTabIndicatorVisibility = 0;

        // Any of bits 0 to 2 redoes all the work. For example, flags 0x1 after a tabIndex change
        // take the same path as a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabIndex
                        viewModelTabIndex = viewModel.tabIndex;
                    }
                    // updateRegistration points slot 0 at the current tabIndex and drops any
                    // earlier one; with null it only unregisters.
                    updateRegistration(0, viewModelTabIndex);

                    if (viewModelTabIndex != null) {
                        // read viewModel.tabIndex.get()
                        viewModelTabIndexGet = viewModelTabIndex.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing view model or an unset
                    // index shows the first indicator.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndexGet = ViewDataBinding.safeUnbox(viewModelTabIndexGet);
                    viewModelTabIndexIsOne = (androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndexGet) == (1);
                    viewModelTabIndexIsZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndexGet) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTabIndexIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTabIndexIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                        // tab 1 selected: second indicator visible
                        secondTabIndicatorVisibility = (viewModelTabIndexIsOne) ? (View.VISIBLE) : (View.INVISIBLE);
                        // tab 0 selected: first indicator visible
                        firstTabIndicatorVisibility = (viewModelTabIndexIsZero) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        // Hidden indicators use INVISIBLE, not GONE, so they keep their layout space. For example,
        // index 2 yields INVISIBLE for both views.
        if ((dirtyFlags & 0x7L) != 0) {
            this.firstTabIndicator.setVisibility(firstTabIndicatorVisibility);
            this.secondTabIndicator.setVisibility(secondTabIndicatorVisibility);
        }
    }
    // bit 0: viewModel.tabIndex, bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
