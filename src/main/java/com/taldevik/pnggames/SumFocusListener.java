package com.taldevik.pnggames;

import android.view.View;
import android.view.View.OnFocusChangeListener;

/**
 * On focus, fills the total field with gold plus silver plus bronze. On losing focus while empty,
 * it gets an error icon.
 */
class SumFocusListener implements OnFocusChangeListener
{
	final ProvinceActivity ac;
	
	SumFocusListener (final ProvinceActivity ac) {
		this.ac = ac;
	}

	@Override
	public void onFocusChange (final View v, final boolean hasFocus) 
	{
		 if (hasFocus)
		 { 
			// fills in the total from the three medal counts; left unchanged if any count is not a number
			try 
			{
		        final int sum = Integer.parseInt (ac.goldInput.getText().toString()) + 
		        				Integer.parseInt (ac.silverInput.getText().toString()) + 
		        				Integer.parseInt (ac.bronzeInput.getText().toString());
		        
		        // Overwrites any hand-typed total, so 3, 2 and 5 give 10.
		        ac.totalInput.setText (sum + "");
		    }
		    catch (final Exception e) {}
		 }
		 else
		 {
			 if (ac.totalInput.getText().length() == 0)
			 {
				ac.totalInput.setCompoundDrawablesWithIntrinsicBounds (0, 0, R.drawable.ic_error, 0);
			 }
		 }
	}
}
