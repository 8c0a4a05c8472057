package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renneto.aipainting.vm.AboutActVM;

/**
 * Base binding for the about screen. It exposes the version and intro texts and the AboutActVM
 * variable.
 */
public abstract class ActAboutBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAppIntro;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Change this through setVm so that a rebind is scheduled.
   */
  @Bindable
  protected AboutActVM mVm;

  public ActAboutBinding(Object _bindingComponent, View _root, TextView tvAppIntro,
      TextView tvAppVersion) {
    // One observed field, vm.content.
    super(_bindingComponent, _root, 1);
    this.tvAppIntro = tvAppIntro;
    this.tvAppVersion = tvAppVersion;
  }

  public abstract void setVm(@Nullable AboutActVM vm);

  @Nullable
  public AboutActVM getVm() {
    return mVm;
  }
}
