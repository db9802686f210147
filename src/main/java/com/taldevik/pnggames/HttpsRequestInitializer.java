package com.taldevik.pnggames;

import com.google.a.a.b.d.b;

public class HttpsRequestInitializer
{
	// installs a request initializer whose flag depends on whether the root URL is https
	public static <B extends b> 
	B initialize (final B request)
	{
		(request).a (new RequestFlagInitializer (((request.a()).startsWith ("https:"))));
		
		// Returns the same request it was given so the call can be chained.
		return request;
	}
}
