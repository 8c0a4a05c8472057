package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renneto.aipainting.vm.ContactActVM;

/**
 * Base binding for the customer service screen. It exposes the two contact texts and the
 * ContactActVM variable.
 */
public abstract class ActServiceBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  /**
   * Change this through setVm so that a rebind is scheduled.
   */
  @Bindable
  protected ContactActVM mVm;

  public ActServiceBinding(Object _bindingComponent, View _root, TextView tvPhone, TextView tvQq) {
    // Two observed fields, vm.contactName and vm.contactPhone.
    super(_bindingComponent, _root, 2);
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
  }

  public abstract void setVm(@Nullable ContactActVM vm);

  @Nullable
  public ContactActVM getVm() {
    return mVm;
  }
}
