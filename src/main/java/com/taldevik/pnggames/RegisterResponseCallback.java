/*
 * An HTTP request initializer holding the register activity, whose initialize makes no change to
 * any request.
 */
package com.taldevik.pnggames;

class RegisterResponseCallback implements com.google.api.client.http.HttpRequestInitializer {
	final RegisterActivity activity;

	RegisterResponseCallback(RegisterActivity a) {
		activity = a;
	}

	@Override
	public void initialize(com.google.api.client.http.HttpRequest request) {
		// Intentionally empty
	}
}
