/*
 * Keeps two bound text views, priceView and contentText, in step with the view model's payPrice
 * and introText observable fields. setVm and the field-change callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later swaps the flags out under the lock,
 * re-reads and re-registers just the fields whose bits are set, and writes those values into the
 * views.
 */
package com.renneto.aipainting.databinding;

import com.renneto.aipainting.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renneto.aipainting.vm.FrmVipVM;

public class FragmentVipBindingImpl extends FragmentVipBinding {

    // View ids without binding expressions, mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slots 3 to 24 are views found by id. Slots 0 to 2, the root and the two views with
        // expressions, are located through their binding tags instead.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.textView4, 3);
        viewIndexMap.put(R.id.nestedScrollView, 4);
        viewIndexMap.put(R.id.imageView3, 5);
        viewIndexMap.put(R.id.textView8, 6);
        viewIndexMap.put(R.id.ivWHeader1, 7);
        viewIndexMap.put(R.id.ivWHeader2, 8);
        viewIndexMap.put(R.id.ivWHeader3, 9);
        viewIndexMap.put(R.id.ivWHeader4, 10);
        viewIndexMap.put(R.id.ivWHeader5, 11);
        viewIndexMap.put(R.id.textView9, 12);
        viewIndexMap.put(R.id.rvAmnibuy, 13);
        viewIndexMap.put(R.id.rvSupAllTypes, 14);
        viewIndexMap.put(R.id.tvTCTitle, 15);
        viewIndexMap.put(R.id.rvVipTypes, 16);
        viewIndexMap.put(R.id.view2, 17);
        viewIndexMap.put(R.id.viewAliPay, 18);
        viewIndexMap.put(R.id.ivPayIconA, 19);
        viewIndexMap.put(R.id.tvPyaTxA, 20);
        viewIndexMap.put(R.id.viewWxPay, 21);
        viewIndexMap.put(R.id.ivPayIconB, 22);
        viewIndexMap.put(R.id.tvPyaTxB, 23);
        viewIndexMap.put(R.id.groupWxControl, 24);
    }

    /**
     * Bits: 0x1 payPrice changed, 0x2 introText changed, 0x4 vm replaced, 0x8 full rebind. This
     * class's methods change it only inside synchronized(this).
     */
    public long dirtyFlags;
    @NonNull

    public final TextView contentText;

    public FragmentVipBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, viewIndexMap));
    }

    // Views are resolved once and then handed to the superclass
    private FragmentVipBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view , ((Group)bindings[24]), ((RecyclerView)bindings[13]), ((RecyclerView)bindings[14]), ((RecyclerView)bindings[16]), ((TextView)bindings[3]), ((TextView)bindings[2]), ((View)bindings[18]), ((View)bindings[21]));
        // -1 is replaced by 0x8 in invalidateAll below. Both update masks include 0x8, so the
        // first pass fills both views.
        this.dirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.contentText = (TextView)bindings[1];
        this.contentText.setTag((Object)null);
        this.priceView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setVm(@Nullable final FrmVipVM vm) {
        // The field is set before bit 0x4, so a rebind that sees the bit reads the new vm. 0x4 is
        // in both masks, so both fields are re-read and re-registered.
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing in one locked step keeps changes that arrive mid-update for the
        // next pass. Example: payPrice.set(...) leaves 0x1. 0x1 & 0xD is nonzero, so priceView is
        // updated, while 0x1 & 0xE is zero, so contentText is left alone.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence content = null;
        String price = null;
        final FrmVipVM vm = this.vm;
        if ((0xF & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0xD) != 0x0L) {
                ObservableField payPrice = null;
                if (vm != null) {
                    payPrice = vm.payPrice;
                }
                // Local id 0 matches case 0 in onFieldChange. Passing null drops the listener held
                // for a previous vm.
                this.updateRegistration(0, payPrice);
                if (payPrice != null) {
                    // A null vm or field leaves price null, which clears priceView's text.
                    price = (String)payPrice.get();
                }
            }
            if ((dirtyFlags & 0xE) != 0x0L) {
                ObservableField introText = null;
                if (vm != null) {
                    introText = vm.introText;
                }
                this.updateRegistration(1, introText);
                if (introText != null) {
                    content = (CharSequence) introText.get();
                }
            }
        }
        if ((0xE & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.contentText, (CharSequence)content);
        }
        if ((dirtyFlags & 0xD) != 0x0L) {
            TextViewBindingAdapter.setText(this.priceView, (CharSequence)price);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeVmIntroText((ObservableField)object, fieldId);
            }
            case 0: {
                return this.onChangeVmPayPrice((ObservableField)object, fieldId);
            }
        }
    }


    private boolean onChangeVmPayPrice(final ObservableField field, final int fieldId) {
        // Id 0 is the whole-object notification an ObservableField sends on set, and other ids are
        // ignored. onChangeVmIntroText follows the same rule with bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
            return true;
        }
    }

    private boolean onChangeVmIntroText(final ObservableField field, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
            return true;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 1, the id passed to notifyPropertyChanged in setVm, is accepted. A
        // value of another type fails the cast.
        if (1 != variableId) return false;
        else this.setVm((FrmVipVM) variable);
        return true;

    }
}
