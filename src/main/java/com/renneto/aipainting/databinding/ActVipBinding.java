package com.renneto.aipainting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the VIP screen, which only hosts VipFM.
 */
public abstract class ActVipBinding extends ViewDataBinding {

  public ActVipBinding(Object _bindingComponent, View _root) {
    // Zero observed fields, since this layout binds no variables.
    super(_bindingComponent, _root, 0);
  }
}
