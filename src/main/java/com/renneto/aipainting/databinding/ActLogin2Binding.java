package com.renneto.aipainting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for act_login2, a layout with no views of its own.
 */
public abstract class ActLogin2Binding extends ViewDataBinding {

  public ActLogin2Binding(Object _bindingComponent, View _root) {
    // Zero observed fields, since this layout binds no variables.
    super(_bindingComponent, _root, 0);
  }
}
