/*
 * Handles taps on preset lists for Text2ImageFM and Image2ImageFM, picking its behaviour from the
 * type given at construction. Types 0 and default make a tapped cartoon style the only selection
 * and apply it. Type 1 copies an example prompt into the view model and, for the first two
 * examples, selects a style by replaying the style adapter's own click listener. Old positions are
 * read before selectedPosition is overwritten so the previously highlighted rows can be redrawn.
 */
package ui.listeners;

import android.view.View;


import com.renneto.aipainting.base.BaseVMFragment;
import com.renneto.aipainting.beans.SupAiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;


public final class PresetClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener 
{
	/**
	 * Chooses the branch: 0 and 1 cast the fragment to Text2ImageFM, any other value to
	 * Image2ImageFM, so a mismatched fragment throws ClassCastException.
	 */
	public final int type;
	public final com.renneto.aipainting.base.BaseVMFragment fragment;

	
	@SuppressWarnings("unchecked")
	@Override
	public final void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		switch (type)
		{
		case 0:
			com.renneto.aipainting.frm.Text2ImageFM text2ImageFM = (com.renneto.aipainting.frm.Text2ImageFM)fragment;
			int oldStylePosition = text2ImageFM.styleAdapter.selectedPosition;
			int oldCartoonPosition = text2ImageFM.cartoonStyleAdapter.selectedPosition;
			int oldRealPosition = text2ImageFM.realStyleAdapter.selectedPosition;
			// Clearing the other two adapters keeps a single highlighted style across all three
			// lists; e.g. with style row 3 selected and cartoon row 2 tapped, style row 3, the old
			// cartoon row and cartoon row 2 are redrawn.
			text2ImageFM.styleAdapter.selectedPosition = -1;
			text2ImageFM.cartoonStyleAdapter.selectedPosition = position;
			text2ImageFM.realStyleAdapter.selectedPosition = -1;
			text2ImageFM.cartoonStyleAdapter.notifyItemChanged(oldCartoonPosition);
			text2ImageFM.cartoonStyleAdapter.notifyItemChanged(position);
			if (oldStylePosition != -1) text2ImageFM.styleAdapter.notifyItemChanged(oldStylePosition);
			if (oldRealPosition != -1) text2ImageFM.realStyleAdapter.notifyItemChanged(oldRealPosition);
			text2ImageFM.applyStyle(text2ImageFM.cartoonStyleAdapter.getData().get(position));
			break;
		case 1:
			com.renneto.aipainting.frm.Text2ImageFM text2ImageFM1 = (com.renneto.aipainting.frm.Text2ImageFM)fragment;
			// The example string needs a '|', since without it indexOf returns -1 and substring
			// throws StringIndexOutOfBoundsException.
			String prompt = text2ImageFM1.exampleAdapter.getItem(position);
			// 取“|”之前的部分作为提示词
			text2ImageFM1.getViewModel().inputText.set(prompt.substring(0, prompt.indexOf("|")));
			for (int j=0; j<text2ImageFM1.styleAdapter.getData().size(); j++)
			{
				SupAiBean bean = text2ImageFM1.styleAdapter.getData().get(j);
				// Example 0 is tied to style id "107" and example 1 to "112" by id. Other
				// examples only set the prompt text. The loop does not stop at a match.
				if (position == 0 && java.util.Objects.equals("107", bean.getId()))
				{
					// With no item click listener set, the selection call is skipped, but the list still
					// scrolls.
					com.chad.library.adapter.base.listener.OnItemClickListener listener = text2ImageFM1.styleAdapter.getOnItemClickListener();
					if (listener != null)
					{
						// Passing the style adapter and its RecyclerView with index j makes the
						// selection behave like a tap on style row j.
						listener.onItemClick(text2ImageFM1.styleAdapter, text2ImageFM1.getMBinding().rvArtStyles, j);
					}
					text2ImageFM1.getMBinding().rvArtStyles.smoothScrollToPosition(j);
					
				}
				else if (position == 1 && java.util.Objects.equals("112", bean.getId()))
				{
					com.chad.library.adapter.base.listener.OnItemClickListener listener = text2ImageFM1.styleAdapter.getOnItemClickListener();
					if (listener != null)
					{
						listener.onItemClick(text2ImageFM1.styleAdapter, text2ImageFM1.getMBinding().rvArtStyles, j);
					}
					text2ImageFM1.getMBinding().rvArtStyles.smoothScrollToPosition(j);
				}
			}
			break;
		
		default:
			com.renneto.aipainting.frm.Image2ImageFM image2ImageFM = (com.renneto.aipainting.frm.Image2ImageFM)fragment;
			int oldArtPosition = image2ImageFM.artStyleAdapter.selectedPosition;
			int oldImageCartoonPosition = image2ImageFM.cartoonStyleAdapter.selectedPosition;
			// Image2ImageFM has only two style lists, so only the art-style selection is cleared
			// before the tapped cartoon row is marked.
			image2ImageFM.artStyleAdapter.selectedPosition = -1;
			image2ImageFM.cartoonStyleAdapter.selectedPosition = position;
			image2ImageFM.cartoonStyleAdapter.notifyItemChanged(oldImageCartoonPosition);
			image2ImageFM.cartoonStyleAdapter.notifyItemChanged(position);
			if (oldArtPosition != -1) image2ImageFM.artStyleAdapter.notifyItemChanged(oldArtPosition);
			image2ImageFM.applyStyle(image2ImageFM.cartoonStyleAdapter.getData().get(position));
			break;
		}

	}

	public PresetClickListener(BaseVMFragment fragment, int type) {
		super();
		this.type = type;
		this.fragment = fragment;
	}
	
	


}
