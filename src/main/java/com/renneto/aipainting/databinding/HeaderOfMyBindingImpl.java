/*
 * Fills the header layout from five observable string fields of FrmMyVM: user id, nick name, VIP
 * button text, avatar URL and VIP status. setVm and the per-field change callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings swaps the flags out under the lock, re-reads
 * and re-registers only the fields whose bits are set, then loads the avatar through Glide and
 * writes the four text views. Each field has its own mask, so a single field change touches a
 * single view.
 */
package com.renneto.aipainting.databinding;

import com.renneto.aipainting.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renneto.aipainting.vm.FrmMyVM;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import common.CommonUtil;

public class HeaderOfMyBindingImpl extends HeaderOfMyBinding{
    // View ids without binding expressions, mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slots 6 to 9 are views found by id. Slots 0 to 5, the root and the five views with
        // expressions, are located through their binding tags.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.viewLoginClick, 6);
        viewIndexMap.put(R.id.view, 7);
        viewIndexMap.put(R.id.imageviewOpenVipOrCenter, 8);
        viewIndexMap.put(R.id.viewOpenVipOrCenter, 9);
    }

    /**
     * Bits: 0x1 userId, 0x2 nickName, 0x4 vipButtonText, 0x8 avatarUrl, 0x10 vipStatusText, 0x20
     * vm replaced, 0x40 full rebind. This class's methods change it only inside
     * synchronized(this).
     */
    public long dirtyFlags;
    @NonNull

    public final TextView titleView;
    @NonNull

    public final TextView subtitleView;


    public HeaderOfMyBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexMap));
    }

    // Views are resolved once and then handed to the superclass
    private HeaderOfMyBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes nameView and slot 5 becomes descView in the superclass, while slots 3 and
        // 4 stay here as titleView and subtitleView. Views of another type at these indices fail
        // the casts with ClassCastException.
        super(bindingComponent, view , ((ImageView)bindings[1]), ((TextView)bindings[2]), ((TextView)bindings[5]));
        // -1 is replaced by 0x40 in invalidateAll below. Every update mask includes 0x40, so the
        // first pass fills all five views.
        this.dirtyFlags = -1;
        this.imageView.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.titleView = (TextView)bindings[3];
        this.titleView.setTag((Object)null);
        this.subtitleView = (TextView)bindings[4];
        this.subtitleView.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.descView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setVm(@Nullable final FrmMyVM vm) {
        // The field is set before bit 0x20, so a rebind that sees the bit reads the new vm. Each
        // mask includes 0x20, so a new vm re-reads and re-registers all five fields.
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing in one locked step keeps changes that arrive mid-update for the
        // next pass. Example: nickName.set(...) leaves 0x2. Only 0x62 matches it, so only nickName
        // is re-read and only nameView changes.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userIdText = null;
        String nickNameText = null;
        String vipText = null;
        String image = null;
        String vipStatus = null;
        final FrmMyVM vm = this.vm;
        // 0x7F covers all seven bits, so an empty flag set skips reading the view model.
        if ((0x7F & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x61) != 0x0L) {
                ObservableField userId = null;
                if (vm != null) {
                    userId = vm.userId;
                }
                // Local id 0 matches case 0 in onFieldChange. Passing null drops the listener held
                // for a previous vm, and the same holds for ids 1 to 4 below.
                this.updateRegistration(0, userId);
                if (userId != null) {
                    userIdText = (String)userId.get();
                }
            }
            if ((dirtyFlags & 0x62) != 0x0L) {
                ObservableField nickName = null;
                if (vm != null) {
                    nickName = vm.nickName;
                }
                this.updateRegistration(1, nickName);
                if (nickName != null) {
                    nickNameText = (String)nickName.get();
                }
            }
            if ((dirtyFlags & 0x64) != 0x0L) {
                ObservableField vipButtonText = null;
                if (vm != null) {
                    vipButtonText = vm.vipButtonText;
                }
                this.updateRegistration(2, vipButtonText);
                if (vipButtonText != null) {
                    vipText = (String)vipButtonText.get();
                }
            }
            if ((dirtyFlags & 0x68) != 0x0L) {
                ObservableField avatarUrl = null;
                if (vm != null) {
                    avatarUrl = vm.avatarUrl;
                }
                this.updateRegistration(3, avatarUrl);
                if (avatarUrl != null) {
                    image = (String)avatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x70) != 0x0L) {
                ObservableField vipStatusText = null;
                if (vm != null) {
                    vipStatusText = vm.vipStatusText;
                }
                this.updateRegistration(4, vipStatusText);
                if (vipStatusText != null) {
                    vipStatus = (String)vipStatusText.get();
                }
            }
        }
        // This step uses 0x68, the same mask that reads avatarUrl, so image is current whenever it
        // runs.
        if ((dirtyFlags & 0x68) != 0x0L) {
            ImageView imageView = this.imageView;


            // A null vm or avatarUrl leaves image null. When CommonUtil.isNotNullOrEmpty rejects
            // image, the fixed placeholder resource is shown and the background is left as is.
            if (CommonUtil.isNotNullOrEmpty(image)) {
                // Glide loads the URL asynchronously into the view with a circle crop and
                // automatic disk caching, with the memory cache left in use. The next line then
                // removes the view's background drawable.
                Glide.with(imageView.getContext()).load(image).dontAnimate().centerCrop().skipMemoryCache(false).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
                imageView.setBackgroundResource(0);
            }
            else {
                imageView.setImageResource(R.mipmap.header_ofmy_default);
            }
        }
        // userId goes to titleView, vipStatusText to subtitleView, nickName to nameView and
        // vipButtonText to descView.
        if ((dirtyFlags & 0x61) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, (CharSequence)userIdText);
        }
        if ((dirtyFlags & 0x70) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, (CharSequence)vipStatus);
        }
        if ((dirtyFlags & 0x62) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameView, (CharSequence)nickNameText);
        }
        if ((dirtyFlags & 0x64) != 0x0L) {
            TextViewBindingAdapter.setText(this.descView, (CharSequence)vipText);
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
            // Assigning replaces any pending bits. 0x40 alone is enough because every mask
            // includes it.
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeVmVipStatusText((ObservableField)object, fieldId);
            }
            case 3: {
                return this.onChangeVmAvatarUrl((ObservableField)object, fieldId);
            }
            case 2: {
                return this.onChangeVmVipButtonText((ObservableField)object, fieldId);
            }
            case 1: {
                return this.onChangeVmNickName((ObservableField)object, fieldId);
            }
            case 0: {
                return this.onChangeVmUserId((ObservableField)object, fieldId);
            }
        }
    }

    private boolean onChangeVmUserId(final ObservableField field, final int fieldId) {
        // Id 0 is the whole-object notification an ObservableField sends on set, and other ids are
        // ignored. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
            return true;
        }
    }

    private boolean onChangeVmNickName(final ObservableField field, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
            return true;
        }
    }

    private boolean onChangeVmVipButtonText(final ObservableField field, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
            return true;
        }
    }

    private boolean onChangeVmAvatarUrl(final ObservableField field, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8;
            return true;
        }
    }

    private boolean onChangeVmVipStatusText(final ObservableField field, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10;
            return true;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 1, the id passed to notifyPropertyChanged in setVm, is accepted. A
        // value of another type fails the cast.
        if (1 != variableId) return false;
        else this.setVm((FrmMyVM) variable);
        return true;

    }
}
