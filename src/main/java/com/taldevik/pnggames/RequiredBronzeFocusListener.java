/*
 * Puts an error icon at the right end of the bronze count field when it loses focus while empty;
 * gaining focus does nothing.
 */
package com.taldevik.pnggames;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class RequiredBronzeFocusListener implements OnFocusChangeListener
{
	final ProvinceActivity ac;
	
	RequiredBronzeFocusListener (final ProvinceActivity ac) {
		this.ac = ac;
	}

	@Override
	public void onFocusChange (final View v, final boolean hasFocus) 
	{
		 if (hasFocus == false)
		 { 
			 if (ac.bronzeInput.getText().length() == 0)
			 {
				ac.bronzeInput.setCompoundDrawablesWithIntrinsicBounds (0, 0, R.drawable.ic_error, 0);
			 }
		 }
	}
}
