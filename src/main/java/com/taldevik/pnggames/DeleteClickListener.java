/*
 * When tapped, starts a DeleteProvinceTask for the province id field's text, with surrounding
 * spaces trimmed.
 */
package com.taldevik.pnggames;

import android.view.View;
import android.view.View.OnClickListener;

class DeleteClickListener implements OnClickListener
{
	 final ProvinceActivity ac;
	
	 DeleteClickListener (final ProvinceActivity ac) {
		this.ac = ac;
	}

	@Override
	public void onClick (final View v) 
	{			
		new DeleteProvinceTask (ac).execute (new String[] {ac.provinceIdInput.getText().toString().trim()});
	}
}
