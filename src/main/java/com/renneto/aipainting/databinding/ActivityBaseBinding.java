package com.renneto.aipainting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_base, a layout with no views of its own.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {

  public ActivityBaseBinding(Object _bindingComponent, View _root) {
    // Zero observed fields, since this layout binds no variables.
    super(_bindingComponent, _root, 0);
  }
}
