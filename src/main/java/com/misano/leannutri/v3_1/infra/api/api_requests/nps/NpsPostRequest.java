/*
 * Wraps a list of NpsPostBodyItem answers under one field; from stores the given list reference as
 * is.
 */
package com.misano.leannutri.v3_1.infra.api.api_requests.nps;

import java.util.List;

public class NpsPostRequest {

    private List<NpsPostBodyItem> answers;

    public static NpsPostRequest from(List<NpsPostBodyItem> answers) {
        NpsPostRequest npsPostRequest = new NpsPostRequest();
        npsPostRequest.answers = answers;
        return npsPostRequest;
    }

}
