/*
 * Request body for processing an order, built through the static from, which forwards to the
 * Companion; each of the two fields is set only under a condition and otherwise stays null.
 */
package com.misano.leannutri.v3_1.infra.api.api_requests;

import com.misano.leannutri.v3_1.utils.StringUtils;

public final class ProcessOrderRequest {

	private String env;

	private String provider;

	public static final class Companion {

		private Companion() {}

		public final ProcessOrderRequest from(boolean env, String provider) {

			ProcessOrderRequest processOrderRequest = new ProcessOrderRequest();

			// A true flag stores the fixed string "prod"; false leaves env null, and provider is
			// kept only when StringUtils.isNotBlank accepts it.
			if (env) {
				processOrderRequest.env = "prod";
			}
			if (StringUtils.isNotBlank(provider)) {
				processOrderRequest.provider = provider;
			}

			return processOrderRequest;
		}
	}

	public static final Companion Companion = new Companion();

	public static final ProcessOrderRequest from(boolean env, String provider) {

		return Companion.from(env, provider);
	}

}
