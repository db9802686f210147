package com.taldevik.pnggames;

class RequestFlagInitializer implements com.google.a.a.b.d.e {

	/**
	 * Fixed at construction, so every request sees the same choice.
	 */
	private final boolean enabled;

	RequestFlagInitializer(boolean flag) {
		enabled = flag;
	}

	@Override
	public void a(com.google.a.a.b.d.c<?> request) {
		// Set the request flag only when not enabled
		if (!enabled) {
			request.a(true);
		}
	}
}
