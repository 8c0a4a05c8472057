package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renneto.aipainting.vm.Text2ImageFMVM;

/**
 * Base binding for the text-to-image layout. It exposes its views and the Text2ImageFMVM variable.
 */
public abstract class FragmentTx2imageBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View divider;

  /**
   * Change this through setVm so that a rebind is scheduled.
   */
  @Bindable
  public Text2ImageFMVM mVm;

  public FragmentTx2imageBinding(Object _bindingComponent, View _root,
      EditText editText, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5,
      TextView textView1, TextView textView2, View divider) {
    // One observed field, vm.inputText.
    super(_bindingComponent, _root, 1);
    this.editText = editText;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.divider = divider;
  }

  public abstract void setVm(@Nullable Text2ImageFMVM vm);
}
