/*
 * Converts the integer reported by a ColorSeekBar into a fractional free strength on the current
 * GenInfoBean of the Image2ImageFM view model, doing nothing while no bean is set.
 */
package ui.listeners;

import com.renneto.aipainting.beans.GenInfoBean;
import com.renneto.aipainting.frm.Image2ImageFM;

public final class Image2ImageStrengthListener implements com.rtugeek.android.colorseekbar.ColorSeekBar.OnColorChangeListener
{

	public final Image2ImageFM owner;
	
	
	@Override
	public final void onColorChangeListener(int strength)
	{
		GenInfoBean genInfo = owner.getViewModel().genInfo.get();
		if (genInfo != null)
		{
			// A bar value of 75 is stored as 0.75f.
			genInfo.setFreeStrength(strength / 100f);
		}
	}

	public Image2ImageStrengthListener(Image2ImageFM owner)
	{
		super();
		this.owner = owner;
	}
	
	
}
