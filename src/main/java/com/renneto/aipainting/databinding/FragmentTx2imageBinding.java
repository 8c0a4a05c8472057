/*
 * Holds typed references to the text-to-image screen's views and its Text2ImageFMVM variable. The
 * views are fixed at construction, while mVm is changed through setVm, which a subclass
 * implements, and is read by getVm.
 */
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

public abstract class FragmentTx2imageBinding extends ViewDataBinding {

  @NonNull
  public final EditText etTxOf;

  @NonNull
  public final RecyclerView rvArtStyles;

  @NonNull
  public final RecyclerView rvCartoonStyles;

  @NonNull
  public final RecyclerView rvExampleShili;

  @NonNull
  public final RecyclerView rvRealStyles;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView tvCreateImage;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final View viewClearClick;

  /**
   * Public and not final, so assigning it directly bypasses the dirty flag and rebind request that
   * setVm performs.
   */
  @Bindable
  public Text2ImageFMVM mVm;

  /**
   * Views map to fields by position only: one EditText, five RecyclerViews, two TextViews and one
   * View, in that order.
   */
  public FragmentTx2imageBinding(Object _bindingComponent, View _root,
      EditText editText, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5,
      TextView textView1, TextView textView2, View divider) {
    // 1 is the number of observable slots, matching the single inputText registration made in the
    // subclass.
    super(_bindingComponent, _root, 1);
    this.etTxOf = editText;
    this.rvArtStyles = recyclerView1;
    this.rvCartoonStyles = recyclerView2;
    this.rvExampleShili = recyclerView3;
    this.rvRealStyles = recyclerView4;
    this.rvSize = recyclerView5;
    this.tvCreateImage = textView1;
    this.tvTextCount = textView2;
    this.viewClearClick = divider;
  }

  public abstract void setVm(@Nullable Text2ImageFMVM vm);

  @Nullable
  public Text2ImageFMVM getVm() {
    return mVm;
  }
}
