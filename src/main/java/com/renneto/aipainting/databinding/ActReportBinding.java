/*
 * Holds the report layout's four views in final fields, set once by the subclass constructor from
 * the views it locates; this class writes nothing to them.
 */
package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the report screen.
 */
public abstract class ActReportBinding extends ViewDataBinding {

  /**
   * Text input that the shown bindings only expose; they never read or set its text.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvReportImages;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final TextView tvReport;

  public ActReportBinding(Object _bindingComponent, View _root, EditText etContent,
      RecyclerView rvReportImages, EditText etContact, TextView tvReport) {
    // Zero observed fields, since this layout binds no variables.
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
    this.rvReportImages = rvReportImages;
    this.etContact = etContact;
    this.tvReport = tvReport;
  }
}
