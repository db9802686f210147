/*
 * HTTP request initializer tied to the GCM intent service; its initialize method leaves each
 * request as it is.
 */
package com.taldevik.pnggames;

class GcmCallback implements com.google.api.client.http.HttpRequestInitializer {
    final GCMIntentService service;

    GcmCallback(GCMIntentService service) {
        this.service = service;
    }
    @Override
    public void initialize(com.google.api.client.http.HttpRequest request) {

    }
}
