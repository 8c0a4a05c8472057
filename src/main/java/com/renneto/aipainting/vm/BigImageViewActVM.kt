/*
 * Declares no members of its own; everything comes from BaseViewModel.
 */
package com.renneto.aipainting.vm

import com.renneto.aipainting.base.BaseViewModel

class BigImageViewActVM : BaseViewModel(){
}
