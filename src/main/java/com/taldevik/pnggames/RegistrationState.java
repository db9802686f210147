/*
 * Stages of GCM registration that the register and unregister touch listeners move the register
 * screen through.
 */
package com.taldevik.pnggames;

enum RegistrationState {
	REGISTERED, REGISTERING, UNREGISTERED, UNREGISTERING
}
