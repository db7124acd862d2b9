package network

import P1.i_2
import P1.m_2
import P1.n_2
import P1.p_2
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

fun Response.toNetworkResponse(): p_2 = convertResponse(this)

suspend fun n_2.toRequest(): Request = buildRequest(this)

fun m_2.toHeaders(): Headers {
  val headerBuilder = Headers.Builder()
  for (entry in b()) {
    val key = entry.key
    for (value in entry.value) {
      // Skips OkHttp's non-ASCII check on values; a key with several values becomes one header
      // line per value.
      headerBuilder.addUnsafeNonAscii(key, value)
    }
  }
  return headerBuilder.build()
}

fun Headers.toNetworkHeaders(): m_2 {
  val builder = m_2.a_2()

  forEach { (name, value) ->
    builder.a(name, value)
  }

  return builder.b()
}

/**
 * The body source is passed on unread and can be read only until the response is closed.
 */
fun convertResponse(response: Response): p_2 {
  return p_2(
    response.code,
    response.sentRequestAtMillis,
    response.receivedResponseAtMillis,
    response.headers.toNetworkHeaders(),
    response.body?.source()?.let(i_2::a),
    response
  )
}

suspend fun buildRequest(request: n_2): Request {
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
