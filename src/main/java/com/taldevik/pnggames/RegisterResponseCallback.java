package com.taldevik.pnggames;

/**
 * Holds the register activity but does nothing when called back.
 */
class RegisterResponseCallback implements com.google.a.a.c.t {
	final RegisterActivity activity;

	RegisterResponseCallback(RegisterActivity a) {
		activity = a;
	}

	@Override
	public void a(com.google.a.a.c.r request) {
		// Intentionally empty
	}
}
