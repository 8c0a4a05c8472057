/*
 * Gives LoginAct final references to the phone and code inputs and the two click targets. LoginAct
 * reads the inputs' text itself on each click, not through a bound variable.
 */
package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the phone login screen.
 */
public abstract class ActLoginBinding extends ViewDataBinding {

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginIdentifyCode;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView btnLogin;

  /**
   * The parameter order is the contract with the subclass that supplies these views.
   */
  public ActLoginBinding(Object _bindingComponent, View _root, EditText etLoginPhone,
      EditText etLoginIdentifyCode, TextView tvGetcode, TextView btnLogin) {
    // Zero observed fields, since this layout binds no variables.
    super(_bindingComponent, _root, 0);
    this.etLoginPhone = etLoginPhone;
    this.etLoginIdentifyCode = etLoginIdentifyCode;
    this.tvGetcode = tvGetcode;
    this.btnLogin = btnLogin;
  }
}
