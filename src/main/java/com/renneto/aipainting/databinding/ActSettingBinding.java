/*
 * Gives the settings screen's binding its list and its logout text view. It declares no bindable
 * variable, so no model drives these views through it.
 */
package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the settings screen.
 */
public abstract class ActSettingBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnLoginOut;

  public ActSettingBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView btnLoginOut) {
    // Zero observed fields, so nothing here listens for changes.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.btnLoginOut = btnLoginOut;
  }
}
