package com.taldevik.pnggames;

class RequestFlagInitializer implements com.google.api.client.googleapis.services.GoogleClientRequestInitializer {

	/**
	 * Fixed at construction, so every request sees the same choice.
	 */
	private final boolean enabled;

	RequestFlagInitializer(boolean flag) {
		enabled = flag;
	}

	@Override
	public void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> request) {
		// Set the request flag only when not enabled
		if (!enabled) {
			request.setDisableGZipContent(true);
		}
	}
}
