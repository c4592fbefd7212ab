// Stand-in for com.bumptech.glide.request.RequestOptions.
package com.bumptech.glide.request;

/** A set of request options to apply to a request. */
public class RequestOptions extends BaseRequestOptions {
    public RequestOptions() {
    }
}
