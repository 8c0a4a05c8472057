/*
 * Holds the "my" screen's single RecyclerView as a final field; the 0 passed to the superclass
 * means this binding watches no observables.
 */
package com.renneto.aipainting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMyBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
