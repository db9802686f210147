/*
 * Handles the save button on the province screen. It reads the spinner to set provinceName, then
 * gathers the id, name, rank and medal fields as trimmed text. It starts an AddProvinceTask or an
 * EditProvinceTask depending on the activity's mode.
 */
package com.taldevik.pnggames;

import android.view.View;
import android.view.View.OnClickListener;

class SaveClickListener implements OnClickListener
{
	final ProvinceActivity ac;
	
	SaveClickListener (final ProvinceActivity ac) {
		this.ac = ac;
	}
	
	@Override
	public void onClick (final View v) 
	{
		// The name is taken again from the spinner's current position, with the same table as
		// ProvinceSpinnerListener; for example, position 2 gives "Enga". Positions outside 0 to 21
		// keep the previous provinceName.
		switch (ac.provinceSpinner.getSelectedItemPosition())
		{
			case 0:
				ac.provinceName = "Central";
				break;
			case 1:
				ac.provinceName = "Chimbu";
				break;
			case 2:
				ac.provinceName = "Enga";
				break;
			case 3:
				ac.provinceName = "Eastern Highlands";
				break;
			case 4:
				ac.provinceName = "East New Britain";
				break;
			case 5:
				ac.provinceName = "East Sepik";
				break;
			case 6:
				ac.provinceName = "Gulf";
				break;
			case 7:
				ac.provinceName = "Hela";
				break;
			case 8:
				ac.provinceName = "Jiwaka";
				break;
			case 9:
				ac.provinceName = "Milne Bay";
				break;
			case 10:
				ac.provinceName = "Madang";
				break;
			case 11:
				ac.provinceName = "Manus";
				break;
			case 12:
				ac.provinceName = "Morobe";
				break;
			case 13:
				ac.provinceName = "National Capital District";
				break;
			case 14:
				ac.provinceName = "New Ireland";
				break;
			case 15:
				ac.provinceName = "Northern";
				break;
			case 16:
				ac.provinceName = "Bougainville";
				break;
			case 17:
				ac.provinceName = "Sandaun";
				break;
			case 18:
				ac.provinceName = "Southern Highlands";
				break;
			case 19:
				ac.provinceName = "Western";
				break;
			case 20:
				ac.provinceName = "Western Highlands";
				break;
			case 21:
				ac.provinceName = "West New Britain";
				break;
		}
		
		// mode 0 adds a new province, mode 1 saves changes to an existing one
		if (ac.mode == 0) 
		{
			// Array order must match the indices read by AddProvinceTask and EditProvinceTask: id,
			// name, rank, gold, silver, bronze, total.
			new AddProvinceTask (ac).execute (new String[] {ac.provinceIdInput.getText().toString().trim(), 
											   ac.provinceName, ac.rankInput.getText().toString().trim(), 
											   ac.goldInput.getText().toString().trim(),
									 		   ac.silverInput.getText().toString().trim(),
									 		   ac.bronzeInput.getText().toString().trim(),
									 		   ac.totalInput.getText().toString().trim()});
		}
		
		// A mode other than 0 or 1 starts no task.
		if (ac.mode == 1) 
		{
			new EditProvinceTask (ac).execute (new String[] {ac.provinceIdInput.getText().toString().trim(), 
											    ac.provinceName, ac.rankInput.getText().toString().trim(), 
										        ac.goldInput.getText().toString().trim(),
										        ac.silverInput.getText().toString().trim(),
										        ac.bronzeInput.getText().toString().trim(),
										        ac.totalInput.getText().toString().trim()});
		}
	}
}
