/*
 * Gives the web page screen's binding its progress bar and web view. It has no bindable variable
 * and zero observed fields, so no model change reaches either view through it.
 */
package com.renneto.aipainting.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the web page screen.
 */
public abstract class ActWebUrlBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView web;

  public ActWebUrlBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
      WebView web) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.web = web;
  }
}
