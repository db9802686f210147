package com.taldevik.pnggames;

import com.google.api.client.googleapis.services.AbstractGoogleClient;

public class HttpsRequestInitializer
{
	// installs a request initializer whose flag depends on whether the root URL is https
	public static <B extends AbstractGoogleClient.Builder> 
	B initialize (final B request)
	{
		(request).setGoogleClientRequestInitializer (new RequestFlagInitializer (((request.getRootUrl()).startsWith ("https:"))));
		
		// Returns the same request it was given so the call can be chained.
		return request;
	}
}
