/*
 * Handles taps on style and size lists, branching on the type given at construction. Type 0 makes
 * a style-list item the single selection across the three Text2ImageFM style adapters, type 1
 * moves the Text2ImageFM size selection, and any other type makes an art style the single
 * selection on Image2ImageFM. Each branch saves old positions before overwriting them so old and
 * new rows can be redrawn, then passes the tapped data item to applyStyle or applySize.
 */
package ui.listeners;

import android.view.View;

import com.renneto.aipainting.base.BaseVMFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class StyleChoiceClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener 
{
	/**
	 * 0 and 1 cast the fragment to Text2ImageFM, any other value to Image2ImageFM.
	 */
	public final int type;
	public final com.renneto.aipainting.base.BaseVMFragment fragment;

	
	@SuppressWarnings("unchecked")
	@Override
	public final void onItemClick(BaseQuickAdapter adapter, View view,
			int position) 
	{
	   switch(type)
	   {
	   case 0:
		   com.renneto.aipainting.frm.Text2ImageFM text2ImageFM = (com.renneto.aipainting.frm.Text2ImageFM)fragment;
		   int oldStylePosition = text2ImageFM.styleAdapter.selectedPosition;
		   int oldCartoonPosition = text2ImageFM.cartoonStyleAdapter.selectedPosition;
		   int oldRealPosition = text2ImageFM.realStyleAdapter.selectedPosition;
		   text2ImageFM.styleAdapter.selectedPosition = position;
		   text2ImageFM.cartoonStyleAdapter.selectedPosition = -1;
		   text2ImageFM.realStyleAdapter.selectedPosition = -1;
		   text2ImageFM.styleAdapter.notifyItemChanged(oldStylePosition);
		   text2ImageFM.styleAdapter.notifyItemChanged(position);
		   // The other lists are redrawn only if they had a selection, as -1 means none.
		   if (oldCartoonPosition != -1) text2ImageFM.cartoonStyleAdapter.notifyItemChanged(oldCartoonPosition);
		   if (oldRealPosition != -1) text2ImageFM.realStyleAdapter.notifyItemChanged(oldRealPosition);
		   text2ImageFM.applyStyle(text2ImageFM.styleAdapter.getData().get(position));
		   break;
	   case 1:
		   com.renneto.aipainting.frm.Text2ImageFM fm = (com.renneto.aipainting.frm.Text2ImageFM)fragment;
		   // Sizes are independent of styles, so no other adapter is cleared; e.g. moving from
		   // size 1 to size 4 redraws rows 1 and 4.
		   int oldIndex = fm.sizeAdapter.selectedPosition;
		   fm.sizeAdapter.selectedPosition = position;
		   fm.sizeAdapter.notifyItemChanged(oldIndex);
		   fm.sizeAdapter.notifyItemChanged(position);
		   fm.applySize(fm.sizeAdapter.getData().get(position));
		   break;
	   default:
		   com.renneto.aipainting.frm.Image2ImageFM image2ImageFM = (com.renneto.aipainting.frm.Image2ImageFM)fragment;
		   int oldArtPosition = image2ImageFM.artStyleAdapter.selectedPosition;
		   int oldImageCartoonPosition = image2ImageFM.cartoonStyleAdapter.selectedPosition;
		   image2ImageFM.artStyleAdapter.selectedPosition = position;
		   image2ImageFM.cartoonStyleAdapter.selectedPosition = -1;
		   image2ImageFM.artStyleAdapter.notifyItemChanged(oldArtPosition);
		   image2ImageFM.artStyleAdapter.notifyItemChanged(position);
		   if (oldImageCartoonPosition != -1) image2ImageFM.cartoonStyleAdapter.notifyItemChanged(oldImageCartoonPosition);
		   image2ImageFM.applyStyle(image2ImageFM.artStyleAdapter.getData().get(position));
		   break;
		   
	   }
	}
	

	public StyleChoiceClickListener(BaseVMFragment fragment, int type) {
		super();
		this.type = type;
		this.fragment = fragment;
	}

	
}
