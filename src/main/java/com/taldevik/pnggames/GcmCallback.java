package com.taldevik.pnggames;

/**
 * Keeps the GCM intent service it was created with.
 */
class GcmCallback implements com.google.a.a.c.t {
    final GCMIntentService service;

    GcmCallback(GCMIntentService service) {
        this.service = service;
    }
    @Override
    public void a(com.google.a.a.c.r arg0) {

    }
}
