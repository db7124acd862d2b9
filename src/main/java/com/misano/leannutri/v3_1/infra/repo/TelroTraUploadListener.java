/*
 * Declares no methods; TelroTraRepositoryParams accepts one but does not keep it.
 */
package com.misano.leannutri.v3_1.infra.repo;

public interface TelroTraUploadListener {
}
