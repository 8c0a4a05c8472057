/*
 * Declares the header layout's binding: it holds the image view and two text views handed in by a
 * subclass, plus the bindable vm. setVm is left abstract so the subclass can mark its own dirty
 * state.
 */
package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renneto.aipainting.vm.FrmMyVM;

public abstract class HeaderOfMyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    // Protected so that Kotlin's binding.vm goes through setVm instead of writing the field.
    @Bindable
    protected FrmMyVM vm;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView descView;

    public abstract void setVm(@Nullable FrmMyVM vm);

    @Nullable
    public FrmMyVM getVm() {
        return vm;
    }

    public HeaderOfMyBinding(Object bindingComponent, View view, final ImageView imageView, final TextView textView, final TextView descView) {
        // 5 is the number of observable local fields the subclass may register, ids 0 to 4.
        super(bindingComponent, view, 5);
        this.imageView = imageView;
        this.descView = descView;
        // The textView parameter becomes nameView.
        this.nameView = textView;
    }
}
