/*
 * Converts between coil's network request, response and header types and OkHttp's, so that a coil
 * request can run as an OkHttp call and its reply comes back in coil's form.
 */
package network

import coil3.network.NetworkClientKt
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

fun Response.toNetworkResponse(): NetworkResponse = convertResponse(this)

suspend fun NetworkRequest.toRequest(): Request = buildRequest(this)

fun NetworkHeaders.toHeaders(): Headers {
  val headerBuilder = Headers.Builder()
  for (entry in b()) {
    val key = entry.key
    for (value in entry.value) {
      // Each value of a multi-valued name becomes its own header line, and the unsafe variant
      // accepts non-ASCII values instead of throwing.
      headerBuilder.addUnsafeNonAscii(key, value)
    }
  }
  return headerBuilder.build()
}

fun Headers.toNetworkHeaders(): NetworkHeaders {
  val builder = NetworkHeaders.Builder()

  forEach { (name, value) ->
    builder.a(name, value)
  }

  return builder.b()
}

fun convertResponse(response: Response): NetworkResponse {
  return NetworkResponse(
    response.code,
    response.sentRequestAtMillis,
    response.receivedResponseAtMillis,
    response.headers.toNetworkHeaders(),
    response.body?.source()?.let(NetworkClientKt::a),
    response
  )
}

suspend fun buildRequest(request: NetworkRequest): Request {
  return with(request) {
    Request.Builder().apply {
      url(d())
      method(c(), a()?.let { body ->
        body.toRequestBody()
      })
      headers(b().toHeaders())
    }.build()
  }
}
