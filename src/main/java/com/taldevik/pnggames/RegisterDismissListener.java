/*
 * Dismisses the register screen's dialog when one of its buttons is clicked and does nothing else.
 */
package com.taldevik.pnggames;

import android.content.DialogInterface;

class RegisterDismissListener implements DialogInterface.OnClickListener {
	final RegisterActivity activity;

	RegisterDismissListener(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
