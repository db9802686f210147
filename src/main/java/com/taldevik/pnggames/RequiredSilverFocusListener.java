/*
 * Puts an error icon at the right end of the silver count field when it loses focus while empty;
 * gaining focus does nothing.
 */
package com.taldevik.pnggames;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class RequiredSilverFocusListener implements OnFocusChangeListener
{
	final ProvinceActivity ac;
	
	RequiredSilverFocusListener (final ProvinceActivity ac) {
		this.ac = ac;
	}

	@Override
	public void onFocusChange (final View v, final boolean hasFocus) 
	{
		 if (hasFocus == false)
		 { 
			 if (ac.silverInput.getText().length() == 0)
			 {
				ac.silverInput.setCompoundDrawablesWithIntrinsicBounds (0, 0, R.drawable.ic_error, 0);
			 }
		 }
	}
}
