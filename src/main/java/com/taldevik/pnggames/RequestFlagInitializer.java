/*
 * Applied to each request of the client it is attached to; with gzipEnabled false it turns off
 * GZip content, and with true it leaves the request's default setting.
 */
package com.taldevik.pnggames;

class RequestFlagInitializer implements com.google.api.client.googleapis.services.GoogleClientRequestInitializer {

	private final boolean gzipEnabled;

	RequestFlagInitializer(boolean gzipEnabled) {
		this.gzipEnabled = gzipEnabled;
	}

	@Override
	public void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> request) {
		// Disables GZip content only when GZip is not enabled
		if (!gzipEnabled) {
			request.setDisableGZipContent(true);
		}
	}
}
