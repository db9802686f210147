package com.taldevik.pnggames;

import com.google.api.client.googleapis.services.AbstractGoogleClient;

public class HttpsRequestInitializer
{
	// installs a request initializer that keeps GZip content only when the root URL is https
	public static <B extends AbstractGoogleClient.Builder> 
	B initialize (final B builder)
	{
		builder.setGoogleClientRequestInitializer (new RequestFlagInitializer (builder.getRootUrl().startsWith ("https:")));
		
		// Returns the same builder it was given so the call can be chained.
		return builder;
	}
}
