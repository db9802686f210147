/*
 * Closes the province screen when tapped, calling overridePendingTransition right after finish so
 * the exit slides left to right.
 */
package com.taldevik.pnggames;

import android.view.View;
import android.view.View.OnClickListener;

class BackClickListener implements OnClickListener
{
	final ProvinceActivity ac;
	
	 BackClickListener (final ProvinceActivity ac) {
		this.ac = ac;
	}

	@Override
	public void onClick (final View v) 
	{			
		ac.finish();
		
        ac.overridePendingTransition (R.anim.activity_translate_in_left_to_right, 
        							  R.anim.activity_translate_out_left_to_right);
	}
}
