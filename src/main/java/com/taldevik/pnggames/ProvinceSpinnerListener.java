/*
 * Keeps the province screen in step with the province spinner. Each spinner position sets the
 * activity's provinceName and writes a two-letter id into the id field.
 */
package com.taldevik.pnggames;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class ProvinceSpinnerListener implements OnItemSelectedListener
{
	final ProvinceActivity ac;
	
	ProvinceSpinnerListener (final ProvinceActivity ac) {
		this.ac = ac;
	}
	
	@Override
	public void onItemSelected (final AdapterView<?> parent, final View view, final int pos, final long id) 
	{
		// Positions 0 to 21 must match the spinner's item order and the same table in
		// SaveClickListener. For example, position 13 gives "National Capital District" with id
		// "NC". Any other position leaves both values unchanged.
		switch (pos)
		{
			case 0:
				ac.provinceName = "Central";
				// Selecting a province overwrites whatever id was typed into the id field.
				ac.provinceIdInput.setText ("CE");
				break;
			case 1:
				ac.provinceName = "Chimbu";
				ac.provinceIdInput.setText ("CH");
				break;
			case 2:
				ac.provinceName = "Enga";
				ac.provinceIdInput.setText ("EG");
				break;
			case 3:
				ac.provinceName = "Eastern Highlands";
				ac.provinceIdInput.setText ("EH");
				break;
			case 4:
				ac.provinceName = "East New Britain";
				ac.provinceIdInput.setText ("EN");
				break;
			case 5:
				ac.provinceName = "East Sepik";
				ac.provinceIdInput.setText ("ES");
				break;
			case 6:
				ac.provinceName = "Gulf";
				ac.provinceIdInput.setText ("GU");
				break;
			case 7:
				ac.provinceName = "Hela";
				ac.provinceIdInput.setText ("HE");
				break;
			case 8:
				ac.provinceName = "Jiwaka";
				ac.provinceIdInput.setText ("JI");
				break;
			case 9:
				ac.provinceName = "Milne Bay";
				ac.provinceIdInput.setText ("MB");
				break;
			case 10:
				ac.provinceName = "Madang";
				ac.provinceIdInput.setText ("MD");
				break;
			case 11:
				ac.provinceName = "Manus";
				ac.provinceIdInput.setText ("MN");
				break;
			case 12:
				ac.provinceName = "Morobe";
				ac.provinceIdInput.setText ("MR");
				break;
			case 13:
				ac.provinceName = "National Capital District";
				ac.provinceIdInput.setText ("NC");
				break;
			case 14:
				ac.provinceName = "New Ireland";
				ac.provinceIdInput.setText ("NI");
				break;
			case 15:
				ac.provinceName = "Northern";
				ac.provinceIdInput.setText ("NO");
				break;
			case 16:
				ac.provinceName = "Bougainville";
				ac.provinceIdInput.setText ("NS");
				break;
			case 17:
				ac.provinceName = "Sandaun";
				ac.provinceIdInput.setText ("SA");
				break;
			case 18:
				ac.provinceName = "Southern Highlands";
				ac.provinceIdInput.setText ("SL");
				break;
			case 19:
				ac.provinceName = "Western";
				ac.provinceIdInput.setText ("WE");
				break;
			case 20:
				ac.provinceName = "Western Highlands";
				ac.provinceIdInput.setText ("WL");
				break;
			case 21:
				ac.provinceName = "West New Britain";
				ac.provinceIdInput.setText ("WN");
				break;
		}
	}

	/**
	 * With nothing selected, provinceName and the id field keep their last values.
	 */
	@Override
	public void onNothingSelected (AdapterView<?> parent) {}
}
